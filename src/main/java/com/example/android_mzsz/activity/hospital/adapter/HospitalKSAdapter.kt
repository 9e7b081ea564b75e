/*
 * Lists department names as a single-choice menu. The row at selectIndex gets the highlight color
 * and a visible select icon. A tap stores that row as selected, rebinds every row so the old
 * highlight clears, then hands the bean to the optional IClickKS callback.
 */
package com.example.android_mzsz.activity.hospital.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.android_mzsz.R
import com.example.android_mzsz.databinding.ItemHospitalKsBinding
import com.example.android_mzsz.frame.bean.hospital.HospitalKeShiBean

class HospitalKSAdapter(var mContext: Context) : RecyclerView.Adapter<HospitalKSAdapter.ViewHolder>() {

    var list = arrayListOf<HospitalKeShiBean>()
    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    var selectIndex = 0
    var iClickKS: IClickKS? = null

    inner class ViewHolder(var binding: ItemHospitalKsBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHospitalKsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // The if expression sets the text color as a side effect and yields the visibility, so
            // a recycled row always gets both updated together.
            ivSelect.visibility =  if (selectIndex == position) {
                tvTitle.setTextColor(mContext.resources.getColor(R.color.hospital_ks_select))
                View.VISIBLE
            } else {
                tvTitle.setTextColor(mContext.resources.getColor(R.color.text_666))
                View.GONE
            }
            tvTitle.text = list[position].departName
            root.setOnClickListener {
                selectIndex = position
                // A full refresh is needed because both the previously selected row and the new
                // one change appearance.
                notifyDataSetChanged()
                iClickKS?.clickInfo(list[position])
            }
        }
    }

    override fun getItemCount() = list.size

    interface IClickKS {
        fun clickInfo(bean : HospitalKeShiBean)
    }

}
