/*
 * Three-wheel date-picker popup offering years from 70 years ago up to the current year; it
 * returns the chosen date through ICallBackTime. callbackView fills a table of 71 Calendars, one
 * per year offset, and sets the year, month and day wheels to today. Changing the year or month
 * rebuilds the day wheel for that month's length and resets it to the first day. On confirm, a
 * date later than the moment the view was built is replaced by that moment's date. setDate can
 * preselect the wheels from the logged-in user's birthday.
 */
package com.example.android_mzsz.frame.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BasePopupWindow;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.view.wheel.WheelView;
import com.view.wheel.adapter.DateWheelAdapter;
import com.view.wheel.listener.OnItemSelectedListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BirthdayPop extends BasePopupWindow implements View.OnClickListener {
    /**
     * Number of years before the current one that the year wheel offers. The table holds MAXYEAR +
     * 1 entries, and index MAXYEAR is the current year.
     */
    private static final int MAXYEAR = 70;
    private WheelView lvYear, lvMonth, lvDay;
    private ICallBackTime iCallBackTime;
    private Calendar currentCl;
    /**
     * Year used to size the day list. The year wheel's listener and setDate keep it in step with
     * the year wheel.
     */
    private int locYear;
    private Calendar[] dates;

    public interface ICallBackTime {
        void upDate(String timeStr, Date timeDate);
    }

    public BirthdayPop(Activity ctx, ICallBackTime iCallBackTime) {
        super(ctx, R.layout.pop_wheel);
        this.iCallBackTime = iCallBackTime;
    }

    @Override
    protected void callbackView(View v) {
        TextView tvLeft = v.findViewById(R.id.cancel);
        TextView tvRight = v.findViewById(R.id.confirm);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        lvYear = (WheelView) v.findViewById(R.id.wheel1);
        lvMonth = (WheelView) v.findViewById(R.id.wheel2);
        lvDay = (WheelView) v.findViewById(R.id.wheel3);

        // Offset i is stored at index i + MAXYEAR, so offset -70 lands at 0 and offset 0 lands at
        // 70.
        dates = new Calendar[MAXYEAR + 1];
        for (int i = -MAXYEAR; i <= 0; i++) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, i);
            dates[i + MAXYEAR] = c;
        }
        // The current year sits at the last index, which is where the year wheel starts.
        locYear = getcYear(MAXYEAR);
        Date curDate = new Date(System.currentTimeMillis());
        // currentCl is the upper limit checked on confirm. It is taken once here and not refreshed
        // afterwards.
        currentCl = Calendar.getInstance();
        // Order matters: day() reads locYear and the month wheel's current item, so the year and
        // month wheels are set up first.
        year(MAXYEAR);
        // Calendar.MONTH is zero-based, matching the wheel index whose item 0 is "01". The day
        // index is DATE minus one for the same reason.
        month(currentCl.get(Calendar.MONTH));
        day(currentCl.get(Calendar.DATE) - 1);
    }

    /**
     * Returns the calendar year stored at a wheel index. An index outside 0..MAXYEAR throws
     * ArrayIndexOutOfBoundsException.
     */
    private int getcYear(int i) {
        return dates[i].get(Calendar.YEAR);
    }

    /**
     * Text behind the three wheels. The non-future branch of onClick builds the date string from
     * these lists.
     */
    ArrayList<String> lsYear, lsMonth, lsDay;

    public void year(int curYear) {
        lsYear = new ArrayList<String>();
        for (int i = 0; i < dates.length; i++) {
            Calendar c = dates[i];
            lsYear.add(c.get(Calendar.YEAR) + "");
        }
        lvYear.setAdapter(new DateWheelAdapter(lsYear));
        lvYear.setCyclic(false);
        lvYear.setCurrentItem(curYear);
        lvYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A new year updates locYear and rebuilds the days, so February follows leap
                // years. The day selection resets to index 0.
                locYear = getcYear(index);
                day(0);
            }
        });
    }

    public void month(int curMonth) {
        lsMonth = new ArrayList<String>();
        for (int i = 1; i <= 12; i++) {
            if (i < 10) {
                lsMonth.add("0" + i);
            } else
                lsMonth.add(i + "");
        }
        lvMonth.setAdapter(new DateWheelAdapter(lsMonth));
        lvMonth.setCyclic(false);
        lvMonth.setCurrentItem(curMonth);

        lvMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                day(0);
            }
        });
    }

    public void day(int curDay) {
        Calendar cal = Calendar.getInstance();
        // Sets the month to the wheel index plus one and the day to 0, which the lenient Calendar
        // rolls back to the last day of the wheel's month. For example, index 1 in 2024 gives day
        // 0 of March, which is 29 February, so the loop runs to 29.
        cal.set(locYear, lvMonth.getCurrentItem() + 1, 0);
        lsDay = new ArrayList<String>();
        for (int i = 1; i <= cal.getActualMaximum(Calendar.DATE); i++) {
            if (i < 10) {
                lsDay.add("0" + i);
            } else
                lsDay.add(i + "");
        }
        lvDay.setAdapter(new DateWheelAdapter(lsDay));
        lvDay.setCyclic(false);
        // curDay is a zero-based index into lsDay, so day 15 is index 14.
        lvDay.setCurrentItem(curDay);

        lvDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                popDismiss();
                break;

            case R.id.confirm:
                int cYear = getcYear(lvYear.getCurrentItem());
                Calendar selC = Calendar.getInstance();
                // Month uses the zero-based wheel index directly, and the day index plus one gives
                // the day of the month. The time of day is the current time, not midnight.
                selC.set(cYear, lvMonth.getCurrentItem(), lvDay.getCurrentItem() + 1);
                long s = selC.getTimeInMillis();
                long s2 = currentCl.getTimeInMillis();
                // Picking today normally lands here too, because selC carries the click time,
                // which is later than when currentCl was taken. The same date is sent either way.
                if (selC.getTimeInMillis() > currentCl.getTimeInMillis()) {

                    // This string has unpadded month and day, such as 2024/3/5, unlike the
                    // zero-padded wheel text in the other branch.
                    String date = currentCl.get(Calendar.YEAR) + "/" + (currentCl.get(Calendar.MONTH) + 1) + "/" + currentCl.get(Calendar.DATE);

                    iCallBackTime.upDate(date, currentCl.getTime());

                } else {
                    String date = lsYear.get(lvYear.getCurrentItem()) + "/" + lsMonth.get(lvMonth.getCurrentItem()) + "/" + lsDay.get(lvDay.getCurrentItem());

                    Date d = null;
                    try {
                        // On a parse error, d stays null and the callback still gets the string
                        // together with a null Date.
                        d = DateUtils.stringToDate(date, "yyyy/MM/dd");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    iCallBackTime.upDate(date, d);
                }


                popDismiss();
                break;
        }
    }

    public void setDate() {
        try {
            // Expects Birthday as year-month-day separated by hyphens. Any parse or index error is
            // caught and may leave the wheels partly updated.
            if (TextUtils.isEmpty(LoginBlock.getUserInfo().Birthday)) return;
            String a[] = LoginBlock.getUserInfo().Birthday.split("-");

            // A year outside the 71-entry table leaves the year wheel and locYear unchanged.
            for (int i = 0; i < dates.length; i++) {
                if (a[0].equals(dates[i].get(Calendar.YEAR) + "")) {
                    lvYear.setCurrentItem(i);
                    locYear = Integer.valueOf(a[0]);
                }
            }
            // The month is set before day() rebuilds the list, so the list length matches the
            // birthday's month.
            lvMonth.setCurrentItem(Integer.valueOf(a[1]) - 1);
            day(Integer.valueOf(a[2]) - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the first day of the selected month with currentCl. A future month snaps the month
     * wheel back to the current month and returns false.
     */
    private boolean monthCheck() {
        int cYear = getcYear(lvYear.getCurrentItem());
        Calendar selC = Calendar.getInstance();
        selC.set(cYear, lvMonth.getCurrentItem(), 1);
        if (selC.getTimeInMillis() > currentCl.getTimeInMillis()) {
            lvMonth.setCurrentItem(currentCl.get(Calendar.MONTH));
            return false;
        }
        return true;
    }

    /**
     * Same test using the selected day. On failure it also resets the month wheel to the current
     * month.
     */
    private boolean dayCheck() {
        int cYear = getcYear(lvYear.getCurrentItem());
        Calendar selC = Calendar.getInstance();
        selC.set(cYear, lvMonth.getCurrentItem(), lvDay.getCurrentItem() + 1);
        if (selC.getTimeInMillis() > currentCl.getTimeInMillis()) {
            lvMonth.setCurrentItem(currentCl.get(Calendar.MONTH));
            return false;
        }
        return true;
    }
}
