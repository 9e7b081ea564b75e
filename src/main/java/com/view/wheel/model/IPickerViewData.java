/*
 * Lets a data object supply its display text for a picker view.
 */
package com.view.wheel.model;

public interface IPickerViewData {
    String getPickerViewText();
}
