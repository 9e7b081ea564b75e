/*
 * Holds year, month or day texts for the wheel and passes the list to the string adapter.
 */
package com.view.wheel.adapter;

import java.util.List;

/**
 * 年、月、日等日期文字的滚轮数据
 */
public class DateWheelAdapter extends StringWheelAdapter {
    public DateWheelAdapter(List<String> data) {
        super(data);
    }
}
