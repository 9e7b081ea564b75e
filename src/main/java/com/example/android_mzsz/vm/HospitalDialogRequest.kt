/*
 * Sends hospital-binding requests for the logged-in user and publishes their results as LiveData
 * for an observing screen. Each method fills a map with the user's WomanId plus its own fields,
 * names a server method, attaches a callback and commits a fresh FormRequest. Success callbacks
 * use postValue, so observers get values on the main thread; binding and unbinding also post
 * EventRefreshHome on the default EventBus. Failures show any non-empty server message as a toast.
 */
package com.example.android_mzsz.vm

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.example.android_mzsz.bean.HospitalBean
import com.example.android_mzsz.bean.SaoHospital
import com.example.android_mzsz.event.EventRefreshHome
import com.example.android_mzsz.frame.block.LoginBlock
import com.example.android_mzsz.frame.network2.FormRequest
import com.example.android_mzsz.frame.network2.IRequestCallBack
import com.example.android_mzsz.frame.utils.ToastYYQ
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus

/**
 * The context is handed to each FormRequest this class builds.
 */
class HospitalDialogRequest(var mContext:Context) {

    /**
     * Set to the parsed list, or to null when the fetch fails.
     */
    var iHospitalList: MutableLiveData<ArrayList<HospitalBean>> = MutableLiveData()
    /**
     * Receives the same SaoHospital passed to bindingHospital, not data from the response.
     */
    var iBindResult: MutableLiveData<SaoHospital> = MutableLiveData()
    /**
     * Receives the unbound hospital's name as given by the caller.
     */
    var iUnBindResult: MutableLiveData<String> = MutableLiveData()

    fun getAttentionHistoryList() {
        val request = FormRequest(mContext)
        val map1 = HashMap<String, Any>()
        map1["womanId"] = LoginBlock.getUserInfo().WomanId
        request.methodName = ("Hospital/GetMyBindHospital")
        request
                .setJsonParam(map1)
                .requestCallBack(object : IRequestCallBack {
                    override fun success(data: String) {

                        // The TypeToken keeps the ArrayList element type, so Gson builds
                        // HospitalBean objects instead of generic maps.
                        val list: ArrayList<HospitalBean> = Gson().fromJson(data,object : TypeToken<ArrayList<HospitalBean>>(){}.type)
                        iHospitalList.postValue(list)

                    }

                    override fun failure(code: Int, msg: String) {
                        // Posting null lets observers tell a failed fetch from an empty list.
                        iHospitalList.postValue(null)
                        if (!TextUtils.isEmpty(msg)) ToastYYQ.makeText(msg)
                    }
                })
                .commit()
    }


    fun unBindingHospital(organId:String,organName:String) {
        val request = FormRequest(mContext)
        val map1 = HashMap<String, Any>()
        map1["womanId"] = LoginBlock.getUserInfo().WomanId
        map1["organId"] = organId
        map1["organName"] = organName
        request.methodName = ("Hospital/UnBindMyHospital")
        request
                .setJsonParam(map1)
                .requestCallBack(object : IRequestCallBack {
                    override fun success(data: String) {
                        // The response body is ignored; success alone triggers the update.
                        iUnBindResult.postValue(organName)
                        EventBus.getDefault().post(EventRefreshHome())
                    }

                    override fun failure(code: Int, msg: String) {
                        if (!TextUtils.isEmpty(msg)) ToastYYQ.makeText(msg)
                    }
                })
                .commit()
    }


    fun bindingHospital(saoHospital: SaoHospital) {
        val request = FormRequest(mContext)
        val map1 = HashMap<String, Any>()
        map1["womanId"] = LoginBlock.getUserInfo().WomanId
        // Only doctor fields are sent; the SaoHospital's deptId goes out under the doctorDeptId
        // key.
        map1["doctorId"] = saoHospital.doctorId
        map1["doctorName"] = saoHospital.doctorName
        map1["doctorDeptId"] = saoHospital.deptId
        request.methodName = ("Hospital/SaveMyDoctor")
        request
                .setJsonParam(map1)
                .requestCallBack(object : IRequestCallBack {
                    override fun success(data: String) {
                        iBindResult.postValue(saoHospital)
                        EventBus.getDefault().post(EventRefreshHome())
                    }

                    override fun failure(code: Int, msg: String) {
                        if (!TextUtils.isEmpty(msg)) ToastYYQ.makeText(msg)
                    }
                })
                .commit()
    }




}
