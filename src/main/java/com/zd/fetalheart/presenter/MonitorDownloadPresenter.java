/*
 * Gets one monitoring record ready for playback. A record marked local is handed back at once;
 * otherwise its details are fetched by id. The heart-rate data is then written to a .fhr file and
 * the audio is downloaded to an .mp3, both in Constants.FH_CACHE under a name from NameUtils. The
 * two file tasks run on io threads and are joined with zip. The view hears success or failure only
 * once both have finished, on the main thread.
 */
package com.zd.fetalheart.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zd.fetalheart.bean.RecordBean;
import com.zd.fetalheart.presenter.view.IMonitorDownload;
import com.zd.fetalheart.util.Constants;
import com.zd.fetalheart.util.FileDownload1;
import com.zd.fetalheart.util.NameUtils;
import com.zd.fetalheart.util.parser.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class MonitorDownloadPresenter extends BasePresenter<IMonitorDownload> {
    public MonitorDownloadPresenter(Context context, IMonitorDownload iView) {
        super(context, iView);
        setApiCode("2104");
    }

    /**
     * The loading dialog is shown only on the network path, so the local path needs no hide.
     */
    public void monitor(RecordBean bean){
        // Local records are returned straight away with their NameUtils name, and no request is
        // made.
        if (bean.isLoc){
            iView.monitorDSuccess(bean,NameUtils.setName(bean));
            return;
        }
        ((BaseActivity)mContext).showDialog();
        FormRequest request = new FormRequest(mContext);
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("monitorId", bean.FetalHeartRateMonitorId);
        request.methodName = "FetalHeartRateMonitor/GetMonitorById";
        request.setJsonParam(hashMap).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String result) {
                ArrayList<RecordBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<RecordBean>>() {
                }.getType());
                // An empty or null list counts as failure; otherwise only the first record is
                // used.
                if (list == null || list.isEmpty()) {
                    ((BaseActivity)mContext).hideDialog();
                    iView.monitorDFailure();
                    return;
                }
                // The io work below reads this call's own name, so a later call to monitor()
                // does not change the name that earlier work uses.
                final String name = NameUtils.setName(list.get(0));
                // Kept on the presenter as the name of the latest fetch, while the io work uses
                // the local copy.
                fileName = name;

                // cache() makes the subscription below and the one inside zip share a single run,
                // so the file is written once.
                Observable<String> fhrObservable = Observable.just(list.get(0).MonitorData)
                        .map(new Func1<String, String>() {
                            @Override
                            public String call(String s) {
                                File fileFHR = new File(Constants.FH_CACHE, name + ".fhr");
                                // An existing file is reused, so a record opened twice is
                                // converted only once.
                                if (!fileFHR.exists()) {
                                    JsonParser.fhrJsonToByte1(fileFHR, s);
                                }
                                return fileFHR.getName();
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache();
                        // Subscribing starts the write. Its result is awaited below, but only
                        // the audio result decides success.
                        fhrObservable.subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                            }
                        });
                Observable<Boolean> pcmObservable = Observable.just(list.get(0).AudioPath)
                        .map(new Func1<String, Boolean>() {
                            @Override
                            public Boolean call(String s) {
                                File filePCM = new File(Constants.FH_CACHE, name + ".mp3");
                                int code = 0;
                                // A file already on disk counts as a successful download.
                                if (filePCM.exists()) {
                                    return true;
                                }
                                code = FileDownload1.fileDownloading(filePCM, s);
                                // FileDownload1 returns 0 on success, so code 0 maps to true and
                                // any other code to false.
                                return code != 0 ? false : true;
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // zip emits once both sources have produced their single item; it drops the .fhr
                // name and keeps the audio result as the outcome.
                Observable.zip(fhrObservable, pcmObservable, new Func2<String, Boolean, Boolean>() {
                    @Override
                    public Boolean call(String fhr, Boolean pcm) {
                        return pcm;
                    }
                }).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean booleans) {
                        ((BaseActivity)mContext).hideDialog();
                        // list.size() is already known to be above zero here, so the audio result
                        // decides.
                        if (booleans&&list.size()>0){
                            iView.monitorDSuccess(list.get(0),name);
                        }else {
                            iView.monitorDFailure();
                        }
                    }
                });
            }

            @Override
            public void failure(int code, String desc) {
                ((BaseActivity)mContext).hideDialog();
                if(!TextUtils.isEmpty(desc)) {
                    ToastYYQ.makeText(desc);
                }
                iView.monitorDFailure();
            }
        }).commit();
    }
    private String fileName = "";
    private boolean isHide;



}
