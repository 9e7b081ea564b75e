/*
 * Shows a hospital's doctors in a list, one row per HospitalDoctorBean, with name, position,
 * hospital plus department, and an avatar loaded by Glide. A tap on a row opens HtmlActivity
 * full-screen on the expert-details page for that doctor. The caller fills list, hospitalName and
 * organId; every row shares the same hospitalName and organId.
 */
package com.example.android_mzsz.activity.hospital.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.android_mzsz.R
import com.example.android_mzsz.activity.web.HtmlActivity
import com.example.android_mzsz.databinding.ItemHospitalYsBinding
import com.example.android_mzsz.frame.bean.hospital.HospitalDoctorBean
import com.example.android_mzsz.frame.block.AddressBlock
import com.example.android_mzsz.frame.contants.UrlConstant
import com.example.android_mzsz.frame.utils.AccountUtils

class HospitalYsAdapter(val mContext: Context) : RecyclerView.Adapter<HospitalYsAdapter.ViewHolder>() {
    /**
     * Held by reference, so changes show only after the adapter is notified.
     */
    var list = ArrayList<HospitalDoctorBean>()
    var hospitalName = ""   // 医院名称
    var organId = ""        // 医院ID

    inner class ViewHolder(var binding: ItemHospitalYsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHospitalYsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            val bean = list[position]
            tvName.text = bean.doctorName
            tvLevel.text = bean.position
            tvKs.text = "$hospitalName ${bean.deptName}"
            //头像
            val url = if (bean.iconPath.contains("http://")) {
                bean.iconPath
            } else if (bean.iconPath.contains("https://")) {
                bean.iconPath
            } else {
                "${AddressBlock.getImgA()}${bean.iconPath}"
            }
            Glide.with(mContext).load(url).error(R.drawable.ic_hospital_ys_avatar).into(ivAvatar)

            root.setOnClickListener {
                var url = UrlConstant.EXPERT_DETAILS + "&value="
                // Reads the doctor again at click time through the bound position; the query is
                // passed through htmlBase64 and added after "&value=".
                var param = String.format("organId=%s&doctorId=%s&deviceType=3", organId, list[position].doctorId)
                url += AccountUtils.htmlBase64(param)
                Intent(mContext, HtmlActivity::class.java).let {
                    it.putExtra("html_url", url)
                    it.putExtra("html_full", true)
                    mContext.startActivity(it)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
