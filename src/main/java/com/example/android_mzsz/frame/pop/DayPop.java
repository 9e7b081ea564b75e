/*
 * Single-wheel popup for picking one string from a list; setDay can fill it with two-digit day
 * numbers. The chosen index and text are reported through ICallBackSelect on confirm. The list and
 * title are set with chained setters before show(position), which stores the starting index, calls
 * initView and then fills the wheel. The wheel listener keeps position current, so confirm reads
 * the latest choice.
 */
package com.example.android_mzsz.frame.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BasePopupWindow;
import com.view.wheel.WheelView;
import com.view.wheel.adapter.StringWheelAdapter;
import com.view.wheel.listener.OnItemSelectedListener;

import java.util.ArrayList;

public class DayPop extends BasePopupWindow implements View.OnClickListener {
    private WheelView lvYear;
    private ICallBackSelect iCallBackSelect;
    private ArrayList<String> data;
    /**
     * Index of the selected entry. show and the wheel listener write it, and confirm reads it.
     */
    private int position;
    private String title;
    private TextView tvTitle;

    public interface ICallBackSelect {
        void onSelect(int position, String day);
    }

    public DayPop(Activity ctx, ICallBackSelect iCallBackSelect) {
        super(ctx, R.layout.pop_wheel, false);
        this.iCallBackSelect = iCallBackSelect;
        data = new ArrayList<>();
    }

    @Override
    protected void callbackView(View v) {
        TextView tvLeft = v.findViewById(R.id.cancel);
        TextView tvRight = v.findViewById(R.id.confirm);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        lvYear = (WheelView) v.findViewById(R.id.wheel1);
        tvTitle = (TextView) v.findViewById(R.id.tv_title);
        // Hides the subtitle line and row of the shared pop_wheel layout.
        v.findViewById(R.id.line_subTitle).setVisibility(View.GONE);
        v.findViewById(R.id.ll_subTitle).setVisibility(View.GONE);

        String a = title;
        // title is read only here, so setTitle has to be called before the view is built. Without
        // a title, the header shows the literal 天.
        if (a == null) {
            tvTitle.setText("天");
        } else
            tvTitle.setText(title);
    }

    /**
     * A null list is ignored and the current one is kept. A non-null list replaces it, and later
     * setDay calls append to the caller's list.
     */
    public DayPop setData(ArrayList<String> data) {
        if (data != null)
            this.data = data;
        return this;
    }

    /**
     * Appends start through end inclusive, zero-padding numbers below 10; setDay(1, 31) adds "01"
     * to "31". Repeated calls add to the list rather than replacing it.
     */
    public DayPop setDay(int start, int end) {
        for (int i = start; i <= end; i++) {
            if (i < 10) {
                data.add("0" + i);
            } else
                data.add(i + "");
        }
        return this;
    }

    public DayPop setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                popDismiss();
                break;

            case R.id.confirm:
                // position must be a valid index into data. With an empty list, get throws
                // IndexOutOfBoundsException.
                iCallBackSelect.onSelect(position, data.get(position));
                popDismiss();
                break;
        }
    }

    public void show(int position) {
        this.position = position;
        initView();
        // showWheel dereferences lvYear, which callbackView assigns, so it runs after initView.
        showWheel();
    }

    public void showWheel() {
        lvYear.setAdapter(new StringWheelAdapter(data));
        lvYear.setCyclic(false);
        lvYear.setCurrentItem(position);
        lvYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

                position = index;
            }
        });
    }
}
