/*
 * Offers one wheel of step targets in thousands and reports the chosen one on confirm. show
 * rebuilds the value list from minValue and maxValue, maps the caller's current value to a wheel
 * index, sets up the view and then binds the wheel. The wheel listener keeps position matched to
 * the selection until confirm hands it and its label to the callback. The range setters only take
 * effect if called before show, because the list is rebuilt there.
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
 * @describe 计步器的弹窗
 */
public class StepPop extends BasePopupWindow implements View.OnClickListener {

    private WheelView wheelView;
    private ArrayList<String> data;
    private ICallBackSelect iCallBackSelect;

    private int position;// 选中项的索引

    private int minValue = 2; // 最小值
    private int maxValue = 20; // 最大值

    public StepPop(Activity activity, ICallBackSelect iCallBackSelect) {
        super(activity, R.layout.pop_step_wheel, false);
        this.iCallBackSelect = iCallBackSelect;
    }

    @Override
    protected void callbackView(View contentView) {
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        TextView confirm = (TextView) contentView.findViewById(R.id.confirm);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        wheelView = (WheelView) contentView.findViewById(R.id.wheel1);
    }

    /**
     * Each step from minValue to maxValue becomes a label of that value times 1000, so the
     * defaults 2 and 20 give 19 labels, "2000" to "20000".
     */
    public void setData() {
        data = new ArrayList<>();
        for (int i = minValue; i <= maxValue; i++) {
            data.add(i * 1000 + "");
        }
    }

    public void show(String current) {
        setData();
        if (TextUtils.isEmpty(current)) {
            position = 0;// 默认展示最小值
        } else {
            // An exact label match picks its index, so "5000" gives 3 with the defaults. A value
            // not in the list makes indexOf return -1, which is clamped to the first entry.
            position = Math.max(0, data.indexOf(current));
        }

        initView();
        // showWheel uses wheelView, which only callbackView assigns, so it runs after initView.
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
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                popDismiss();
                break;
            case R.id.confirm:
                // There is no second wheel, so position2 is always passed as 0.
                iCallBackSelect.onSelect(position, 0, data.get(position).trim() + "");
                popDismiss();
                break;
        }
    }


    public interface ICallBackSelect {
        void onSelect(int position, int position2, String current);
    }

    public StepPop setMinValue(int minValue) {
        this.minValue = minValue;
        return this;
    }

    public StepPop setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        return this;
    }
}
