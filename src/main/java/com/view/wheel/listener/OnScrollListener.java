/*
 * Callback that receives an integer scroll status code.
 */
package com.view.wheel.listener;

public interface OnScrollListener {
   void scrollStatus(int status);
}
