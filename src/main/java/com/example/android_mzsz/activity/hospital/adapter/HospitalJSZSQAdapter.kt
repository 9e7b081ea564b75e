/*
 * Draws one indicator dot per HospitalKeShiBean. The dot at index select gets the highlighted
 * drawable and every other dot gets the plain one. Item contents are never read; only the list
 * size matters.
 */
package com.example.android_mzsz.activity.hospital.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.android_mzsz.R
import com.example.android_mzsz.databinding.ItemZsqBinding
import com.example.android_mzsz.frame.bean.hospital.HospitalKeShiBean

class HospitalJSZSQAdapter : RecyclerView.Adapter<HospitalJSZSQAdapter.ViewHolder>() {

    var list = arrayListOf<HospitalKeShiBean>()
    /**
     * Index of the highlighted dot, starting at 0. Any value outside the list range highlights no
     * dot. Changing it does not redraw anything, so callers must notify the adapter afterwards.
     */
    var select = 0

    inner class ViewHolder(var binding: ItemZsqBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemZsqBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both branches set a background because recycled holders keep their previous drawable.
        if (select == position) {
            holder.binding.vPoint.setBackgroundResource(R.drawable.point_hospital_select)
        } else {
            holder.binding.vPoint.setBackgroundResource(R.drawable.point_hospital)
        }
    }

    override fun getItemCount() = list.size

}
