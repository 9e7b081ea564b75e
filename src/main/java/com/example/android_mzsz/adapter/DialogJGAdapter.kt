/*
 * Lists institutions in a dialog by OrganName. A tap on a row passes that row's HospitalBean to
 * iClickJGListener, which the owner sets. While the listener is null, taps do nothing.
 */
package com.example.android_mzsz.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.android_mzsz.bean.HospitalBean
import com.example.android_mzsz.databinding.ItemDialogJgBinding

/**
 * 弹出框-机构列表
 */
class DialogJGAdapter : RecyclerView.Adapter<DialogJGAdapter.ViewHolder>() {
    var list = ArrayList<HospitalBean>()
    var iClickJGListener: IClickJGListener? = null


    inner class ViewHolder(var binding: ItemDialogJgBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDialogJgBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            val bean = list[position]
            tvName.text = bean.OrganName ?: ""
            root.setOnClickListener {
                iClickJGListener?.clickJG(bean)
            }
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Callback through which the dialog's owner receives the chosen institution.
     */
    interface IClickJGListener {
        fun clickJG(bean: HospitalBean)
    }

}
