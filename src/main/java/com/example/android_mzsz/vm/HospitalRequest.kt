/*
 * Wraps the hospital-related server calls: departments, experts, top news, and the woman
 * service-status counts and update. Each method builds a fresh FormRequest with a parameter map
 * and an endpoint name, then commits it with a callback. List results are parsed with Gson and
 * handed to whichever listener field is set when the response arrives. The two counts are posted
 * to LiveData fields instead. On failure, every method shows the server message as a toast if it
 * is not empty, and otherwise does nothing.
 */
package com.example.android_mzsz.vm

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.example.android_mzsz.frame.bean.hospital.HospitalDoctorBean
import com.example.android_mzsz.frame.bean.hospital.HospitalKeShiBean
import com.example.android_mzsz.frame.bean.hospital.HospitalNewsBean
import com.example.android_mzsz.frame.block.LoginBlock
import com.example.android_mzsz.frame.network2.FormRequest
import com.example.android_mzsz.frame.network2.IRequestCallBack
import com.example.android_mzsz.frame.utils.ToastYYQ
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HospitalRequest(var mContext: Context) {
    /**
     * The listener fields are nullable. A response that arrives while its listener is null is
     * dropped without being parsed.
     */
    var iGetKeShi: IGetKeShi? = null
    var iGetDoctor: IGetDoctor? = null
    var iGetNews: IGetNews? = null
    /**
     * Both counts use postValue, so observers get them on the main thread, and only the latest of
     * several quick posts is delivered.
     */
    var suiFangTotal = MutableLiveData<Int>()
    var yunChanTotal = MutableLiveData<Int>()

    interface IGetKeShi {
        fun getKSInfo(list: ArrayList<HospitalKeShiBean>)
    }

    interface IGetDoctor {
        fun getDoctorList(list: ArrayList<HospitalDoctorBean>, organId: String)
    }

    interface IGetNews {
        fun getNewsList(list: ArrayList<HospitalNewsBean>)
    }

    /**
     * 科室信息
     */
    fun getHospitalDepartment(organId: String) {
        var m = FormRequest(mContext)
        var map = HashMap<String, Any>()
        map["organId"] = organId
        m.methodName = "Hospital/GetHospitalDepartment"
        m.setJsonParam(map).requestCallBack(object : IRequestCallBack {
            override fun success(data: String) {
                // The listener is checked when the response arrives, not when the request is sent,
                // so it can be set or cleared in between.
                iGetKeShi?.apply {
                    Gson().fromJson<ArrayList<HospitalKeShiBean>>(
                        data,
                        object : TypeToken<ArrayList<HospitalKeShiBean>>() {}.type
                    ).apply { getKSInfo(this) }
                }
            }

            override fun failure(code: Int, msg: String) {
                if (!TextUtils.isEmpty(msg))
                    ToastYYQ.makeText(msg)
            }
        }).commit()
    }

    /**
     * 专家信息
     */
    fun getHospitalExpert(departmentId: String) {
        var m = FormRequest(mContext)
        var map = HashMap<String, Any>()
        map["departmentId"] = departmentId
        m.methodName = "Hospital/GetHospitalExpert"
        m.setJsonParam(map).requestCallBack(object : IRequestCallBack {
            override fun success(data: String) {
                iGetDoctor?.apply {
                    // The department id this call was made with is passed back as the listener's
                    // second argument, even though that parameter is named organId.
                    Gson().fromJson<ArrayList<HospitalDoctorBean>>(
                        data,
                        object : TypeToken<ArrayList<HospitalDoctorBean>>() {}.type
                    ).apply { getDoctorList(this, departmentId) }
                }
            }

            override fun failure(code: Int, msg: String) {
                if (!TextUtils.isEmpty(msg))
                    ToastYYQ.makeText(msg)
            }
        }).commit()
    }

    /**
     * 新闻
     */
    fun getHospitalNews(organId: String) {
        var m = FormRequest(mContext)
        var map = HashMap<String, Any>()
        map["organId"] = organId
        // WomanId is read from LoginBlock when the request is built, so later changes to the user
        // info do not affect a request already sent.
        map["womanId"] = LoginBlock.getUserInfo().WomanId
        // isSubstring is turned off only for this endpoint. The other requests keep FormRequest's
        // default.
        m.isSubstring = false
        m.methodName = "Hospital/GetOrganizationInfomationTop5"
        m.setJsonParam(map).requestCallBack(object : IRequestCallBack {
            override fun success(data: String) {
                iGetNews?.apply {
                    Gson().fromJson<ArrayList<HospitalNewsBean>>(
                        data,
                        object : TypeToken<ArrayList<HospitalNewsBean>>() {}.type
                    ).apply { getNewsList(this) }
                }
            }

            override fun failure(code: Int, msg: String) {
                if (!TextUtils.isEmpty(msg))
                    ToastYYQ.makeText(msg)
            }
        }).commit()
    }

    /**
     * 随访数量
     */
    fun suifangTZ(organId: String, busRole: String) {
        // An empty busRole skips the request entirely, so suiFangTotal keeps its previous value or
        // stays unset.
        if (busRole.isEmpty()) return
        val m = FormRequest(mContext)
        val map = java.util.HashMap<String, Any>()
        map["womanId"] = LoginBlock.getUserInfo().WomanId
        map["organId"] = organId
        map["busRole"] = busRole
        // This is the same endpoint as yunChanTZ. The two methods differ only in which LiveData
        // receives the result.
        m.methodName = "Woman/GetWomanServiceStatus"
        m.setJsonParam(map).requestCallBack(object : IRequestCallBack {
            override fun success(data: String) {
                val list: ArrayList<SFTotalBean> = Gson().fromJson(
                    data,
                    object : TypeToken<ArrayList<SFTotalBean>>() {}.type
                )
                // Only the first row's totalcount is used. For [{"totalcount":4}] the value 4 is
                // posted. For [] the indexing throws and 0 is posted instead.
                try {
                    suiFangTotal.postValue(list[0].totalcount)
                } catch (e: Exception) {
                    suiFangTotal.postValue(0)
                }
            }

            override fun failure(code: Int, msg: String) {
                if (!TextUtils.isEmpty(msg))
                    ToastYYQ.makeText(msg)
            }

        }).commit()
    }

    /**
     * 孕产数量
     */
    fun yunChanTZ(organId: String, busRole: String) {
        // As in suifangTZ, an empty busRole sends nothing and leaves yunChanTotal unchanged.
        if (busRole.isEmpty()) return
        val m = FormRequest(mContext)
        val map = java.util.HashMap<String, Any>()
        map["womanId"] = LoginBlock.getUserInfo().WomanId
        map["organId"] = organId
        map["busRole"] = busRole
        m.methodName = "Woman/GetWomanServiceStatus"
        m.setJsonParam(map).requestCallBack(object : IRequestCallBack {
            override fun success(data: String) {
                val list: ArrayList<SFTotalBean> = Gson().fromJson(
                    data,
                    object : TypeToken<ArrayList<SFTotalBean>>() {}.type
                )
                try {
                    yunChanTotal.postValue(list[0].totalcount)
                } catch (e: Exception) {
                    yunChanTotal.postValue(0)
                }
            }

            override fun failure(code: Int, msg: String) {
                if (!TextUtils.isEmpty(msg))
                    ToastYYQ.makeText(msg)
            }

        }).commit()
    }

    /**
     * 更新服务状态
     */
    fun suifangTZRefresh(organId: String, busRole: String) {
        // Unlike the count methods, this sends even when busRole is empty. Its success body is
        // ignored, so the counts are not re-read after the update.
        val m = FormRequest(mContext)
        val map = java.util.HashMap<String, Any>()
        map["womanId"] = LoginBlock.getUserInfo().WomanId
        map["organId"] = organId
        map["busRole"] = busRole
        m.methodName = "Woman/UpdateWomanServiceStatus"
        m.setJsonParam(map).requestCallBack(object : IRequestCallBack {
            override fun success(data: String) {
            }

            override fun failure(code: Int, msg: String) {
                if (!TextUtils.isEmpty(msg))
                    ToastYYQ.makeText(msg)
            }

        }).commit()
    }

    /**
     * Gson fills totalcount from the JSON key of the same name. A row without that key leaves the
     * Int at 0.
     */
    data class SFTotalBean(var totalcount: Int)

}
