/*
 * Tracks live activities in a stack held by one eagerly created instance. finishActivity both
 * removes and finishes a page. currentActivity returns the most recently added page and throws
 * NoSuchElementException when the stack is empty. isExist compares exact runtime classes, so
 * subclasses do not match.
 */
package com.example.android_mzsz.utils

import android.app.Activity
import java.util.Stack

/**
 * 页面栈：YYQApp 在页面创建时入栈，销毁时出栈
 */
class AppManager private constructor() {
    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 出栈，还没结束的页面顺便结束
     */
    fun finishActivity(activity: Activity) {
        activityStack.remove(activity)
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * 栈顶的页面
     */
    fun currentActivity(): Activity = activityStack.lastElement()

    /**
     * 该类型的页面是否还在栈中
     */
    fun isExist(cls: Class<*>): Boolean = activityStack.any { it.javaClass == cls }

    companion object {
        private val instance = AppManager()

        fun getAppManager(): AppManager = instance
    }
}
