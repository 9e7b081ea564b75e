/*
 * Lists ArticleBean results by ArticleTitle and ArticleSubject and opens a tapped result in
 * HtmlActivity. The launch URL joins UrlConstant.HOT_ARTICLE with the article's SYS_ID and the
 * Status of HomeActivity.currentBook. That book is read when the row is tapped, not when it is
 * bound. mContext is used only to start the activity.
 */
package com.example.android_mzsz.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.android_mzsz.activity.main.HomeActivity
import com.example.android_mzsz.activity.web.HtmlActivity
import com.example.android_mzsz.bean.ArticleBean
import com.example.android_mzsz.databinding.ItemSearchResultBinding
import com.example.android_mzsz.frame.contants.UrlConstant

class SearchResultAdapter(var mContext: Context) :
    RecyclerView.Adapter<SearchResultAdapter.ViewHolder>() {

    var list = arrayListOf<ArticleBean>()

    inner class ViewHolder(var binding: ItemSearchResultBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSearchResultBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            tvTitle.text = list[position].ArticleTitle
            tvContent.text = list[position].ArticleSubject
            root.setOnClickListener {
                val intent = Intent(mContext,HtmlActivity::class.java)
                // Parameters are appended with '&'; for example, SYS_ID 42 and Status 1 give
                // HOT_ARTICLE + "&ArticleId=42&WomanStatus=1".
                intent.putExtra("html_url",UrlConstant.HOT_ARTICLE + "&ArticleId=${list[position].SYS_ID}&WomanStatus=${HomeActivity.currentBook.Status}")
                // html_full and html_loading are flags handed to HtmlActivity, and their effect is
                // decided there; this adapter sends true and false.
                intent.putExtra("html_full",true)
                intent.putExtra("html_loading",false)
                mContext.startActivity(intent)
            }
        }
    }

    override fun getItemCount() = list.size


}
