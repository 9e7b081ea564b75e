/*
 * Fills a home-list header card from the first user entry of its item and picks one of four
 * layouts by that entry's WomanStatus (1 to 4). initView stores that entry in bean, and the layout
 * helpers, click handlers and chapter menu all read bean later, so initView must run before any of
 * them. Tapping the title dims the host activity's overlay, builds a new popup menu, marks the
 * current chapter and places the menu under the title. Choosing a menu entry calls the matching
 * SetChapterPresenter method, and on success setChapterSuccess asks the home fragment to force a
 * refresh.
 */
package com.example.android_mzsz.activity.home.holder;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.baseinfo.ModifyNameActivity;
import com.example.android_mzsz.activity.baseinfo.MotherBaseInfoActivity;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.main.MZSCHomeFragment;
import com.example.android_mzsz.activity.message.MessageListActivity;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.presenter.user.SetChapterPresenter;
import com.example.android_mzsz.frame.presenter.user.view.ISetChapter;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.umeng.UMengEvent;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Implements ISetChapter so the presenter built in the constructor can report chapter-change
 * results back here; the click handlers and setChapterSuccess cast mContext to HomeActivity or
 * BaseActivity, so the holder must live inside such an activity.
 */
public class MZSCHeaderHolder extends BaseRecyclerHolder<HomeWrapperBean> implements ISetChapter {

    /**
     * Host activity overlay, fetched again in setBg each time the menu opens; it stays null until
     * the title has been tapped once.
     */
    LinearLayout llWrapper;
    private PopupWindow mMenuPop;
    private TextView tvPregnancy;
    private TextView tvMaternal;
    private TextView tvChild;
    private TextView tvInoculate;
    /**
     * Natural menu width measured in initPopuWindow and used by initPop to centre the popup under
     * the title.
     */
    private int popWidth;
    private int popHeight;
    private LinearLayout llBabyTime;
    private LinearLayout llBaseInfo;
    private TextView tvBabyTime;
    /**
     * First element of the bound item's dtUserInfo, replaced on every non-empty bind; every click
     * handler reads it at click time, not at bind time.
     */
    private UserInfoBean bean;
    private ArrayList<UserInfoBean> list;
    private ImageView imgChange;
    private RelativeLayout rlMsg;
    private View unReadMsg;
    private SimpleDraweeView picture;
    private TextView tvTitle;
    private TextView tvMom;
    private TextView tvBaby;
    private TextView tvTime;
    private TextView tv_hint;
    private LinearLayout llTitle;
    private ImageView imgTitle;
    /**
     * Due date parsed in setPregnancy, kept only when PreExpectedDate is present and parses.
     */
    private Date pre;
    private SetChapterPresenter presenter;

    public MZSCHeaderHolder(View itemView) {
        super(itemView);
        llBabyTime = (LinearLayout) itemView.findViewById(R.id.ll_baby_time);
        llBaseInfo = (LinearLayout) itemView.findViewById(R.id.ll_base_info);
        tvBabyTime = (TextView) itemView.findViewById(R.id.tv_baby_time);
        imgChange = (ImageView) itemView.findViewById(R.id.img_exchange);
        rlMsg = (RelativeLayout) itemView.findViewById(R.id.rl_msg);
        unReadMsg = itemView.findViewById(R.id.view_unRead);
        picture = (SimpleDraweeView) itemView.findViewById(R.id.picture);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvMom = (TextView) itemView.findViewById(R.id.tv_mom);
        tvBaby = (TextView) itemView.findViewById(R.id.tv_baby);
        tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        tv_hint = (TextView) itemView.findViewById(R.id.tv_hint);
        llTitle = ( LinearLayout) itemView .findViewById(R.id.ll_title);
        imgTitle = (ImageView) itemView .findViewById(R.id.img_title);
        // One presenter per holder, reused by every menu instance that initPopuWindow builds
        // later.
        presenter = new SetChapterPresenter(mContext, this);
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> datas) {
        // An empty list returns before any view or listener is touched, so the card keeps whatever
        // state it already had.
        list = datas.get(position).dtUserInfo;
        if (list.size() == 0) return;
        // Hint hidden by default; only setReady shows it again.
        tv_hint.setVisibility(View.GONE);
        bean = list.get(0);
        if (bean.HasNewMessage == 1) {
            unReadMsg.setVisibility(View.VISIBLE);
        } else {
            unReadMsg.setVisibility(View.GONE);
        }
        // Baby-time row hidden first; setPregnancy, setBaby and setInoculate turn it back on, so
        // status 1 or any value outside 1 to 4 leaves it hidden, and an unknown status changes no
        // other view.
        llBabyTime.setVisibility(View.GONE);
        //界面赋值
        switch (bean.WomanStatus) {
            case 1:
                setReady();
                break;
            case 2:
                setPregnancy();
                break;
            case 3:
                setBaby();
                break;
            case 4:
                setInoculate();
                break;
        }
        imgChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMengEvent.click(13000);
                // Sets the static MZSCHomeFragment.isRefresh flag before leaving for the web page.
                MZSCHomeFragment.isRefresh = true;
                // The appended part begins with "&", so mobileTel is added as a further query
                // parameter after whatever the constant already holds.
                String url = UrlConstant.MZSC_CHANGE_HAND_BOOK + "&mobileTel=" + bean.UserCode;
                // Launched through the HomeActivity cast with request code 1000, so the result
                // comes back to that activity.
                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("html_url", url);
                ((HomeActivity) mContext).startActivityForResult(intent, 1000);
            }
        });
        rlMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMengEvent.click(1000);
                Intent intent = new Intent(mContext, MessageListActivity.class);
                mContext.startActivity(intent);
            }
        });
        llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMengEvent.click(14000);
                // Icon switches to its open state here; the dismiss listener set in initPop and
                // the touch interceptor set in initPopuWindow switch it back.
                imgTitle.setImageResource(R.mipmap.mzsc_title_menu_show);
                initPop(imgTitle);
            }
        });
        llBaseInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMengEvent.click(2000);
                MZSCHomeFragment.isRefresh = true;
                Intent intent = new Intent();
                // Status 1 opens the name editor with modify_type 11 and the current name, or ""
                // when it is empty; every other status opens MotherBaseInfoActivity.
                if(bean.WomanStatus ==1){
                    Intent intent2 = new Intent(mContext, ModifyNameActivity.class);
                    intent2.putExtra("modify_type", 11);
                    intent2.putExtra("modify_data", TextUtils.isEmpty(bean.WomanName) ? "" : bean.WomanName);
                    mContext.startActivity(intent2);
                }else{
                    intent.setClass(mContext, MotherBaseInfoActivity
                        .class);
                    mContext.startActivity(intent);
                }


            }
        });
    }

    private void setReady() {
        picture.setImageURI("res://" + mContext.getPackageName() + "/2131493032");
        tvTitle.setText("孕前篇");
        tvMom.setText(TextUtils.isEmpty(bean.WomanName) ? "" : bean.WomanName);
        tvBaby.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);
        tv_hint.setVisibility(View.VISIBLE);
        Random random = new Random();
        // nextInt(5) returns 0 to 4, one index per entry of the five-element array, so each bind
        // may show a different hint.
        int num = random.nextInt(5);
        String[] strings = {"保持最佳的体重", "孕前开始吃叶酸", "坚持健康的生活方式", "口腔健康不容忽视","适龄生育有利母婴健康"};
        tv_hint.setText(strings[num]);
    }

    private void setPregnancy() {
        picture.setImageURI("res://" + mContext.getPackageName() + "/2131493031");
        tvTitle.setText("孕产期篇");
        tvMom.setText(TextUtils.isEmpty(bean.WomanName) ? "" : bean.WomanName);
        try {
            // A non-empty date keeps only its first 10 characters, parses them as yyyy-MM-dd and
            // shows them as yyyy.MM.dd; a string shorter than 10 characters or any other exception
            // lands in the catch and shows the not-filled text in the dimmed colour.
            if (TextUtils.isEmpty(bean.PreExpectedDate)) {
                tvTime.setText("未填预产期");
                tvTime.setTextColor(mContext.getResources().getColor(R.color.white_60));
            } else {
                pre = DateUtils.stringToDate(bean.PreExpectedDate.substring(0, 10), "yyyy-MM-dd");
                String preTime = DateUtils.dateToString(pre, "yyyy.MM.dd");
                tvTime.setText("预产期" + preTime);
                tvTime.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvTime.setText("未填预产期");
            tvTime.setTextColor(mContext.getResources().getColor(R.color.white_60));
        }
        tvBaby.setVisibility(View.GONE);
        tvTime.setVisibility(View.VISIBLE);
        llBabyTime.setVisibility(View.VISIBLE);
        // Shows TimeSpan as given, falling back to a fixed label when it is empty.
        tvBabyTime.setText(TextUtils.isEmpty(bean.TimeSpan) ? "孕周" : bean.TimeSpan);
    }

    private void setBaby() {
        picture.setImageURI("res://" + mContext.getPackageName() + "/2131493030");
        tvTitle.setText("儿童篇");
        tvMom.setText(TextUtils.isEmpty(bean.WomanName) ? "" : bean.WomanName);
        String birday = "";
        // A non-empty Birthday must hold at least 10 characters; hyphens in that prefix become
        // dots and the result is wrapped in parentheses and appended to the child name or
        // placeholder.
        if (!TextUtils.isEmpty(bean.Birthday)) birday = "(" + bean.Birthday.substring(0, 10).replace("-", ".") + ")";
        // A missing child name is shown as dimmed placeholder text, and a present one in white.
        if (TextUtils.isEmpty(bean.ChildName)) {
            tvBaby.setTextColor(mContext.getResources().getColor(R.color.white_60));
            tvBaby.setText("未填姓名" + birday);
        } else {
            tvBaby.setTextColor(mContext.getResources().getColor(R.color.white));
            tvBaby.setText(bean.ChildName + birday);
        }
        tvBaby.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.GONE);
        setBabyTime();
    }

    private void setInoculate() {
        picture.setImageURI("res://" + mContext.getPackageName() + "/2131493033");
        tvTitle.setText("预防接种篇");
        tvMom.setText(TextUtils.isEmpty(bean.WomanName) ? "" : bean.WomanName);
        String birday = "";
        if (!TextUtils.isEmpty(bean.Birthday)) birday = "(" + bean.Birthday.substring(0, 10).replace("-", ".") + ")";
        // Unlike setBaby, a missing name clears the text and uses the placeholder as the hint,
        // with no colour change.
        if (TextUtils.isEmpty(bean.ChildName)) {
            tvBaby.setText("");
            tvBaby.setHint("未填姓名" + birday);
        } else {
            tvBaby.setText(bean.ChildName + birday);
        }
        tvBaby.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.GONE);
        setBabyTime();
    }

    private void setBabyTime() {
        llBabyTime.setVisibility(View.VISIBLE);
        // Shared by the baby and inoculation chapters; an empty TimeSpan shows the
        // missing-birth-date label.
        tvBabyTime.setText(TextUtils.isEmpty(bean.TimeSpan) ? "未填出生日期" : bean.TimeSpan);
    }

    /**
     * Order matters: setBg must fetch llWrapper before the dismiss listener refers to it, and
     * initPopuWindow must measure popWidth before showAtLocation uses it; each open builds a new
     * PopupWindow and menu view.
     */
    private void initPop(final View v) {
        //设置黑色背景
        setBg();
        //初始化pop
        initPopuWindow();
        // PopupWindow keeps a single dismiss listener, so this one replaces the listener set in
        // initPopuWindow. On dismiss the title background, the icon and the overlay are reset.
        mMenuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                imgTitle.setImageResource(R.mipmap.mzsc_title_menu);
                v.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                llWrapper.setVisibility(View.GONE);
            }
        });
        // x is the title's screen left plus half its width minus half the menu width, which
        // centres the menu; for example, left 100, width 200 and menu width 120 give 100 + 100 -
        // 60 = 140. y is the title's top plus twice its height.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        mMenuPop.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() / 2 - popWidth / 2, location[1] + v
            .getHeight() * 2);
    }

    private void setBg() {
        // removeAllViews clears anything left in the shared overlay; tapping the overlay only
        // hides it and does not dismiss the popup.
        llWrapper = ((BaseActivity) mContext).getLinWrapper();
        llWrapper.removeAllViews();
        llWrapper.setVisibility(View.VISIBLE);
        llWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llWrapper.setVisibility(View.GONE);
            }
        });
        // ARGB colour with alpha 0x88, a semi-transparent black over the page.
        llWrapper.setBackgroundColor(Color.parseColor("#88000000"));
    }

    private void initPopuWindow() {
        // 获取自定义布局文件的视图
        View menuView = LayoutInflater.from(mContext).inflate(R.layout.pop_mzsc_chapter, null);
        tvPregnancy = (TextView) menuView.findViewById(R.id.tv_pregnancy);
        tvMaternal = (TextView) menuView.findViewById(R.id.tv_maternal);
        tvChild = (TextView) menuView.findViewById(R.id.tv_child);
        tvInoculate = (TextView) menuView.findViewById(R.id.tv_inoculate);
        // 创建PopupWindow实例
        mMenuPop = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside-touchable and focusable below, so
        // touches outside the menu can close it.
        mMenuPop.setBackgroundDrawable(new BitmapDrawable());
        // 先调用下measure，否则拿不到宽高
        menuView.measure(0, 0);
        // measure(0, 0) passes unspecified size specs, so the measured width is the content's
        // natural size, readable before the window has ever been laid out.
        popWidth = menuView.getMeasuredWidth();
        popHeight = menuView.getMeasuredHeight();
        // 设置PopupWindow外部区域是否可触摸
        mMenuPop.setOutsideTouchable(true);
        mMenuPop.setFocusable(true);
        // Resets the icon on every touch that reaches the popup and returns false so the touch is
        // still handled normally.
        mMenuPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                imgTitle.setImageResource(R.mipmap.mzsc_title_menu);
                return false;
            }
        });
        mMenuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                imgTitle.setImageResource(R.mipmap.mzsc_title_menu);
            }
        });
        //设置背景图
        setSelect();
        //点击事件
        tvPregnancy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each menu entry calls its presenter method and then dismisses at once; the
                // result arrives later through setChapterSuccess or setChapterFailure.
                presenter.changeReady();
                mMenuPop.dismiss();
            }
        });
        tvMaternal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.changePregnancy();
                mMenuPop.dismiss();
            }
        });
        tvChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.changeBaby();
                mMenuPop.dismiss();
            }
        });
        tvInoculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.changeInoculate();
                mMenuPop.dismiss();
            }
        });
    }

    /**
     * Clears all four entries to the default text colour and no background, then highlights only
     * the one matching bean.WomanStatus; statuses 3 and 4 share the same background image.
     */
    private void setSelect() {
        //清除背景
        tvPregnancy.setBackground(null);
        tvMaternal.setBackground(null);
        tvChild.setBackground(null);
        tvInoculate.setBackground(null);
        //设置默认字体颜色
        tvPregnancy.setTextColor(mContext.getResources().getColor(R.color.main_text_mzsc));
        tvMaternal.setTextColor(mContext.getResources().getColor(R.color.main_text_mzsc));
        tvChild.setTextColor(mContext.getResources().getColor(R.color.main_text_mzsc));
        tvInoculate.setTextColor(mContext.getResources().getColor(R.color.main_text_mzsc));
        //当前选中
        switch (bean.WomanStatus) {
            case 1:
                tvPregnancy.setBackgroundResource(R.mipmap.menu_bg_shang_select);
                tvPregnancy.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            case 2:
                tvMaternal.setBackgroundResource(R.mipmap.menu_bg_zhong_select);
                tvMaternal.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            case 3:
                tvChild.setBackgroundResource(R.mipmap.menu_bg_xia_select);
                tvChild.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            case 4:
                tvInoculate.setBackgroundResource(R.mipmap.menu_bg_xia_select);
                tvInoculate.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
        }
    }




    /**
     * Casts mContext to HomeActivity, treats its hf field as an MZSCHomeFragment and calls
     * forceRefresh on it.
     */
    @Override
    public void setChapterSuccess() {
        ((MZSCHomeFragment)((HomeActivity)mContext).hf).forceRefresh();
    }


    @Override
    public void setChapterFailure() {

    }
}
