/*
 * A BaseBean subclass that adds no fields or methods of its own.
 */
package com.example.android_mzsz.frame.bean.mine;

import com.example.android_mzsz.frame.base.BaseBean;

public class HelpFeedbackBean extends BaseBean {
}
