/*
 * Binds the home header: a stage-specific look, a rotating line of article titles, and tap
 * actions. The look depends on the numeric status of the first row's book (1, 2 or 3), and each
 * tap action starts a screen or posts a bus event. The titles rotate through a Handler message
 * (what 0) that re-posts itself every 4000 ms. initView and the attach listener each clear pending
 * messages before starting the loop, so only one chain runs, and detaching stops it. The click
 * lambdas read the bookBean field when tapped, so they act on the most recent bind.
 */
package com.example.android_mzsz.activity.homenew.holder;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.SearchArticleActivity;
import com.example.android_mzsz.activity.message.MessageListActivity;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.event.EventMessage;
import com.example.android_mzsz.event.EventSaoYiSao;
import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.home.KnowledgeBean;
import com.example.android_mzsz.frame.bean.user.MyHandbooksBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.SystemBarUtil;
import com.example.android_mzsz.frame.utils.umeng.UMengEvent;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeHeaderHolder extends BaseRecyclerHolder<HomeWrapperBean> {

    private TextSwitcher tvNotice;
    private RelativeLayout llBg;
    private Space space;
    private TextView tvBabyTime;
    private SimpleDraweeView picture;
    private ImageView imgState, imgMsg;
    private TextView tvName;
    private LinearLayout llCountDown;
    private TextView tv1, tv2, tv3;
    private ImageView imgSex, ivSao;
    private TextView tvStateNext;
    private ArrayList<UserInfoBean> list;
    private MyHandbooksBean bookBean;
    public ArrayList<KnowledgeBean> dtKnowledge;
    /**
     * Counts rotation ticks and is never reset, so after a rebind the rotation continues from its
     * running count modulo the new list size.
     */
    private int mSwitcherCount;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Example: a count of 4 over three titles shows index 1. The modulo needs a non-empty
            // list, which is why every start of the loop checks the size first.
            currentIndex = mSwitcherCount % dtKnowledge.size();
            String text = dtKnowledge.get(currentIndex).ArticleTitle;
            tvNotice.setText(text);
            mSwitcherCount++;

            // Each tick schedules exactly one successor, so the loop runs until removeMessages(0)
            // cancels the pending one.
            mHandler.sendEmptyMessageDelayed(0, 4000);
        }
    };
    private int currentIndex;

    public HomeHeaderHolder(View itemView) {
        super(itemView);
        tvNotice = (TextSwitcher) itemView.findViewById(R.id.tv_notice);
        llBg = (RelativeLayout) itemView.findViewById(R.id.ll_bg);
        space = (Space) itemView.findViewById(R.id.space);
        tvBabyTime = (TextView) itemView.findViewById(R.id.tv_baby_time);
        picture = (SimpleDraweeView) itemView.findViewById(R.id.picture);
        imgState = (ImageView) itemView.findViewById(R.id.img_state);
        imgMsg = itemView.findViewById(R.id.img_msg);
        imgSex = itemView.findViewById(R.id.img_sex);
        tvName = itemView.findViewById(R.id.tv_name);
        llCountDown = itemView.findViewById(R.id.ll_count_down);
        tv1 = itemView.findViewById(R.id.tv_1);
        tv2 = itemView.findViewById(R.id.tv_2);
        tv3 = itemView.findViewById(R.id.tv_3);
        ivSao = itemView.findViewById(R.id.img_sao);
        tvStateNext = itemView.findViewById(R.id.tv_next_state);

        // Sizes the spacer to the status bar height so the header content starts below the bar;
        // the cast requires the spacer's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) space.getLayoutParams();
        params.height = SystemBarUtil.getStatusBarHeight(mContext);
        space.setLayoutParams(params);

        tvNotice.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                // The switcher alternates between two views made here; setText puts the title into
                // the hidden one and animates it in with the animations set below.
                TextView textView = new TextView(YYQApp.getInstance());
                textView.setTextSize(14);
                textView.setSingleLine(true);
                textView.setTextColor(mContext.getResources().getColor(R.color.text_666));
                return textView;
            }
        });

        tvNotice.setInAnimation(mContext, R.anim.enter_bottom);
        tvNotice.setOutAnimation(mContext, R.anim.leave_top);

        // The rotation loop runs only while the header is attached to a window.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Clearing first means attaching twice or after a bind never leaves two
                // self-rescheduling chains doubling the pace.
                mHandler.removeMessages(0);
                if (dtKnowledge != null && dtKnowledge.size() > 0) {
                    mHandler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stops the ticks while off screen, so the handler stops updating this header's
                // views.
                mHandler.removeMessages(0);
            }
        });
    }

    @Override
    protected void initView(final int position, List<HomeWrapperBean> list) {
        // An empty user-info list returns before anything changes, so the holder keeps its
        // previous content and any rotation that is already running.
        this.list = list.get(position).dtUserInfo;
        if (this.list.size() == 0) {
            return;
        }
        dtKnowledge = list.get(position).dtKnowledge;
        // Removes the pending tick before restarting, so rebinding the same holder does not add a
        // second chain.
        mHandler.removeMessages(0);
        if (dtKnowledge != null && dtKnowledge.size() > 0) {
            mHandler.sendEmptyMessage(0);

        }
        // Hidden for every stage here; only setBaby shows it again.
        imgSex.setVisibility(View.GONE);

        // The book always comes from element 0 of the list, not from the row at position.
        this.bookBean = list.get(0).bookBean;

        // A non-numeric Status throws inside the try and is only printed, which leaves the
        // previous look. A number other than 1 to 3 changes nothing, but the listeners below are
        // still set.
        if (bookBean != null && !TextUtils.isEmpty(bookBean.Status)) {
            try {
                switch (Integer.valueOf(bookBean.Status)) {
                    case 1:
                        setReady();
                        break;
                    case 2:
                        setPregnancy();
                        break;
                    case 3:
                        setBaby();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 点击头像事件
            picture.setOnClickListener(v -> {
                // The avatar tap only posts EventMessage(1) on the default bus and leaves the
                // handling to its subscribers.
                EventBus.getDefault().post(new EventMessage(1));
            });

            // 点击消息事件
            imgMsg.setOnClickListener(v -> {
                UMengEvent.click(1000);
                Intent intent = new Intent(mContext, MessageListActivity.class);
                mContext.startActivity(intent);
            });

            // 点击下一个状态
            tvStateNext.setOnClickListener(v -> {
                String url;
                // Status 1 omits ExpectedDate and LastMenseDate. NickName and IconPath are
                // URI-encoded, and the other values go into the query as they are.
                if (Integer.valueOf(bookBean.Status) == 1) {
                    url = String.format("%s&BookId=%s&Status=%s&NickName=%s&IconPath=%s&machineCode=%s&IsDefault=%s", UrlConstant.BOOK_MANAGE_DETAIL, bookBean.BookId, bookBean.Status, Uri.encode(bookBean.NickName), Uri.encode(bookBean.IconPath), LoginBlock.getMachineCode(), bookBean.IsDefault);
                } else {
                    url = String.format("%s&BookId=%s&Status=%s&NickName=%s&IconPath=%s&machineCode=%s&IsDefault=%s&ExpectedDate=%s&LastMenseDate=%s", UrlConstant.BOOK_MANAGE_DETAIL, bookBean.BookId, bookBean.Status, Uri.encode(bookBean.NickName), Uri.encode(bookBean.IconPath), LoginBlock.getMachineCode(), bookBean.IsDefault, bookBean.ExpectedDate, bookBean.LastMenseDate);
                }

                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("html_url", url);
                intent.putExtra("html_full", true);
                mContext.startActivity(intent);
            });

            // 点击推送
            tvNotice.setOnClickListener(v -> {
                UMengEvent.click(5000);
                Intent intent = new Intent(mContext, SearchArticleActivity.class);
                mContext.startActivity(intent);
            });
            // The scan icon posts an EventSaoYiSao on the default bus instead of starting anything
            // itself.
            ivSao.setOnClickListener(v ->EventBus.getDefault().post(new EventSaoYiSao()));
        }
    }

    // 备孕
    private void setReady() {
        // Together with initView hiding imgSex, each stage setter sets every header view that the
        // other setters change, so moving between stages leaves no stale look.
        picture.setImageURI("res://" + mContext.getPackageName() + "/" + R.mipmap.img_beiyun);
        llBg.setBackgroundResource(R.drawable.ic_home_header_1);
        imgState.setImageResource(R.drawable.ic_home_state_1);
        imgMsg.setImageResource(R.drawable.ion_msg_1);
        tvName.setTextColor(mContext.getResources().getColor(R.color.main_state_1));
        tvName.setText("我在备孕...");
        tvBabyTime.setVisibility(View.GONE);
        tvStateNext.setVisibility(View.VISIBLE);
        tvStateNext.setTextColor(mContext.getResources().getColor(R.color.main_state_1));
        tvStateNext.setText("我怀孕了>");
        llCountDown.setVisibility(View.GONE);
    }

    // 准妈妈
    private void setPregnancy() {
        picture.setImageURI("res://" + mContext.getPackageName() + "/" + R.mipmap.img_yunqian);
        llBg.setBackgroundResource(R.drawable.ic_home_header_2);
        imgState.setImageResource(R.drawable.ic_home_state_2);
        imgMsg.setImageResource(R.drawable.ion_msg_2);
        tvName.setTextColor(mContext.getResources().getColor(R.color.main_state_2));
        tvName.setText(String.format("预产期%s", bookBean.ExpectedDate));
        tvBabyTime.setVisibility(View.VISIBLE);
        tvBabyTime.setTextColor(mContext.getResources().getColor(R.color.main_state_2_q));
        tvBabyTime.setText(bookBean.Timespan);
        tvStateNext.setVisibility(View.VISIBLE);
        tvStateNext.setTextColor(mContext.getResources().getColor(R.color.main_state_2));
        tvStateNext.setText("宝宝出生了>");
        llCountDown.setVisibility(View.VISIBLE);
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        tv3.setVisibility(View.GONE);
        // CountdownDays is split into three boxes: the first character, the second, and the rest.
        // For example, "125" shows 1, 2 and 5, "7" shows only the first box, and "1234" puts "34"
        // in the third. All three boxes are hidden first, so a shorter value clears earlier
        // digits.
        if (bookBean.CountdownDays.length() > 0) {
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(bookBean.CountdownDays.substring(0, 1));
        }
        if (bookBean.CountdownDays.length() > 1) {
            tv2.setVisibility(View.VISIBLE);
            tv2.setText(bookBean.CountdownDays.substring(1, 2));
        }
        if (bookBean.CountdownDays.length() > 2) {
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(bookBean.CountdownDays.substring(2));
        }
    }

    // 宝宝
    private void setBaby() {
        // TextUtils.equals is null-tolerant, so only "1" selects the girl image and sex icon, and
        // any other value, null included, selects the other pair.
        if (TextUtils.equals(bookBean.Sex, "1")) {
            picture.setImageURI("res://" + mContext.getPackageName() + "/" + R.mipmap.img_baby_girl);
        } else {
            picture.setImageURI("res://" + mContext.getPackageName() + "/" + R.mipmap.img_baby_boy);
        }
        llBg.setBackgroundResource(R.drawable.ic_home_header_3);
        imgState.setImageResource(R.drawable.ic_home_state_3);
        imgMsg.setImageResource(R.drawable.ion_msg_3);
        tvName.setTextColor(mContext.getResources().getColor(R.color.main_state_3));
        // An empty nickname falls back to BB_ plus the book id, for example BB_42 for BookId 42.
        tvName.setText(TextUtils.isEmpty(bookBean.NickName) ? String.format("BB_%s", bookBean.BookId) : bookBean.NickName);
        tvBabyTime.setVisibility(View.VISIBLE);
        tvBabyTime.setText(bookBean.Timespan);
        tvBabyTime.setTextColor(mContext.getResources().getColor(R.color.main_state_3_q));
        tvStateNext.setVisibility(View.GONE);
        imgSex.setVisibility(View.VISIBLE);
        if (TextUtils.equals(bookBean.Sex, "1")) {
            imgSex.setImageResource(R.drawable.ic_sex_1);
        } else {
            imgSex.setImageResource(R.drawable.ic_sex_2);
        }
        llCountDown.setVisibility(View.GONE);
    }
}
