/*
 * Searches articles by keyword and switches between three views: a panel of saved search keys, a
 * results list and an empty-state view. A search starts from the keyboard's search action or from
 * a tap on a saved key. Both paths reset the page to 0 and call SearchRequest.searchArticle.
 * Results and saved keys come back through LiveData fields on SearchRequest, which initListener
 * observes and copies into the two adapters. initData requests the saved keys, and they reach the
 * screen through the searchRecordList observer. Clearing the text returns the screen to the
 * saved-key panel.
 */
package com.example.android_mzsz.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.android_mzsz.R
import com.example.android_mzsz.bean.ArticleBean
import com.example.android_mzsz.bean.SearchKey
import com.example.android_mzsz.frame.base.BaseActivity
import com.example.android_mzsz.frame.presenter.article.SearchRequest
import com.example.android_mzsz.frame.utils.FlowLayoutManager

class SearchArticleActivity : BaseActivity() {

    lateinit var rvResult: RecyclerView
    lateinit var rvKey: RecyclerView

    lateinit var llSearchKey: LinearLayout
    lateinit var llSearch: LinearLayout
    lateinit var llEmpty: LinearLayout


    lateinit var etSearch: EditText

    lateinit var adapterKey: SearchKeyAdapter
    lateinit var adapter: SearchResultAdapter

    lateinit var vm: SearchRequest
    lateinit var tvTotal: TextView
    /**
     * Page index sent with each search. Every search path here resets it to 0, and the result
     * observer treats page 0 with no results as the case for the empty view.
     */
    var page = 0

    override fun initValue(savedInstanceState: Bundle?) {
        super.initValue(savedInstanceState)
        val llLayout = findViewById<LinearLayout>(R.id.ll_layout)
        setFull(llLayout)
        vm = SearchRequest(this)
        adapterKey = SearchKeyAdapter()
        adapter = SearchResultAdapter(this)
    }

    override fun setBody(): Int {
        return R.layout.activity_search_article
    }

    override fun setHeader(): Int {
        return -1
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        llEmpty = findViewById(R.id.ll_empty)
        tvTotal = findViewById(R.id.tv_total)
        llSearch = findViewById(R.id.ll_search)
        llSearchKey = findViewById(R.id.ll_search_info)
        rvResult = findViewById(R.id.rv_result)
        rvKey = findViewById(R.id.rv_key)
        etSearch = findViewById(R.id.et_search)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener { finish() }
        val ivClean = findViewById<ImageView>(R.id.iv_clean)
        ivClean.setOnClickListener { etSearch.setText("") }
        rvResult.adapter = adapter
        rvResult.layoutManager = LinearLayoutManager(this)
        rvKey.adapter = adapterKey
        rvKey.layoutManager = FlowLayoutManager()
        // The saved-key panel starts visible, so the screen opens on search history before any
        // query runs.
        llSearchKey.visibility = View.VISIBLE
        adapterKey.setISearchKeyListener(object : SearchKeyAdapter.ISearchKeyListener {
            override fun clickKey(bean: SearchKey) {
                // Setting the text fires onTextChanged with a non-empty string, which leaves the
                // panels as they are. The keyword is then searched exactly as stored, without
                // trimming.
                etSearch.setText(bean.KeyWord)
                page = 0
                vm.searchArticle(bean.KeyWord, page)
            }
        })

    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        etSearch.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val s = etSearch.text.toString()
                val s1 = s.trim()
                if (s1.isEmpty()) {
                    llSearchKey.visibility = View.VISIBLE
                    llSearch.visibility = View.GONE
                } else {
                    page = 0
                    vm.searchArticle(s1, page)
                }
            }
            i == EditorInfo.IME_ACTION_SEARCH
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                val s1 = charSequence.toString()
                // Only a completely empty field resets the views, which covers the clean button
                // and deleting the last character; text made only of spaces does not.
                if (s1.isEmpty()) {
                    llSearchKey.visibility = View.VISIBLE
                    llSearch.visibility = View.GONE
                    llEmpty.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // Each emission replaces the whole adapter list instead of appending to it. The observer
        // then shows the results panel and hides the other two views.
        vm.articleList.observeForever { list: ArrayList<ArticleBean> ->
            adapter.list = list
            adapter.notifyDataSetChanged()
            llSearchKey.visibility = View.GONE
            llEmpty.visibility = View.GONE
            llSearch.visibility = View.VISIBLE
            if (adapter.list.isNotEmpty()) {
                // The total is read from the first bean's TotalCount, so each page's beans are
                // expected to carry the overall count, not the page size.
                tvTotal.text = "共" + list[0].TotalCount + "个结果"
            } else {
                tvTotal.text = "共0个结果"
            }
            // An empty first page shows the empty view, while the results panel stays visible with
            // its total of 0.
            if (page == 0 && list.isEmpty()) {
                llEmpty.visibility = View.VISIBLE
            }

        }
        // Each emission of saved search keys replaces the whole flow-laid-out key list.
        vm.searchRecordList.observeForever { list: ArrayList<SearchKey> ->
            adapterKey.list = list
            adapterKey.notifyDataSetChanged()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        vm.getSearchRecord()

    }
}
