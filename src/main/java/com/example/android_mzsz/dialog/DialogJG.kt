/*
 * Fetches hospitals through HospitalDialogRequest and routes the user by how many come back. The
 * context must be a BaseActivity: its loading indicator is shown before the request and hidden
 * when a result arrives. Exactly one hospital opens HospitalActivity at once with its OrganId.
 * Several fill the adapter and appear in a bottom dialog. An empty list shows the bottom dialog
 * with the list still hidden.
 */
package com.example.android_mzsz.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.android_mzsz.activity.hospital.HospitalActivity
import com.example.android_mzsz.adapter.DialogJGAdapter
import com.example.android_mzsz.bean.HospitalBean
import com.example.android_mzsz.databinding.DialogJigouBinding
import com.example.android_mzsz.frame.base.BaseActivity
import com.example.android_mzsz.utils.DialogUtils
import com.example.android_mzsz.vm.HospitalDialogRequest

class DialogJG(mContext: Context) {

    var binding = DialogJigouBinding.inflate(LayoutInflater.from(mContext))
    var adapter = DialogJGAdapter()
    /**
     * Stays null until a result with zero or several hospitals arrives, which is why the close and
     * item handlers use safe calls.
     */
    var d: Dialog? = null

    var vm = HospitalDialogRequest(mContext)

    init {
        binding.ivClose.setOnClickListener {
            d?.dismiss()
        }
        binding.rvJg.layoutManager = LinearLayoutManager(mContext)
        binding.rvJg.adapter = adapter
        // Kept hidden until a non-empty result arrives.
        binding.rvJg.visibility = View.GONE
        adapter.iClickJGListener = object : DialogJGAdapter.IClickJGListener {
            override fun clickJG(bean: HospitalBean) {
                val intent = Intent(mContext, HospitalActivity::class.java)
                intent.putExtra("hospital_organId", bean.OrganId)
                mContext.startActivity(intent)
                d?.dismiss()
            }
        }
        // observeForever has no lifecycle owner, so the observer stays registered as long as the
        // LiveData lives. A null value only hides the loading indicator.
        vm.iHospitalList.observeForever {
            (mContext as BaseActivity).hideDialog()
            it ?: return@observeForever
            if (it.isNotEmpty() && it.size == 1) {
                val intent = Intent(mContext, HospitalActivity::class.java)
                intent.putExtra("hospital_organId", it[0].OrganId)
                mContext.startActivity(intent)
            } else if (it.isNotEmpty()) {
                binding.rvJg.visibility = View.VISIBLE
                binding.llEmpty.visibility = View.GONE
                adapter.list = it
                adapter.notifyDataSetChanged()
                // Each such result builds a new dialog and replaces the reference kept in d.
                d = DialogUtils.showBottomDialog(binding.root)
            }else{
                d = DialogUtils.showBottomDialog(binding.root)
            }
        }

        (mContext as BaseActivity).showDialog()
        vm.getAttentionHistoryList()
    }

}
