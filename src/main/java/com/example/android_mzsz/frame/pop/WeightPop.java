/*
 * Offers a weight picker with one wheel for whole values and one for tenths, and returns the
 * joined text on confirm. show rebuilds both lists, turns the caller's current value into two
 * wheel indexes, sets up the view and then binds the wheels. The wheel listeners keep position and
 * position2 current until confirm passes them and the joined label to the callback. The range
 * setters only apply if called before show.
 */
package com.example.android_mzsz.frame.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BasePopupWindow;
import com.view.wheel.WheelView;
import com.view.wheel.adapter.StringWheelAdapter;
import com.view.wheel.listener.OnItemSelectedListener;

import java.util.ArrayList;

/**
 * @describe 体重选择弹窗
 */
public class WeightPop extends BasePopupWindow implements View.OnClickListener {

    private WheelView wheelView;
    private WheelView wheelView2;
    private ArrayList<String> data;
    private ArrayList<String> data2;
    private ICallBackSelect iCallBackSelect;

    private int position;// 整数部分的索引
    private int position2;// 小数部分的索引

    private int minValue = 30; // 最小值
    private int maxValue = 199; // 最大值

    public WeightPop(Activity activity, ICallBackSelect iCallBackSelect) {
        super(activity, R.layout.pop_weight_wheel, false);
        this.iCallBackSelect = iCallBackSelect;
    }

    @Override
    protected void callbackView(View contentView) {
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        TextView confirm = (TextView) contentView.findViewById(R.id.confirm);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        wheelView = (WheelView) contentView.findViewById(R.id.wheel1);
        wheelView2 = (WheelView) contentView.findViewById(R.id.wheel2);
    }

    public void setData() {
        data = new ArrayList<>();
        // The defaults 30 and 199 give 170 labels; the second list is always ".0" to ".9".
        for (int i = minValue; i <= maxValue; i++) {
            data.add(i + "");
        }

        data2 = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            data2.add("." + i);
        }
    }

    public void show(String current) {
        setData();
        if (TextUtils.isEmpty(current)) {
            position = 0;// 默认展示最小值
            position2 = 0;
        } else {
            // The dot is escaped because split takes a regex. With the defaults, "65.3" yields
            // ["65", "3"], which gives position 35 and position2 3.
            String[] allValue = current.split("\\.");
            try {
                if (allValue == null || allValue.length == 0) {
                    position = 0;
                    position2 = 0;
                } else {
                    if (allValue.length > 0) {
                        position = data.indexOf(allValue[0]);
                    } else {
                        position = 0;
                    }
                    // A value with no decimal part, such as "65" or "65.", splits into one
                    // element, because split drops trailing empty strings, so the tenths wheel
                    // starts at ".0".
                    if (allValue.length > 1) {
                        // Only the first decimal digit counts, so "65.37" picks ".3"; a non-digit
                        // there throws NumberFormatException.
                        position2 = Integer.valueOf(allValue[1].substring(0, 1));
                    } else {
                        position2 = 0;
                    }

                    // A whole part not in the list, such as "20" with the defaults, makes indexOf
                    // return -1, which is clamped to the first entry.
                    if (position < 0) {
                        position = 0;
                    }
                    if (position2 < 0) {
                        position2 = 0;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Falls back to the middle entry, index 85 ("115") with the defaults. position2 is
                // not reset here and keeps whatever value it held before.
                position = data.size() / 2;
            }
        }


        initView();
        showWheel();
    }


    public void showWheel() {
        wheelView.setAdapter(new StringWheelAdapter(data));
        wheelView.setCyclic(false);
        wheelView.setCurrentItem(position);
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                position = index;
            }
        });

        wheelView2.setAdapter(new StringWheelAdapter(data2));
        wheelView2.setCyclic(false);
        wheelView2.setCurrentItem(position2);
        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                position2 = index;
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
                // Joins the two labels, so "65" and ".3" become "65.3".
                iCallBackSelect.onSelect(position, position2, data.get(position).trim() + data2.get(position2).trim());
                popDismiss();
                break;
        }
    }


    public interface ICallBackSelect {
        void onSelect(int position, int position2, String current);
    }

    public WeightPop setMinValue(int minValue) {
        this.minValue = minValue;
        return this;
    }

    public WeightPop setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        return this;
    }
}
