/*
 * Serves a string list to a wheel through WheelAdapter; a null list counts as zero items.
 */
package com.view.wheel.adapter;

import java.util.List;

public class StringWheelAdapter implements WheelAdapter {

    private List<String> mDatas;

    public StringWheelAdapter(List<String> data) {
        mDatas = data;
    }

    @Override
    public String getItem(int index) {
        // For a 5-item list, index -1 or 5 yields an empty string, as does any index on a null
        // list.
        if (index >= 0 && index < getItemsCount()) {
            return mDatas.get(index);
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int indexOf(Object o) {
        return mDatas.indexOf(o);
    }
}
