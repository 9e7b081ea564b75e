/*
 * Shows each HospitalKeShiBean's departIntroduction and, on tap, opens HtmlActivity at
 * UrlConstant.DEPARTMENT_DETAILS. The URL carries one "value" parameter. It is built from the
 * logged-in user's info from LoginBlock.getUserInfo, the BookId of HomeActivity.currentBook, and
 * the tapped item's organId and sYS_ID. The user info and the book are both read when the row is
 * tapped, so they reflect the state at that moment.
 */
package com.example.android_mzsz.activity.hospital.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.android_mzsz.activity.main.HomeActivity
import com.example.android_mzsz.activity.web.HtmlActivity
import com.example.android_mzsz.databinding.ItemHospitalJsBinding
import com.example.android_mzsz.frame.bean.hospital.HospitalKeShiBean
import com.example.android_mzsz.frame.block.LoginBlock
import com.example.android_mzsz.frame.contants.UrlConstant
import com.example.android_mzsz.frame.utils.AccountUtils

class HospitalJSAdapter(var mContext: Context) :
    RecyclerView.Adapter<HospitalJSAdapter.ViewHolder>() {

    var list = arrayListOf<HospitalKeShiBean>()

    inner class ViewHolder(var binding: ItemHospitalJsBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHospitalJsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            tvContent.text = list[position].departIntroduction
            root.setOnClickListener {
                val param = LoginBlock.getUserInfo()
                // The encoded string is appended directly after "&value=", so the final URL is
                // DEPARTMENT_DETAILS + "&value=" + encoded text.
                val url = UrlConstant.DEPARTMENT_DETAILS + "&value="
                // deviceType is fixed at 3. Each %s takes its argument's string form, so a null
                // field appears as the text "null", as in "tel=null".
                val value =
                    String.format(
                        "tel=%s&addrCode=%s&deviceType=3&bookId=%s&machineCode=%s&WomanId=%s&organId=%s&departmentId=%s",
                        param.UserCode, param.DistrictNo, HomeActivity.currentBook.BookId, param.MachineCode,
                        param.WomanId, list[position].organId, list[position].sYS_ID
                    )
                // The whole key=value string goes through AccountUtils.htmlBase64 as one block and
                // is sent as a single parameter, not as separate URL parameters.
                val AccountValues = AccountUtils.htmlBase64(value)

                val intent = Intent(mContext, HtmlActivity::class.java)
                // Unlike the search-result adapter, no html_loading extra is sent, so HtmlActivity
                // falls back to its own default.
                intent.putExtra("html_url", url + AccountValues)
                intent.putExtra("html_full", true)
                mContext.startActivity(intent)
            }
        }
    }

    override fun getItemCount() = list.size

}
