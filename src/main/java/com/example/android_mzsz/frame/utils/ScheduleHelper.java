/*
 * Adds and removes events in the system calendar through the CalendarContract provider, using a
 * lazily created shared instance. Both operations check WRITE_CALENDAR first. Adding takes the
 * first calendar the provider returns, inserts a one-hour event at the given time, then attaches
 * an alert reminder to the new event's id. Deleting matches by exact title, so every event with
 * that title is removed.
 */
package com.example.android_mzsz.frame.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import java.util.TimeZone;

/**
 * 系统日历提醒
 */
public class ScheduleHelper {
    private static ScheduleHelper helper;

    public static ScheduleHelper getInstance() {
        if (helper == null) {
            helper = new ScheduleHelper();
        }
        return helper;
    }

    private boolean granted(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 删除标题相同的日程
     */
    public void deleteCalendarEvent(Activity activity, String title) {
        // Without the permission the delete is skipped silently, whereas add shows a toast.
        if (!granted(activity)) {
            return;
        }
        activity.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.TITLE + " = ?", new String[]{title});
    }

    /**
     * 在第一个日历账户里加一条日程，开始时提醒
     */
    public void addCalendarEvent(Activity activity, String title, String description, long time) {
        if (!granted(activity)) {
            ToastYYQ.makeText("请开启日历权限");
            return;
        }
        // This stays -1 when the cursor is null or has no rows, which the check below turns into
        // the "no calendar" toast.
        long calendarId = -1;
        try (Cursor cursor = activity.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                calendarId = cursor.getLong(0);
            }
        }
        if (calendarId < 0) {
            ToastYYQ.makeText("没有可用的日历账户");
            return;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, time);
        // The end is the start plus one hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
        event.put(CalendarContract.Events.DTEND, time + 60 * 60 * 1000);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri uri = activity.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (uri == null) {
            return;
        }
        ContentValues reminder = new ContentValues();
        // The inserted event's Uri ends in its new row id, which links the reminder to it; 0
        // minutes makes the alert fire at the start time.
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
        reminder.put(CalendarContract.Reminders.MINUTES, 0);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        activity.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    }
}
