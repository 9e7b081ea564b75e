/*
 * Binds the hospital header card: an image banner, the name, grade and address, a follow toggle
 * and a call button. initView rebuilds the banner images from the comma-separated ImagePath and
 * sets the texts and click handlers. It then starts the banner at once inside HospitalActivity,
 * and elsewhere only as the static isStart flag allows. Tapping the follow icon either asks for
 * confirmation and calls the unfollow presenter, or calls the follow presenter; their results come
 * back through the IFollowHospital and IUnFollowHospital callbacks, which refresh the hosting
 * screen. The phone button dials the first number in ContactTel after a confirm dialog.
 */
package com.example.android_mzsz.activity.hospital.holder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.homenew.BannerHomeLoader;
import com.example.android_mzsz.activity.hospital.HospitalActivity;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.main.NewHomeFragment;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.hospital.HospitalWrapperBean;
import com.example.android_mzsz.frame.bean.hospital.OrganBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.dialog.DialogHint;
import com.example.android_mzsz.frame.dialog.DialogNormal;
import com.example.android_mzsz.frame.pop.SelectPop;
import com.example.android_mzsz.frame.presenter.hospital.FollowHospitalPresenter;
import com.example.android_mzsz.frame.presenter.hospital.UnFollowHospitalPresenter;
import com.example.android_mzsz.frame.presenter.hospital.view.IFollowHospital;
import com.example.android_mzsz.frame.presenter.hospital.view.IUnFollowHospital;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HospitalHeaderHolder extends BaseRecyclerHolder<HospitalWrapperBean> implements IUnFollowHospital,IFollowHospital {

    private Banner banner;
    /**
     * Bean of the item bound last. The click handlers read it at tap time, so they always act on
     * the most recent bind.
     */
    private  OrganBean organBean;
    /**
     * Banner image URLs. One list is reused and cleared on every bind.
     */
    private ArrayList<String> images;
    private TextView tvName;
    private TextView tvLevel;
    private TextView tvAddress;
    private UnFollowHospitalPresenter presenter;
    private FollowHospitalPresenter followPresenter;
    private LinearLayout llPhone;
    /**
     * Number picked on the last phone tap, read later by the dialog's confirm handler.
     */
    private String phone;
    /**
     * Static, so one value is shared by all header holders. setBannerStart reads it to decide
     * autoplay when the holder is not inside HospitalActivity.
     */
    public static boolean isStart;
    private ImageView imgAttention;

    public HospitalHeaderHolder(View itemView) {
        super(itemView);
        banner = (Banner) itemView.findViewById(R.id.banner);
        banner.setImageLoader(new BannerHomeLoader());
        images = new ArrayList<>();
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvLevel = (TextView) itemView.findViewById(R.id.tv_level);
        tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
        imgAttention = (ImageView) itemView.findViewById(R.id.img_attention);
        // Both presenters get this holder as their view, so their results arrive in the callbacks
        // at the end of the class.
        presenter = new UnFollowHospitalPresenter(mContext, this);
        followPresenter = new FollowHospitalPresenter(mContext, this);
        llPhone = (LinearLayout) itemView.findViewById(R.id.ll_phone);
    }

    @Override
    protected void initView(int position, final List<HospitalWrapperBean> data) {
        organBean = data.get(position).bean;
        // Cleared first because the holder is reused across binds; without this, images from a
        // previous hospital would stay in the banner.
        images.clear();
        if(!TextUtils.isEmpty(organBean.ImagePath)){
            String[] paths = organBean.ImagePath.split(",");
            for(int i = 0; i<paths.length;i++){
                if(paths[i].contains("http://")||paths[i].contains("https://"))
                    images.add(paths[i]);
                else
                    images.add(AddressBlock.getImgA()+paths[i]);
            }
            // A string made only of commas splits into an empty array, so the base address alone
            // is added to keep the banner from being empty.
            if(paths.length==0)
                images.add(AddressBlock.getImgA());
        }else {
            images.add(AddressBlock.getImgA());
        }

        tvName.setText(TextUtils.isEmpty(organBean.OrganName)?"":organBean.OrganName);
        // An empty grade shows a fixed placeholder text instead.
        tvLevel.setText(TextUtils.isEmpty(organBean.Grade)?"暂无机构级别":organBean.Grade);
        tvAddress.setText(!TextUtils.isEmpty(organBean.Address)?organBean.Address:"");
        banner.setImages(images);
        banner.setDelayTime(6000);
        // Banner taps are accepted but trigger no action.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        // IsMyOrgan equal to 1 picks the attention icon; any other value shows the not-attention
        // icon, matching which presenter a tap will call.
        if(organBean.IsMyOrgan==1)
            imgAttention.setImageResource(R.mipmap.icon_hospital_attention);
        else
            imgAttention.setImageResource(R.mipmap.icon_hospital_attention_not);
        imgAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When IsMyOrgan is 1, a SelectPop confirmation comes before unfollowing.
                // Otherwise the hospital is followed at once with its id and name.
                if(organBean.IsMyOrgan==1){
                    SelectPop pop = new SelectPop((BaseActivity) mContext, new SelectPop.ICallBackSelect() {
                        @Override
                        public void onSelect(int index) {
                            // The chosen index is not checked, so any selection in the pop
                            // triggers the unfollow with this item's OrganId and position.
                            presenter.setAttentionFalse(data.get(position).bean.OrganId, position);
                        }
                    });
                    pop.setData("确定");
                    pop.show();
                }else {
                    followPresenter.setAttention(data.get(position).bean.OrganId,data.get(position).bean.OrganName);
                }
            }
        });

        //打电话
        llPhone.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(organBean.ContactTel)){
                    DialogHint dialogHint = new DialogHint(mContext, "暂无该医院的联系电话");
                    dialogHint.builder();
                    dialogHint.show();
                }else{
                    // Only the first of several comma-separated numbers is used; for example,
                    // '123,456' dials 123.
                    if(organBean.ContactTel.contains(","))
                        phone = organBean.ContactTel.split(",")[0];
                    else
                        phone = organBean.ContactTel;
                    DialogNormal dialogNormal = new DialogNormal(mContext, "拨打电话"+phone);
                    dialogNormal.setStrConfirm("拨打").setConfirmListener(new DialogNormal.OnClickListener() {
                        @Override
                        public void onClick(DialogNormal dialog) {
                            // ACTION_DIAL opens the dialer with the number filled in rather than
                            // placing the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            mContext.startActivity(intent);
                            dialog.dismiss();
                        }
                    }).builder();
                    dialogNormal.show();
                }
            }
        });

        // Inside HospitalActivity the banner always starts. On other screens its autoplay follows
        // isStart.
        if (mContext instanceof HospitalActivity) {
            banner.start();
        } else {
            setBannerStart();
        }
    }

    /**
     * If isStart is true, autoplay is enabled and the banner is restarted. If it is false,
     * autoplay is turned off without a restart. Nothing happens if the banner is null.
     */
    public void setBannerStart() {
        if (banner != null) {
            if (isStart) {
                banner.isAutoPlay(true);
                banner.start();
            } else {
                banner.isAutoPlay(false);
            }
        }
    }

    private void bannerSet() {
        //设置banner样式
        banner.setBannerStyle(4);
        //设置图片
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        //设置自动切换的时间
        banner.setDelayTime(1500);
        //设置指示器位置
        banner.setIndicatorGravity(6);
        //开始跑起来。。。
        banner.start();
    }

    /**
     * An unfollow failure changes nothing and shows nothing to the user.
     */
    @Override
    public void unFollowFailure(int status, String msg) {

    }

    /**
     * After an unfollow, this calls refresh on HomeActivity's sf or calls
     * HospitalActivity.refresh(false), depending on the host. It then raises the static
     * NewHomeFragment.isRefresh flag.
     */
    @Override
    public void unFollowSuccess() {
        if(mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).sf.refresh();
        }else  if (mContext instanceof HospitalActivity) {
            ((HospitalActivity) mContext).refresh(false);
        }
        NewHomeFragment.isRefresh = true;
    }

    /**
     * A follow failure changes nothing and shows nothing to the user.
     */
    @Override
    public void followFailure(int status, String msg) {

    }

    /**
     * Unlike unfollow, a successful follow refreshes only when hosted in HospitalActivity (passing
     * true), and it confirms with a toast.
     */
    @Override
    public void followSuccess() {
        if (mContext instanceof HospitalActivity) {
            ((HospitalActivity) mContext).refresh(true);
        }
        ToastYYQ.makeText("关注成功");
        NewHomeFragment.isRefresh = true;
    }
}
