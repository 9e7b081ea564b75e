/*
 * View callbacks for VideoUpload; success carries the returned token or file URL.
 */
package com.example.android_mzsz.frame.presenter.mine.view;

public interface IVideoUpload {
    void uploadSuccess(String result);

    void uploadFailure();
}
