/*
 * Converts between date strings, Date objects and epoch milliseconds using a caller-supplied
 * pattern in the China locale. On top of that it computes an age in months and days, the pregnancy
 * week, and the 280-day link between last period and due date. It also stores a timestamp in
 * shared preferences.
 */
package com.example.android_mzsz.frame.utils;

import com.example.android_mzsz.frame.application.YYQApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {
    /**
     * Day counts divide by this value and round, so a one-hour clock shift does not change a
     * whole-day result.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * 预产期 = 末次月经 + 280 天
     */
    private static final int PREGNANCY_DAYS = 280;
    private static final String SAVE_TIME = "save_current_time";

    /**
     * Creates a new formatter per call, since SimpleDateFormat holds mutable state and is not
     * thread-safe.
     */
    public static String dateToString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static Date stringToDate(String text, String format) throws ParseException {
        return new SimpleDateFormat(format, Locale.CHINA).parse(text);
    }

    public static String longToString(long time, String format) throws ParseException {
        return dateToString(new Date(time), format);
    }

    public static long stringToLong(String text, String format) throws ParseException {
        return stringToDate(text, format).getTime();
    }

    /**
     * 出生到今天的月龄，返回"月-天"，未出生返回"-1"
     */
    public static String monthAndDay(String birth, String format) throws ParseException {
        // Today is first formatted with the same pattern, so a date-only pattern compares midnight
        // to midnight.
        return monthAndDay(birth, dateToString(new Date(), format), format);
    }

    /**
     * 出生到某天的月龄，返回"月-天"，该天在出生之前返回"-1"
     */
    public static String monthAndDay(String birth, String to, String format) throws ParseException {
        Calendar start = Calendar.getInstance();
        start.setTime(stringToDate(birth, format));
        Calendar end = Calendar.getInstance();
        end.setTime(stringToDate(to, format));
        if (end.before(start)) {
            return "-1";
        }
        // Counts whole calendar months. For a birth on day 20 and an end on day 10 two months
        // later, months is 2, then drops to 1 because 10 < 20.
        int months = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        if (end.get(Calendar.DAY_OF_MONTH) < start.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        Calendar monthDay = (Calendar) start.clone();
        // Calendar.add clamps to a month's last day, so a birth on day 31 plus one month lands on
        // day 30 of a 30-day month.
        monthDay.add(Calendar.MONTH, months);
        long days = Math.round((end.getTimeInMillis() - monthDay.getTimeInMillis()) / (double) DAY);
        return months + "-" + days;
    }

    /**
     * 由预产期算当前孕周(从末次月经算起的整周)
     */
    public static int preWeek(String dueDate, String format) throws ParseException {
        // Subtracts 280 days from the due date to get the last period. The rounded days since then
        // are divided by 7 and truncated, so 100 days gives week 14; a date up to six days early
        // gives 0.
        long lastPeriod = stringToLong(dueDate, format) - PREGNANCY_DAYS * DAY;
        long today = stringToLong(dateToString(new Date(), format), format);
        return (int) (Math.round((today - lastPeriod) / (double) DAY) / 7);
    }

    /**
     * 日期是否不早于今天
     */
    public static boolean compareDate(Date date) {
        // Because the comparison is against midnight today, any time today returns true and any
        // earlier day returns false.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return !date.before(today.getTime());
    }

    /**
     * 由预产期算末次月经，日期为 yyyy/MM/dd 或 yyyy-MM-dd，返回同样的写法
     */
    public static String getMCYJ(String dueDate) {
        return addDays(dueDate, -PREGNANCY_DAYS);
    }

    /**
     * 由末次月经算预产期
     */
    public static String getYCQ(String lastPeriod) {
        return addDays(lastPeriod, PREGNANCY_DAYS);
    }

    private static String addDays(String date, int days) {
        // A hyphen selects the dashed pattern and anything else is parsed with slashes; an
        // unparseable string yields "".
        String format = date.contains("-") ? "yyyy-MM-dd" : "yyyy/MM/dd";
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(stringToDate(date, format));
            c.add(Calendar.DAY_OF_YEAR, days);
            return dateToString(c.getTime(), format);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 今天起 days 天后
     */
    public static Date getSetTime(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        return c.getTime();
    }

    /**
     * 上次保存的时间，没有时为 0
     */
    public static long getSaveCurrentTime() {
        return PreferencesUtils.getLong(YYQApp.getInstance(), SAVE_TIME, 0);
    }

    public static void saveCurrentTime() {
        PreferencesUtils.putLong(YYQApp.getInstance(), SAVE_TIME, System.currentTimeMillis());
    }
}
