/*
 * View callbacks for switching the handbook chapter, with no data on either outcome.
 */
package com.example.android_mzsz.frame.presenter.user.view;

/**
 * 切换手册篇章
 */
public interface ISetChapter {
    void setChapterSuccess();

    void setChapterFailure();
}
