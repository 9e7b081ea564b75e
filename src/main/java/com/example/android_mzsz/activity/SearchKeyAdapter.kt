/*
 * Shows a list of SearchKey entries, each row's text taken from its KeyWord, and passes the tapped
 * entry to an optional ISearchKeyListener. Callers fill the public list and register the listener
 * through the setter.
 */
package com.example.android_mzsz.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.android_mzsz.bean.SearchKey
import com.example.android_mzsz.databinding.ItemSearchKeyBinding

class SearchKeyAdapter : RecyclerView.Adapter<SearchKeyAdapter.ViewHolder>() {

    /**
     * Public and mutable, and nothing here calls a notify method, so callers must notify the
     * adapter after changing it.
     */
    var list = arrayListOf<SearchKey>()
    private var iSearchKeyListener: ISearchKeyListener? = null

    inner class ViewHolder(var binding: ItemSearchKeyBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSearchKeyBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            tvKey.text = list[position].KeyWord
            root.setOnClickListener {
                // The ?. call skips the callback when no listener is set, so a tap then does
                // nothing.
                iSearchKeyListener?.clickKey(list[position])
            }
        }

    }

    override fun getItemCount() = list.size

    interface ISearchKeyListener {
        fun clickKey(bean: SearchKey)
    }

    fun getISearchKeyListener() = iSearchKeyListener

    fun setISearchKeyListener(listener: ISearchKeyListener?) {
        this.iSearchKeyListener = listener
    }

}
