/*
 * Loads the record for a book id from Monitor/GetMyHealthBook, sending the machine code from
 * LoginBlock with it. The response is parsed as a list of PregnantInfoBean, and only the first
 * entry is used. That entry is stored through CacheBlock and then passed to the IPregnantInfo
 * view. A progress dialog on the BaseActivity context is shown before the request and hidden in
 * each callback. API code 2202 is set once in the constructor.
 */
package com.example.android_mzsz.frame.presenter.hospital.weight;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.hospital.weight.PregnantInfoBean;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.hospital.weight.view.IPregnantInfo;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

//获取孕产信息
public class PregnantInfoPresenter extends BasePresenter<IPregnantInfo> {

    public PregnantInfoPresenter(Context context, IPregnantInfo iView) {
        super(context, iView);
        setApiCode("2202");
    }

    //GetMyHealthBook 获取孕产信息
    public void pregnantInfo(String bookId){
        ((BaseActivity)mContext).showDialog();
        // mContext must be a BaseActivity, because the dialog calls before and inside the
        // callbacks cast it.
        FormRequest formRequest = new FormRequest(mContext);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("bookId", bookId);
        hashMap.put("machineCode", LoginBlock.getMachineCode());
        formRequest.methodName = "Monitor/GetMyHealthBook";
        formRequest.setJsonParam(hashMap)
                .requestCallBack(new IRequestCallBack() {
                    @Override
                    public void success(String result) {
                        ((BaseActivity)mContext).hideDialog();
                        try{
                            Gson gson=new Gson();
                            ArrayList<PregnantInfoBean> pregnantInfoBeans = gson.fromJson(result,
                                    new TypeToken<ArrayList<PregnantInfoBean>>() {}.getType());
                            // 缓存第一条孕产信息
                            if(pregnantInfoBeans != null && pregnantInfoBeans.size() > 0){
                                // If the list is null or empty, the cache write is skipped and no
                                // view callback is called at all. Entries after the first are
                                // discarded.
                                CacheBlock.setPregnancyBean(mContext,pregnantInfoBeans.get(0));
                                iView.infoSuccess(pregnantInfoBeans.get(0));
                            }
                        }catch (Exception e){
                            // Parse exceptions and exceptions from the cache write both end up
                            // here. infoFailure carries no code or message.
                            iView.infoFailure();
                        }

                    }

                    @Override
                    public void failure(int errorCode, String result) {
                        if(!TextUtils.isEmpty(result)){
                            ToastYYQ.makeText(result);
                        }

                        // On this path the view is notified before the dialog is hidden, whereas
                        // the success path hides the dialog first.
                        iView.infoFailure();
                        ((BaseActivity)mContext).hideDialog();
                    }
                })
                .commit();

    }
}
