/*
 * Sends a local image file to the Woman/SetInfo endpoint and stores the user info that comes back.
 * upload checks that the file exists, then fills the presenter's parameter map with the file
 * extension, the Base64 text of the decoded bitmap and the woman id. It runs
 * ApiExecutor.uploadImage on the io scheduler and observes on the main thread. Errors pass through
 * HttpResponseFunc and arrive at onError as ApiException, which tells the IImageUpload view.
 * onNext saves the first returned UserInfoBean to LoginBlock and passes it to the view.
 */
package com.example.android_mzsz.frame.presenter.mine;

import android.content.Context;

import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network.ApiExecutor;
import com.example.android_mzsz.frame.network.parse.ApiException;
import com.example.android_mzsz.frame.network.parse.HttpResponseFunc;
import com.example.android_mzsz.frame.network.parse.RxSubscriber;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.mine.view.IImageUpload;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.example.android_mzsz.frame.utils.imgUpload.ImageCompress;

import java.io.File;
import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImageUpload extends BasePresenter<IImageUpload> {


    public ImageUpload(Context context, IImageUpload iImageUpload) {
        super(context, iImageUpload);
        setApiCode("1511");
    }

    public void upload(String imgAddress) {
        File file = new File(imgAddress);
        // A missing file stops here with a toast and no view callback.
        if (!file.exists()) {
            ToastYYQ.makeText("上传图片失败");
            return;
        }

        // Takes everything after the last dot, e.g. "/sdcard/a.jpg" gives "jpg"; a path with no
        // dot yields the whole path, since lastIndexOf returns -1 and -1 + 1 = 0.
        put("suffix", imgAddress.substring(imgAddress.lastIndexOf(".") + 1));
        // Decodes the whole file to a bitmap and re-encodes it as Base64 on the calling thread,
        // before the request is even subscribed.
        put("imageData", ImageCompress.Bitmap2StrByBase64(ImageCompress.fileToBitmap(file)));
        put("womanId", LoginBlock.getUserInfo().WomanId);
        ApiExecutor.getInstance().uploadImage(AddressBlock.getSA() + "/Woman/SetInfo", getParam()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new HttpResponseFunc()).subscribe(new RxSubscriber<WrapperBean<ArrayList<UserInfoBean>>>() {
            @Override
            public void onStart() {
                super.onStart(mContext, -1, true);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                iView.uploadFailure();
            }

            @Override
            public void onNext(WrapperBean<ArrayList<UserInfoBean>> bean) {
                // A null or empty dtData list is dropped silently, so the view gets neither
                // uploadSuccess nor uploadFailure.
                if (bean.dtData == null || bean.dtData.size() == 0) return;
                LoginBlock.setUserInfo(bean.dtData.get(0));
                iView.uploadSuccess(bean.dtData.get(0));
            }
        });
    }
}
