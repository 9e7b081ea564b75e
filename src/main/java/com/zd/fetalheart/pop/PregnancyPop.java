/*
 * Pops up a wheel picker for a pregnancy age in weeks and days. It reuses a three-wheel layout and
 * hides the first wheel and its label. The constructors build the label lists, and show() places
 * both wheels at the given values. The wheel listeners keep the current choices in fields until
 * confirm passes them to ICallBackTime and closes the popup. Weeks are held as positions in the
 * list, not as week numbers, so minWeek is subtracted on the way in and added back on the way out.
 */
package com.zd.fetalheart.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BasePopupWindow;
import com.view.wheel.WheelView;
import com.view.wheel.adapter.DateWheelAdapter;
import com.view.wheel.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择周，天弹出框
 */

public class PregnancyPop extends BasePopupWindow {

    private WheelView lvYear;
    private WheelView lvMonth;
    private WheelView lvDay;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private int week;
    private int day;

    private final int fontSize = 18;

    private List<String> weeks;
    private List<String> days;
    private ICallBackTime iCallBackTime;

    private static final int MAXYEAR = 70;
    /**
     * The defaults 0 and 45 apply only to the two-argument constructor; the four-argument one
     * overrides them before initData runs.
     */
    private int minWeek = 0;
    private int maxWeek = 45;


    /**
     * @param context 上下文
     */
    public PregnancyPop(Activity context,int minWeek, int maxWeek,ICallBackTime iCallBackTime) {
        super(context, R.layout.pop_wheel, false);
        this.iCallBackTime = iCallBackTime;
        this.minWeek = minWeek;
        this.maxWeek = maxWeek;
        initData();
    }
    public PregnancyPop(Activity context,ICallBackTime iCallBackTime) {
        super(context, R.layout.pop_wheel, false);
        this.iCallBackTime = iCallBackTime;
        initData();
    }
    private void initData(){
        weeks = new ArrayList<>();
        // The range is inclusive, so 0..45 gives 46 labels; a minWeek above maxWeek leaves the
        // list empty.
        for(int i=minWeek;i<=maxWeek;i++){
            weeks.add(i+"周");
        }
        days = new ArrayList<>();
        // Days run from 0 to 6, seven labels in all.
        for(int i =0;i<7;i++){
            days.add(i+"天");
        }
    }
    public void show(int week,int day){
        // With minWeek 4 and week 10, this stores position 6, which is the label "10周".
        this.week =week-minWeek;
        this.day = day;
        initView();
        // week() and day() use wheels assigned in callbackView, so callbackView must have run
        // before this point.
        week(week-minWeek);
        day(day);
    }
    @Override
    protected void callbackView(View view) {
        lvYear = (WheelView) view.findViewById(R.id.wheel1);
        lvMonth = (WheelView) view.findViewById(R.id.wheel2);
        lvDay = (WheelView) view.findViewById(R.id.wheel3);
        lvYear.setVisibility(View.GONE);
        tv1 = (TextView) view.findViewById(R.id.tv_1);
        tv2 = (TextView) view.findViewById(R.id.tv_2);
        tv3 = (TextView) view.findViewById(R.id.tv_3);
        tv1.setVisibility(View.GONE);
        tv2.setText("周");
        tv3.setText("天");
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            // Turns the stored position back into a week number, so 6 + 4 gives 10.
            iCallBackTime.upDate(week+minWeek,day);
            dismiss();
        });
    }

    public void week( int position) {
        lvMonth.setAdapter(new DateWheelAdapter(weeks));
        lvMonth.setCyclic(false);
        // position is an index into weeks, not a week number.
        lvMonth.setCurrentItem(position);
        lvMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // index is a position in weeks and is converted back to a week number only on
                // confirm.
                week = index;
            }
        });

    }

    public void day(int position) {
        // Day
        lvDay.setAdapter(new DateWheelAdapter(days));
        lvDay.setCyclic(false);
        lvDay.setCurrentItem(position);
        lvDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                day = index;
            }
        });

    }

    public interface ICallBackTime {

        void upDate(int week, int day);
    }

}
