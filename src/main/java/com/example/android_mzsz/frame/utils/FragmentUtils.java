/*
 * Manages tab fragments. It clears the fragments a manager already holds, or shows exactly one
 * fragment of a list and hides the rest, committing with state loss allowed.
 */
package com.example.android_mzsz.frame.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * 首页 Tab 的 Fragment 切换
 */
public class FragmentUtils {
    /**
     * 去掉管理器里已有的 Fragment(页面重建后系统恢复的那些)
     */
    public static void removeAll(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        if (fragments.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment f : fragments) {
            transaction.remove(f);
        }
        // Commits synchronously, so the manager holds none of these fragments when the method
        // returns.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * 只显示第 index 个，其余隐藏；index 超出范围时全部隐藏
     */
    public static void showHide(int index, List<Fragment> fragments) {
        if (fragments.isEmpty()) {
            return;
        }
        // The transaction comes from the first fragment's parent manager, so every fragment in the
        // list must be added to that same manager.
        FragmentTransaction transaction = fragments.get(0).getParentFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        // This commit is only scheduled and runs later on the main thread, unlike the synchronous
        // one in removeAll.
        transaction.commitAllowingStateLoss();
    }
}
