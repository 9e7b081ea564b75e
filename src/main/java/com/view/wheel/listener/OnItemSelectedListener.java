/*
 * Callback that receives the index of a selected item.
 */
package com.view.wheel.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
