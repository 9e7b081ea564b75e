/*
 * Lets a wheel read items by position, count them and locate one.
 */
package com.view.wheel.adapter;

public interface WheelAdapter<T> {

    T getItem(int index);

    int getItemsCount();

    int indexOf(T o);
}
