/*
 * Binds a knowledge card with a horizontal list of article types fed to YYZSAdapter, a title
 * chosen from the handbook Status, and an entry button that opens a test page. The title is set
 * only for Status 1, 2 or 3. Any other number, a non-numeric value or a null handbook leaves the
 * previous text. The entry tap builds its query from HomeActivity.currentBook and the user
 * captured at bind time, encodes it with AccountUtils.htmlBase64 and opens HtmlActivity
 * full-screen.
 */
package com.example.android_mzsz.activity.homenew.holder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.homenew.YYZSAdapter;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseFragment;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.utils.AccountUtils;

import java.util.ArrayList;
import java.util.List;

public class NewShortcutHolder extends BaseRecyclerHolder<HomeWrapperBean> {
 private  RecyclerView rv;
    private YYZSAdapter adapter;
    private TextView tvTitle;
    private ViewPager vpShort;
    private TextView tvEnter;

    public NewShortcutHolder(View itemView) {
        super(itemView);
        rv = (RecyclerView) itemView.findViewById(R.id.rl_zs);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        vpShort=(ViewPager)itemView.findViewById(R.id.vp_short);
        tvEnter=(TextView)itemView.findViewById(R.id.tv_enter);
        adapter=new YYZSAdapter(mContext,null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);


    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> beans) {
        // Article types come from the wrapper at position, while the title reads the handbook of
        // the first wrapper.
        adapter.setData(beans.get(position).articleType);
        try{
            // A non-numeric Status makes Integer.valueOf throw, and a null bookBean throws too;
            // both are caught below and leave the title unchanged.
            int status=Integer.valueOf(beans.get(0).bookBean.Status);
            switch (status){
                case 1:
                    tvTitle.setText("备孕知识");
                    break;
                case 2:
                    tvTitle.setText("孕育知识");
                    break;
                case 3:
                    tvTitle.setText("养育知识");
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The user is captured here, so a tap uses the user as of the last bind rather than at
        // click time.
        bean=LoginBlock.getUserInfo();
        tvEnter.setOnClickListener(v -> {
            String url = AddressBlock.getImgA()+"YYQ.H5.web/#/testme?value=";
            String info = String.format("deviceType=3&bookId=%s&machineCode=%s&womanId=%s",
                    HomeActivity.currentBook.BookId, bean.MachineCode, bean.WomanId);
            String baseHtml = AccountUtils.htmlBase64(info);
            Intent intent = new Intent(mContext, HtmlActivity.class);
            intent.putExtra("html_url", url+ baseHtml);
            intent.putExtra("html_full", true);
            mContext.startActivity(intent);
        });
    }
    ArrayList<BaseFragment> fList=new ArrayList<>();
    /**
     * Holds the user captured by initView for the entry button's query.
     */
    UserInfoBean bean;
}
