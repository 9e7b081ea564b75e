/*
 * Lets the user pick a date on year, month and day wheels and returns it only if it passes the
 * scope check. callbackView builds the year labels 2000 to 2099 and puts all three wheels on
 * today. Picking a year or a month rebuilds the day list for that month's length and moves the day
 * wheel back to the first day. On confirm, the wheel date is compared by year and then by day of
 * year against currentCl, which is today or, for the two set-date scopes, the parsed limitTime. A
 * failed check shows a toast and keeps the popup open; otherwise the callback gets the zero-padded
 * "yyyy/MM/dd" text and its parsed Date.
 */
package com.example.android_mzsz.frame.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BasePopupWindow;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.view.wheel.WheelView;
import com.view.wheel.adapter.DateWheelAdapter;
import com.view.wheel.listener.OnItemSelectedListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TimePop extends BasePopupWindow implements View.OnClickListener {


    private WheelView lvYear;
    private WheelView lvMonth;
    private WheelView lvDay;

    /**
     * Scope values for setPositive. SCOPE_ALL matches none of the checks in onClick, so it accepts
     * any date on the wheels.
     */
    public static final int SCOPE_ALL = 0;
    public static final int SCOPE_AFTER = 1;// 大于当前日期，未来
    public static final int SCOPE_BEFORE = 2;// 小于当前日期，过去
    public static final int SCOPE_SET_AFTER = 3;// 大于设定日期，未来
    public static final int SCOPE_SET_BEFORE = 4;// 小于设定日期，过去

    /**
     * An index into lsYear, not a year itself; getCYear turns it into the year.
     */
    private int locYear;
    private ArrayList<String> lsYear;
    private ArrayList<String> lsMonth;
    private ArrayList<String> lsDay;

    /**
     * By default, dates after today are rejected.
     */
    private int scope = SCOPE_BEFORE;
    private static final int MINYEAR = 2000;
    private static final int MAXYEAR = 2099;
    private ICallBackTime iCallBackTime;
    private TextView tvTitle;

    /**
     * Set to today in callbackView. Under the set-date scopes, onClick overwrites it with
     * limitTime, and it keeps that value afterwards.
     */
    private Calendar currentCl;

    private String limitTime;// 限制最大或者最小的上限时间,格式yyyy-MM-dd
    private String limitTimeHint = "不能选择当前日期";// 超出限制时间时的提示
    /**
     * A month index passed from month to the next day call, which uses it in place of the month
     * wheel's position and then clears it. Because 0 also means "none", January falls through to
     * the wheel.
     */
    private int firstMonth = 0;

    public TimePop(Activity activity, ICallBackTime iCallBackTime) {
        super(activity, R.layout.pop_wheel);
        this.iCallBackTime = iCallBackTime;
    }

    @Override
    protected void callbackView(View contentView) {
        tvTitle = contentView.findViewById(R.id.tv_title);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        TextView confirm = (TextView) contentView.findViewById(R.id.confirm);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        lvYear = (WheelView) contentView.findViewById(R.id.wheel1);
        lvMonth = (WheelView) contentView.findViewById(R.id.wheel2);
        lvDay = (WheelView) contentView.findViewById(R.id.wheel3);


        lsYear = new ArrayList<>();
        for (int i = MINYEAR; i <= MAXYEAR; i++) {
            lsYear.add("" + i);
        }

        Date currTime = new Date();
        currTime.setTime(System.currentTimeMillis());
        currentCl = Calendar.getInstance();
        // A year outside 2001 to 2099 puts the wheel on index 0, which is 2000. Otherwise the
        // index is the year minus 2000, so 2030 becomes 30.
        if (currentCl.get(Calendar.YEAR) <= MAXYEAR && currentCl.get(Calendar.YEAR) > MINYEAR) {
            locYear = currentCl.get(Calendar.YEAR) - MINYEAR;
        } else {
            locYear = 0;
        }

        year(locYear);
        month(currentCl.get(Calendar.MONTH));
        // Calendar.DATE starts at 1, while wheel indexes start at 0.
        day(currentCl.get(Calendar.DATE) - 1);
    }

    public TimePop setPositive(int scope) {
        this.scope = scope;
        return this;
    }

    private int getCYear(int position) {
        return Integer.parseInt(lsYear.get(position));
    }

    // 加载年
    public void year(int index) {
        locYear = index;
        lvYear.setAdapter(new DateWheelAdapter(lsYear));
        lvYear.setCyclic(false);
        lvYear.setCurrentItem(index);
        lvYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                locYear = index;
                // February's length depends on the year, so the day list is rebuilt and reset to
                // its first entry.
                day(0);
            }
        });
    }

    // 加载月
    public void month(int cmonth) {
        lsMonth = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            if (i < 10) {
                lsMonth.add("0" + i);
            } else {
                lsMonth.add("" + i);
            }
        }

        firstMonth = cmonth;
        lvMonth.setAdapter(new DateWheelAdapter(lsMonth));
        lvMonth.setCyclic(false);
        lvMonth.setCurrentItem(cmonth);
        lvMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                day(0);
            }
        });
    }

    // 加载日
    public void day(int cday) {
        Calendar c1 = Calendar.getInstance();
        if (firstMonth != 0) {
            // Day 0 of the following month rolls back, under the default lenient Calendar, to the
            // last day of the chosen month. For February of a leap year, set(year, 2, 0) gives
            // getActualMaximum 29, so the list runs "01" to "29".
            c1.set(getCYear(locYear), firstMonth + 1, 0);
            firstMonth = 0;
        } else {
            c1.set(getCYear(locYear), lvMonth.getCurrentItem() + 1, 0);
        }

        // 得到当月天数
        lsDay = new ArrayList<>();
        for (int i = 1; i <= c1.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
            if (i < 10) {
                lsDay.add("0" + i);
            } else {
                lsDay.add("" + i);
            }
        }

        lvDay.setAdapter(new DateWheelAdapter(lsDay));
        lvDay.setCyclic(false);
        // cday indexes the list just built, so it must stay below the month's length.
        lvDay.setCurrentItem(cday);
        // The day is read straight from the wheel on confirm, so nothing is tracked here.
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
                int currentYear = getCYear(lvYear.getCurrentItem());
                Calendar c1 = Calendar.getInstance();
                // Wheel month indexes match Calendar's 0-based months directly, while the day
                // index needs +1.
                c1.set(currentYear, lvMonth.getCurrentItem(), lvDay.getCurrentItem() + 1);

                // 设定日期的范围才以限制时间作为比较基准
                if (scope == SCOPE_SET_AFTER || scope == SCOPE_SET_BEFORE) {
                    try {
                        // If parsing fails, only the stack trace is printed, and the comparison
                        // uses whatever currentCl held before.
                        currentCl.setTime(DateUtils.stringToDate(limitTime, "yyyy-MM-dd"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // 今天之前的时间
                if (c1.get(Calendar.YEAR) < currentCl.get(Calendar.YEAR) && scope == SCOPE_AFTER) {
                    ToastYYQ.makeText("不能选择今天之前的日期");
                    return;
                }
                // Within the same year the day of year decides, and an equal day passes, so today
                // is accepted under both SCOPE_AFTER and SCOPE_BEFORE. For example, day 99 against
                // today's day 100 is rejected under SCOPE_AFTER.
                if (c1.get(Calendar.YEAR) == currentCl.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) < currentCl.get(Calendar.DAY_OF_YEAR) && scope == SCOPE_AFTER) {
                    ToastYYQ.makeText("不能选择今天之前的日期");
                    return;
                }

                // 今天之后的时间
                if (c1.get(Calendar.YEAR) > currentCl.get(Calendar.YEAR) && scope == SCOPE_BEFORE) {
                    ToastYYQ.makeText("不能选择今天以后的日期");
                    return;
                }
                if (c1.get(Calendar.YEAR) == currentCl.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) > currentCl.get(Calendar.DAY_OF_YEAR) && scope == SCOPE_BEFORE) {
                    ToastYYQ.makeText("不能选择今天以后的日期");
                    return;
                }

                System.out.println("c1: " + c1.get(Calendar.DAY_OF_YEAR) + " current: " + currentCl.get(Calendar.DAY_OF_YEAR));

                // 设定时间之前
                if (c1.get(Calendar.YEAR) < currentCl.get(Calendar.YEAR) && scope == SCOPE_SET_AFTER) {
                    ToastYYQ.makeText(limitTimeHint);
                    return;
                }
                // The same year-then-day comparison runs against the limit date, and the limit day
                // itself passes.
                if (c1.get(Calendar.YEAR) == currentCl.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) < currentCl.get(Calendar.DAY_OF_YEAR) && scope == SCOPE_SET_AFTER) {
                    ToastYYQ.makeText(limitTimeHint);
                    return;
                }

                // 设定时间之后
                if (c1.get(Calendar.YEAR) > currentCl.get(Calendar.YEAR) && scope == SCOPE_SET_BEFORE) {
                    ToastYYQ.makeText(limitTimeHint);
                    return;
                }
                if (c1.get(Calendar.YEAR) == currentCl.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) > currentCl.get(Calendar.DAY_OF_YEAR) && scope == SCOPE_SET_BEFORE) {
                    ToastYYQ.makeText(limitTimeHint);
                    return;
                }

                // 选中的时间
                String time = lsYear.get(lvYear.getCurrentItem()) + "/" + lsMonth.get(lvMonth.getCurrentItem()) + "/" + lsDay.get(lvDay.getCurrentItem());
                // If parsing the padded text fails, date stays null and the callback still gets
                // the text with a null Date.
                Date date = null;
                try {
                    date = DateUtils.stringToDate(time, "yyyy/MM/dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                iCallBackTime.upDate(time, date);
                popDismiss();
                break;
        }
    }

    public interface ICallBackTime {
        void upDate(String time, Date date);
    }


    public TimePop setTitle(String title) {
        // tvTitle exists only after callbackView, so an earlier call changes nothing but still
        // returns this.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }

        return this;
    }

    // 传入当前时间 格式：yyyy-MM-dd
    public void setCurrentTime(String currentTime) {
        if (TextUtils.isEmpty(currentTime)) {
            return;
        }
        try {
            // Parts must be zero-padded like the wheel labels for indexOf to find them. Too few
            // parts throw, and the catch only prints the stack trace.
            String[] sp = currentTime.split("-");
            year(lsYear.indexOf(sp[0]));
            month(lsMonth.indexOf(sp[1]));
            // month has just stored firstMonth, so day(0) rebuilds lsDay for the new month first.
            // Only then does indexOf search the right list, and the second call moves the wheel to
            // that day.
            day(0);
            day(lsDay.indexOf(sp[2]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 上限时间,格式：yyyy-MM-dd
    public void setLimitTime(String limitTime) {
        // Read only on confirm under SCOPE_SET_AFTER or SCOPE_SET_BEFORE.
        this.limitTime = limitTime;
    }

    public void setLimitTimeHint(String limitTimeHint) {
        this.limitTimeHint = limitTimeHint;
    }
}
