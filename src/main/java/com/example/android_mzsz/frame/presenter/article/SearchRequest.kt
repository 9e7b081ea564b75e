/*
 * Sends two form requests for the logged-in user: an article search by keyword and a fetch of
 * recent search keywords. Each parses its JSON success body with Gson and publishes the list to
 * its own LiveData. Neither method returns a value, so callers must observe articleList or
 * searchRecordList.
 */
package com.example.android_mzsz.frame.presenter.article

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.example.android_mzsz.bean.ArticleBean
import com.example.android_mzsz.bean.SearchKey
import com.example.android_mzsz.frame.block.LoginBlock
import com.example.android_mzsz.frame.network2.FormRequest
import com.example.android_mzsz.frame.network2.IRequestCallBack
import com.example.android_mzsz.frame.utils.ToastYYQ
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SearchRequest(var mContext: Context) {

    var articleList: MutableLiveData<ArrayList<ArticleBean>> =
        MutableLiveData<ArrayList<ArticleBean>>()

    fun searchArticle(key: String, page: Int) {
        var request = FormRequest(mContext)
        val map = HashMap<String, Any>()
        // Returns without sending anything when no user is logged in, so observers get no update.
        val userid = (LoginBlock.getUserInfo() ?: return).WomanId
        map["womanId"] = userid
        map["articleTitle"] = key
        // page is sent as pageCount alongside a fixed pageSize of 20.
        map["pageCount"] = page
        map["pageSize"] = 20
        // Set to false only here; getSearchRecord leaves the FormRequest default.
        request.isSubstring = false
        request.methodName = "Woman/GetArticleByKeyword"
        request.setJsonParam(map)
            .requestCallBack(object : IRequestCallBack {
                override fun success(data: String) {
                    articleList?.let {
                        val list: ArrayList<ArticleBean> = Gson().fromJson(
                            data,
                            object : TypeToken<ArrayList<ArticleBean>>() {}.type
                        )
                        // postValue hands the whole parsed list to observers, replacing the
                        // previous value rather than appending a page.
                        it.postValue(list)
                    }

                }

                // The code is ignored, and failures with an empty message show no toast.
                override fun failure(code: Int, msg: String) {
                    if (!TextUtils.isEmpty(msg))
                        ToastYYQ.makeText(msg)
                }

            }).commit()
    }

    var searchRecordList: MutableLiveData<ArrayList<SearchKey>> =
        MutableLiveData<ArrayList<SearchKey>>()

    fun getSearchRecord() {
        var request = FormRequest(mContext)
        val map = HashMap<String, Any>()
        val userid = (LoginBlock.getUserInfo() ?: return).WomanId
        map["womanId"] = userid
        request.methodName = "Woman/GetMyKeyWordLastForWoman"
        request
            .setJsonParam(map)
            .requestCallBack(object : IRequestCallBack {
                override fun success(data: String) {
                    searchRecordList?.let {
                        val list: ArrayList<SearchKey> = Gson().fromJson(
                            data,
                            object : TypeToken<ArrayList<SearchKey>>() {}.type
                        )
                        it.postValue(list)
                    }

                }

                override fun failure(code: Int, msg: String) {
                    if (!TextUtils.isEmpty(msg))
                        ToastYYQ.makeText(msg)
                }

            }).commit()
    }


}
