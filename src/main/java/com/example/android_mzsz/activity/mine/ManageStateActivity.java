/*
 * Lets the user choose between preparing for pregnancy, being pregnant or having a baby, gathers
 * the details for that choice and posts them to the server. A horizontally snapping RecyclerView
 * cycles through state cards, and when scrolling stops the position modulo 3 goes to
 * currentState(int), which shows or hides the pregnancy and baby forms. Taps on form fields go
 * through onClick to picker pops whose callbacks write text back into the TextViews and, for
 * gestational age, into the week/day fields. saveBookInfo reads those views and fields, checks
 * them against currentState and babyType, and on success restarts HomeActivity in a fresh task.
 */
package com.example.android_mzsz.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.pop.SelectPop;
import com.example.android_mzsz.frame.pop.TimePop;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.zd.fetalheart.pop.PregnancyPop;

import java.util.HashMap;

/**
 * Describe: 管理状态界面
 */
public class ManageStateActivity extends BaseActivity implements View.OnClickListener {
    /**
     * tvSex1/tvSex2 hold the twins' sex choices, and tvfm, tvfm1, tvfm2 hold the delivery mode for
     * the single baby, twin one and twin two; saveBookInfo reads their text back, so the exact
     * strings matter.
     */
    private TextView tvSex1, tvSex2, tvfm, tvfm1, tvfm2;
    /**
     * tst1 to tst3 are the baby-type chips handled by setSexType; tvYz, tvYz1, tvYz2 show the
     * gestational age that PregnancyPop writes for the single baby and each twin.
     */
    private TextView tst1, tst2, tst3, tvHint, tvYz, tvYz1, tvYz2;
    private TextView tvSr, tvSr1, tvSr2, tvName, tvName1, tvName2;// 生日
    /**
     * tvYcq and tvMcyj are kept in step: picking either date fills the other through DateUtils, so
     * both hold a value once one is chosen.
     */
    private TextView tvLast, tvYcq, tvMcyj; // 末次月经
    private LinearLayout llOne, llTwo;
    /**
     * llHy wraps the pregnancy form and llBaby the baby form; inside the baby form llOne is the
     * single-baby layout and llTwo the twins layout, switched by babyType.
     */
    private LinearLayout llHy, llYcq, llLast, llBaby;
    private RecyclerView rv;
    private StateAdapter adapter;
    /**
     * Gestational age at birth for the single-baby form, sent as childBirthWeek1/childBirthDay1;
     * starts at 37 weeks 0 days until PregnancyPop reports a value.
     */
    private int week = 37; //孕周
    /**
     * Twin one and twin two birth weeks, sent as childBirthWeek1 and childBirthWeek2 when babyType
     * is 3.
     */
    private int week1 = 37, week2 = 37; //出生孕周
    /**
     * Extra days beyond the week for the single baby (day) and each twin (day1, day2); written
     * only by the PregnancyPop callback.
     */
    private int day = 0, day1 = 0, day2 = 0;  //出生日加天

    /**
     * Holds 1, 2 or 3 and is sent as womanStatus; currentState(int) stores its 0-based argument
     * plus one, and saveBookInfo branches on 2 and 3.
     */
    private int currentState; //当前状态，1备孕2怀孕3宝宝
    /**
     * Records which gestational-age field opened PregnancyPop (1 single baby, 2 twin one, 3 twin
     * two) so the shared callback knows where to write; any other value makes the callback do
     * nothing.
     */
    private int sWD; //孕周选择
    /**
     * One picker, built in initListener, is reused for all three gestational-age fields; onClick
     * sets sWD before each show.
     */
    private PregnancyPop pop;
    /**
     * Decides both which baby layout is visible and which branch saveBookInfo validates; for types
     * 1 and 2 the value itself is sent as childSex1.
     */
    private int babyType = 1; // 男女宝类型（1表示单独男孩，2表示单独女孩，3表示双胞胎）

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("选择状态");
        // Created here so initWidget can attach it to the RecyclerView; initWidget depends on this
        // having run first.
        adapter = new StateAdapter();
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        rv = findViewById(R.id.r_view);
        // Horizontal list plus LinearSnapHelper makes a fling come to rest aligned on a single
        // card, which the idle scroll callback then maps to a state.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(rv);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
        // Starting at a very large position lets the user scroll either way; the state shown comes
        // from the position modulo 3, not from the absolute index.
        rv.scrollToPosition(1073741823);
        adapter.showSelect = 1073741824;//设置默认显示为中间的值

        llHy = findViewById(R.id.ll_hy);
        llYcq = findViewById(R.id.ll_ycq);
        llLast = findViewById(R.id.ll_last);
        tvLast = findViewById(R.id.tv_last);
        tvYcq = findViewById(R.id.tv_ycq);
        tvMcyj = findViewById(R.id.tv_mcyj);

        llBaby = findViewById(R.id.ll_baby);
        llOne = findViewById(R.id.ll_one);
        llTwo = findViewById(R.id.ll_two);
        tvSex1 = findViewById(R.id.tv_sex1);
        tvSex2 = findViewById(R.id.tv_sex2);
        tvfm = findViewById(R.id.tv_fenmian);
        tvfm1 = findViewById(R.id.tv_fenmian1);
        tvfm2 = findViewById(R.id.tv_fenmian2);

        // The three baby-type chips: single boy, single girl, twins (see setSexType).
        tst1 = findViewById(R.id.tv_sex_type1);
        tst2 = findViewById(R.id.tv_sex_type2);
        tst3 = findViewById(R.id.tv_sex_type3);

        tvHint = findViewById(R.id.tv_hint);
        tvYz = findViewById(R.id.tv_yunzhou);
        tvYz1 = findViewById(R.id.tv_yunzhou1);
        tvYz2 = findViewById(R.id.tv_yunzhou2);
        tvSr = findViewById(R.id.tv_sr);
        tvSr1 = findViewById(R.id.tv_sr1);
        tvSr2 = findViewById(R.id.tv_sr2);
        tvName = findViewById(R.id.tv_name);
        tvName1 = findViewById(R.id.tv_name1);
        tvName2 = findViewById(R.id.tv_name2);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // Every clickable field routes into onClick below, which switches on the view id.
        tvSex1.setOnClickListener(this);
        tvSex2.setOnClickListener(this);
        tvfm.setOnClickListener(this);
        tvfm1.setOnClickListener(this);
        tvfm2.setOnClickListener(this);

        tst1.setOnClickListener(this);
        tst2.setOnClickListener(this);
        tst3.setOnClickListener(this);

        tvLast.setOnClickListener(this);
        tvYz.setOnClickListener(this);
        tvYz1.setOnClickListener(this);
        tvYz2.setOnClickListener(this);
        tvSr.setOnClickListener(this);
        tvSr1.setOnClickListener(this);
        tvSr2.setOnClickListener(this);
        tvYcq.setOnClickListener(this);
        tvMcyj.setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);

        // State changes only on SCROLL_STATE_IDLE, so dragging and settling do not flip the forms
        // back and forth; onScrolled adds nothing.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的item位置
                    int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
                    int itemCount = manager.getItemCount();
                    // Maps the last fully visible position to a state index; for example position
                    // 4 gives (4+2)%3 = 0 (备孕), 5 gives 1 (怀孕), 6 gives 2 (宝宝). A position of -1,
                    // when no item is fully visible, gives 1.
                    switch ((lastItemPosition + 2) % 3) {
                        case 0:
                            System.out.println("备孕");
                            currentState(0);
                            break;
                        case 1:
                            System.out.println("怀孕");
                            currentState(1);
                            break;
                        case 2:
                            System.out.println("宝宝");
                            currentState(2);
                            break;
                    }
                    // Marks the item just before the last fully visible one as selected and
                    // redraws the list so the adapter can highlight it.
                    adapter.showSelect = lastItemPosition - 1;
                    adapter.notifyDataSetChanged();
                    System.out.println(String.format("lastItemPosition  %s   itemCount  %s", lastItemPosition, itemCount));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Range 28 to 42 weeks is passed to the picker; the callback clamps again so a stored week
        // never leaves that range.
        pop = new PregnancyPop(this, 28, 42, new PregnancyPop.ICallBackTime() {
            @Override
            public void upDate(int week, int day) {
                // Clamping example: a reported 43 becomes 42 and a 20 becomes 28; the day is
                // stored unchanged.
                if (week < 28) week = 28;
                if (week > 42) week = 42;
                // Example: after a tap on tv_yunzhou1, sWD is 2, so picking 39 weeks 3 days sets
                // week1=39, day1=3 and tvYz1 reads 孕39周3天.
                switch (sWD) {
                    case 1:
                        ManageStateActivity.this.week = week;
                        ManageStateActivity.this.day = day;
                        tvYz.setText(String.format("孕%s周%s天", week, day));
                        break;
                    case 2:
                        ManageStateActivity.this.week1 = week;
                        ManageStateActivity.this.day1 = day;
                        tvYz1.setText(String.format("孕%s周%s天", week, day));
                        break;
                    case 3:
                        ManageStateActivity.this.week2 = week;
                        ManageStateActivity.this.day2 = day;
                        tvYz2.setText(String.format("孕%s周%s天", week, day));
                        break;
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Opens on the pregnancy state (index 1, stored as currentState 2) before the user
        // scrolls.
        currentState(1);
    }

    /**
     * 切换状态
     * <p>
     * -修改整体布局
     */
    private void currentState(int currentState) {
        // Converts the 0-based card index into the 1-based status sent to the server: 0→1, 1→2,
        // 2→3.
        this.currentState = currentState + 1;
        // Preparing for pregnancy needs no extra fields, so the hint is cleared and both forms are
        // hidden.
        if (currentState == 0) {
            tvHint.setText("");
            llHy.setVisibility(View.GONE);
            llBaby.setVisibility(View.GONE);
        }
        // Entering the pregnancy state resets the date section: llYcq is hidden and tvYcq and
        // llLast are shown again, undoing an earlier tap on tv_last.
        if (currentState == 1) {
            tvHint.setText("根据孕周匹配孕育知识");
            llHy.setVisibility(View.VISIBLE);
            llYcq.setVisibility(View.GONE);
            tvYcq.setVisibility(View.VISIBLE);
            llLast.setVisibility(View.VISIBLE);

            llBaby.setVisibility(View.GONE);
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.GONE);
        }
        // Only llHy and llBaby are toggled here; the pregnancy sub-views keep whatever visibility
        // they had.
        if (currentState == 2) {
            tvHint.setText("根据宝宝信息匹配宝宝发育状况，育儿方法");
            llHy.setVisibility(View.GONE);
            llBaby.setVisibility(View.VISIBLE);
            // Entering 宝宝 shows the form that matches the current babyType.
            llOne.setVisibility(babyType == 3 ? View.GONE : View.VISIBLE);
            llTwo.setVisibility(babyType == 3 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping tv_last swaps the layout: llYcq is shown while tvYcq and llLast are hidden.
            // saveBookInfo tests tvYcq.isShown() to decide which date the user entered.
            case R.id.tv_last:
                llYcq.setVisibility(View.VISIBLE);
                tvYcq.setVisibility(View.GONE);
                llLast.setVisibility(View.GONE);
                break;
            case R.id.tv_sr:
                setBirthday(1);
                break;
            case R.id.tv_sr1:
                setBirthday(2);
                break;
            case R.id.tv_sr2:
                setBirthday(3);
                break;
            case R.id.tv_sex1:
                selectSex(1);
                break;
            case R.id.tv_sex2:
                selectSex(2);
                break;
            case R.id.tv_fenmian:
                selectFm(0);
                break;
            case R.id.tv_fenmian1:
                selectFm(1);
                break;
            case R.id.tv_fenmian2:
                selectFm(2);
                break;
            case R.id.tv_sex_type1:
                setSexType(1);
                break;
            case R.id.tv_sex_type2:
                setSexType(2);
                break;
            case R.id.tv_sex_type3:
                setSexType(3);
                break;
            // Each gestational-age field sets sWD first, then opens the shared picker at that
            // field's current week and day.
            case R.id.tv_yunzhou:
                sWD = 1;
                pop.show(week, day);
                break;
            case R.id.tv_yunzhou1:
                sWD = 2;
                pop.show(week1, day1);
                break;
            case R.id.tv_yunzhou2:
                sWD = 3;
                pop.show(week2, day2);
                break;
            case R.id.tv_ycq:
                // Choosing a due date also fills the last-menstrual-period field through
                // DateUtils.getMCYJ.
                TimePop pop = new TimePop(this, (time, date) -> {
                    // A due date that compareDate rejects is refused with a toast, and neither
                    // field changes.
                    if (!DateUtils.compareDate(date)) {
                        ToastYYQ.makeText("预产期不能小于今天");
                        return;
                    }
                    tvYcq.setText(time);
                    tvMcyj.setText(DateUtils.getMCYJ(time));
                });
                // The picker's latest allowed date is 365 days from now, and it opens at 280 days
                // from now.
                pop.setLimitTime(DateUtils.dateToString(DateUtils.getSetTime(365),
                        "yyyy-MM-dd"));//限制最大时间为一年
                pop.setCurrentTime(DateUtils.dateToString(DateUtils.getSetTime(280),
                        "yyyy-MM-dd"));//当前时间为280天后

                pop.setPositive(4);
                break;
            case R.id.tv_mcyj:
                // Choosing a last-menstrual-period date fills the due date through
                // DateUtils.getYCQ; no range check is done here.
                TimePop timePop = new TimePop(this, (time, date) -> {
                    tvMcyj.setText(time);
                    tvYcq.setText(DateUtils.getYCQ(time));
                });
                timePop.setPositive(2);
                break;
            // Saving checks only the fields of the current state and babyType; fields on hidden
            // forms are ignored.
            case R.id.tv_save:
                saveBookInfo();
                break;
        }
    }

    /**
     * 设置宝宝类型
     */
    private void setSexType(int type) {
        // babyType is stored before any UI change so saveBookInfo and currentState(2) see the new
        // choice.
        babyType = type;
        // All three chips are reset to the unselected background and grey text first, so exactly
        // one chip looks selected after the switch for type 1 to 3.
        tst1.setBackgroundResource(R.drawable.state_yj_bj);
        tst2.setBackgroundResource(R.drawable.state_yj_bj);
        tst3.setBackgroundResource(R.drawable.state_yj_bj);

        tst1.setTextColor(getResources().getColor(R.color.text_666));
        tst2.setTextColor(getResources().getColor(R.color.text_666));
        tst3.setTextColor(getResources().getColor(R.color.text_666));
        // Types 1 and 2 share the single-baby layout and type 3 shows the twins layout; any other
        // value leaves every chip unselected and the layouts as they were.
        switch (type) {
            case 1:
                tst1.setBackgroundResource(R.drawable.point_main_color);
                tst1.setTextColor(getResources().getColor(R.color.white));
                llOne.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.GONE);
                break;
            case 2:
                tst2.setBackgroundResource(R.drawable.point_main_color);
                tst2.setTextColor(getResources().getColor(R.color.white));
                llOne.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.GONE);
                break;
            case 3:
                tst3.setBackgroundResource(R.drawable.point_main_color);
                tst3.setTextColor(getResources().getColor(R.color.white));
                llOne.setVisibility(View.GONE);
                llTwo.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 分娩内部点击事件，
     *
     * @param index -0表示选单独
     *              -1表示双胞胎第一个
     *              -2表示双胞胎第二个
     */
    private void selectFm(int index) {
        // The callback's which is 0 for the first option, so 0 gives 顺产 and any other value gives
        // 剖腹产; saveBookInfo later turns 顺产 into 1 and anything else into 2.
        SelectPop pop = new SelectPop(this, new SelectPop.ICallBackSelect() {
            @Override
            public void onSelect(int which) {
                // Index 0 writes the single-baby field, 1 twin one, and any other index twin two.
                if (index == 0)
                    tvfm.setText(which == 0 ? "顺产" : "剖腹产");
                else if (index == 1)
                    tvfm1.setText(which == 0 ? "顺产" : "剖腹产");
                else
                    tvfm2.setText(which == 0 ? "顺产" : "剖腹产");
            }
        });
        pop.setData("顺产", "剖腹产");
        pop.show();
    }

    /**
     * Opens a two-option picker for a twin's sex; index 1 writes tvSex1, and any other index
     * writes tvSex2.
     */
    private void selectSex(int index) {
        SelectPop pop = new SelectPop(this, new SelectPop.ICallBackSelect() {
            @Override
            public void onSelect(int which) {
                // which 0 becomes 男宝宝 and anything else 女宝宝; saveBookInfo compares against 男宝宝 to
                // send 1, otherwise 2.
                if (index == 1) {
                    tvSex1.setText(which == 0 ? "男宝宝" : "女宝宝");
                } else {
                    tvSex2.setText(which == 0 ? "男宝宝" : "女宝宝");
                }
            }
        });
        pop.setData("男宝宝", "女宝宝");
        pop.show();
    }

    /**
     * Builds a date picker whose callback writes the chosen date to tvSr (index 1), tvSr1 (index
     * 2) or tvSr2 (any other index).
     */
    private void setBirthday(int index) {
        TimePop timePop = new TimePop(this, (time, date) -> {
            if (index == 1) tvSr.setText(time);
            else if (index == 2) tvSr1.setText(time);
            else tvSr2.setText(time);
        });
    }

    /**
     * 保存孕育信息
     */
    private void saveBookInfo() {
        // Request body fields; which keys are added depends on currentState and babyType, while
        // machineCode and womanStatus are always present.
        HashMap<String, Object> map = new HashMap<>();
        map.put("machineCode", LoginBlock.getMachineCode());
        map.put("womanStatus", currentState);
//        2、怀孕
        if (currentState == 2) {
            // 记录末次月经和预产期
            String ycq = tvYcq.getText().toString().trim();
            String mcyj = tvMcyj.getText().toString().trim();
            // When tvYcq is shown the due date is required; otherwise the last-menstrual-period
            // date is required. isShown() also turns false when any ancestor view is hidden.
            if (tvYcq.isShown() && TextUtils.isEmpty(ycq)) {
                ToastYYQ.makeText("请选择预产期");
                return;
            }
            if (!tvYcq.isShown() && TextUtils.isEmpty(mcyj)) {
                ToastYYQ.makeText("请选择末次月经");
                return;
            }
            // Only the date the user entered is sent as typed; the other date is recomputed from
            // it through DateUtils rather than read from its TextView.
            if (tvYcq.isShown()) {//有预产期
                map.put("expectedDate", ycq);
                map.put("lastMenseDate", DateUtils.getMCYJ(ycq));
            } else {
                map.put("expectedDate", DateUtils.getYCQ(mcyj));//根据末次月经查询
                map.put("lastMenseDate", mcyj);
            }

        }
//        3、宝宝
        if (currentState == 3) {
            // Types 1 and 2 validate the single-baby form; type 3 and any other value fall to the
            // twins branch.
            switch (babyType) {
                case 1:
                case 2:
                    String name1 = tvName.getText().toString().trim();
                    String sTime1 = tvSr.getText().toString().trim();
                    String type1 = tvfm.getText().toString().trim();
                    String time1 = tvYz.getText().toString().trim();
                    if (TextUtils.isEmpty(name1)) {
                        ToastYYQ.makeText("请输入宝宝昵称");
                        return;
                    } else if (TextUtils.isEmpty(sTime1)) {
                        ToastYYQ.makeText("请选择宝宝生日");
                        return;
                    } else if (TextUtils.isEmpty(type1)) {
                        ToastYYQ.makeText("请选择分娩方式");
                        return;
                    } else if (TextUtils.isEmpty(time1)) {
                        ToastYYQ.makeText("请选择出生孕周");
                        return;
                    }
//                    如果选择的单独
                    map.put("childNickName1", name1);
                    // For a single baby the sex is taken from babyType (1 boy, 2 girl), not from
                    // tvSex1.
                    map.put("childSex1", babyType);
                    map.put("childBirthDate1", sTime1);
                    // Delivery mode is encoded as 1 for 顺产 and 2 for any other text.
                    map.put("childModeOfDeliver1", TextUtils.equals(type1, "顺产") ? 1 : 2);
                    // The gestational age is taken from the week/day fields, not parsed from the
                    // tvYz text; the text check above only confirms a value was shown.
                    map.put("childBirthWeek1", week);
                    map.put("childBirthDay1", day);
                    break;
                default:
                    String name2 = tvName1.getText().toString().trim();
                    String name3 = tvName2.getText().toString().trim();
                    String sTime2 = tvSr1.getText().toString().trim();
                    String sTime3 = tvSr2.getText().toString().trim();
                    String type2 = tvfm1.getText().toString().trim();
                    String type3 = tvfm2.getText().toString().trim();
                    String time2 = tvYz1.getText().toString().trim();
                    String time3 = tvYz2.getText().toString().trim();
                    String sex2 = tvSex1.getText().toString().trim();
                    String sex3 = tvSex2.getText().toString().trim();
                    // Twin one is checked fully before twin two, and each check stops at the first
                    // empty field with its own toast, so the user sees one message per save
                    // attempt.
                    if (TextUtils.isEmpty(name2)) {
                        ToastYYQ.makeText("请输入宝宝1昵称");
                        return;
                    } else if (TextUtils.isEmpty(sex2)) {
                        ToastYYQ.makeText("请选择宝宝1性别");
                        return;
                    } else if (TextUtils.isEmpty(sTime2)) {
                        ToastYYQ.makeText("请选择宝宝1生日");
                        return;
                    } else if (TextUtils.isEmpty(type2)) {
                        ToastYYQ.makeText("请选择宝宝1分娩方式");
                        return;
                    } else if (TextUtils.isEmpty(time2)) {
                        ToastYYQ.makeText("请选择宝宝1出生孕周");
                        return;
                    }

                    if (TextUtils.isEmpty(name3)) {
                        ToastYYQ.makeText("请输入宝宝2昵称");
                        return;
                    } else if (TextUtils.isEmpty(sex3)) {
                        ToastYYQ.makeText("请选择宝宝2性别");
                        return;
                    } else if (TextUtils.isEmpty(sTime3)) {
                        ToastYYQ.makeText("请选择宝宝2生日");
                        return;
                    } else if (TextUtils.isEmpty(type3)) {
                        ToastYYQ.makeText("请选择宝宝2分娩方式");
                        return;
                    } else if (TextUtils.isEmpty(time3)) {
                        ToastYYQ.makeText("请选择宝宝2出生孕周");
                        return;
                    }
                    map.put("childNickName1", name2);
                    map.put("childNickName2", name3);
                    // Twin sex text is encoded as 1 for 男宝宝 and 2 for anything else.
                    map.put("childSex1", TextUtils.equals(sex2, "男宝宝") ? 1 : 2);
                    map.put("childSex2", TextUtils.equals(sex3, "男宝宝") ? 1 : 2);
                    map.put("childBirthDate1", sTime2);
                    map.put("childBirthDate2", sTime3);
                    map.put("childModeOfDeliver1", TextUtils.equals(type2, "顺产") ? 1 : 2);
                    map.put("childModeOfDeliver2", TextUtils.equals(type3, "顺产") ? 1 : 2);
                    map.put("childBirthWeek1", week1);
                    map.put("childBirthDay1", day1);
                    map.put("childBirthWeek2", week2);
                    map.put("childBirthDay2", day2);
                    break;
            }

        }
        // The loading dialog shown here is closed in both success and failure.
        showDialog();
        FormRequest formRequest = new FormRequest(this);
        formRequest.methodName = "Woman/SaveWomanStatus";
        // Sends the collected map as JSON to Woman/SaveWomanStatus; commit() starts the request,
        // and the callbacks decide whether the screen closes.
        formRequest.setJsonParam(map).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String result) {
                // The screen is finished before HomeActivity starts; the login flag is stored
                // first so the home screen finds the user logged in.
                finish();
                UserInfoBean bean = LoginBlock.getUserInfo();
                bean.isLogin = true;
                LoginBlock.setUserInfo(bean);
                Intent intent = new Intent(ManageStateActivity.this, HomeActivity.class);
                // NEW_TASK together with CLEAR_TASK clears every earlier activity in the task, so
                // Back from home does not return here; requestContent tells HomeActivity to load
                // fresh data.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("requestContent", true);
                startActivity(intent);
                hideDialog();
            }

            @Override
            public void failure(int errorCode, String errorMsg) {
                // On failure the screen stays open with the user's input intact; a message is
                // toasted only when the server sent one.
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastYYQ.makeText(errorMsg);
                }
                hideDialog();
            }
        }).commit();
    }

    @Override
    protected int setBody() {
        // Layout that initWidget looks up all its views in; each id used there must exist in this
        // layout.
        return R.layout.activity_manage_state;
    }
}
