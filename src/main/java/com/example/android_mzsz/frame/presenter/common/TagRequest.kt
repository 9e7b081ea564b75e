/*
 * Sends the four calls of the user-label service through FormRequest, each posting the logged-in
 * user's WomanId, and hands fetched lists back through the iGetLabel listener. Each method builds
 * a fresh request, fills a JSON parameter map, names the remote method, attaches a callback and
 * commits it. The two fetch calls parse the reply with Gson, while add and delete ignore theirs.
 * Any non-empty failure message is shown as a toast.
 */
package com.example.android_mzsz.frame.presenter.common

import android.content.Context
import android.text.TextUtils
import com.example.android_mzsz.frame.bean.common.TagBean
import com.example.android_mzsz.frame.block.LoginBlock
import com.example.android_mzsz.frame.network2.FormRequest
import com.example.android_mzsz.frame.network2.IRequestCallBack
import com.example.android_mzsz.frame.utils.ToastYYQ
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 作用描述: 标签获取
 */
class TagRequest(var mContext: Context) {

    /**
     * 个人获取自己的标签
     */
    fun getUserLabel() {
        val formRequest = FormRequest(mContext)
        val map = HashMap<String, Any>()
        // The id is read from LoginBlock on each call, so whoever is logged in at send time is
        // used.
        map["womanId"] = LoginBlock.getUserInfo().WomanId
        formRequest.methodName = "UserLabel/GetMyUserLabel"
        formRequest.setJsonParam(map).requestCallBack(object : IRequestCallBack {
            override fun success(data: String) {
                // If no listener is set when the reply arrives, the data is not parsed and is
                // dropped; inside apply, getMyLabelList is called on the listener.
                iGetLabel?.apply {
                    // The anonymous TypeToken subclass carries the full ArrayList<TagBean> type,
                    // so Gson builds TagBean elements rather than generic maps.
                    val list = Gson().fromJson<ArrayList<TagBean>>(
                        data,
                        object : TypeToken<ArrayList<TagBean>>() {}.type
                    )
                    // Every tag in the user's own list is marked selected before delivery;
                    // getLabel leaves the flag as parsed.
                    for (tagBean in list) {
                        tagBean.select = true
                    }
                    getMyLabelList(list)
                }
            }

            override fun failure(code: Int, msg: String) {
                // The error code is unused, and an empty message shows no toast.
                if (!TextUtils.isEmpty(msg)) {
                    ToastYYQ.makeText(msg)
                }
            }
        }).commit()
    }

    /**
     * 获取平台所有标签
     */
    fun getLabel() {
        val formRequest = FormRequest(mContext)
        val map = HashMap<String, Any>()
        map["womanId"] = LoginBlock.getUserInfo().WomanId
        formRequest.methodName = "UserLabel/GetUserLabel"
        formRequest.setJsonParam(map).requestCallBack(object : IRequestCallBack {
            override fun success(data: String) {
                iGetLabel?.apply {
                    val list = Gson().fromJson<ArrayList<TagBean>>(
                        data,
                        object : TypeToken<ArrayList<TagBean>>() {}.type
                    )
                    getLabelList(list)
                }
            }

            override fun failure(code: Int, msg: String) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastYYQ.makeText(msg)
                }
            }
        }).commit()
    }

    /**
     * 添加标签接口
     *@param labels
     */
    fun addLabel(labels: String) {
        val formRequest = FormRequest(mContext)
        val map = HashMap<String, Any>()
        map["womanId"] = LoginBlock.getUserInfo().WomanId
        // labelIds is sent exactly as the caller passed it, with no splitting or checking here.
        map["labelIds"] = labels
        formRequest.methodName = "UserLabel/AddUserLabel"
        formRequest.setJsonParam(map).requestCallBack(object : IRequestCallBack {
            // The listener is not told of success, so a refreshed list needs another getUserLabel
            // call.
            override fun success(data: String) { }

            override fun failure(code: Int, msg: String) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastYYQ.makeText(msg)
                }
            }
        }).commit()
    }

    /**
     * 删除标签接口
     *@param labels
     */
    fun delLabel(labels: String) {
        val formRequest = FormRequest(mContext)
        val map = HashMap<String, Any>()
        map["womanId"] = LoginBlock.getUserInfo().WomanId
        map["labelIds"] = labels
        formRequest.methodName = "UserLabel/DeleteUserLabel"
        formRequest.setJsonParam(map).requestCallBack(object : IRequestCallBack {
            override fun success(data: String) { }

            override fun failure(code: Int, msg: String) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastYYQ.makeText(msg)
                }
            }
        }).commit()
    }

    /**
     * Read when a reply arrives, so set it before calling getLabel or getUserLabel.
     */
    var iGetLabel : IGetLabel? = null
    interface IGetLabel {
        fun getLabelList(list: ArrayList<TagBean>)
        fun getMyLabelList(list: ArrayList<TagBean>)
    }

}
