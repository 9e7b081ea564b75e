/*
 * Second step of cancelling an account. Confirming swaps the default panel for the tips panel
 * inside the same dialog instead of closing it. Both cancel and close dismiss it.
 */
package com.example.android_mzsz.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.example.android_mzsz.databinding.DialogUnregisterTwoBinding
import com.example.android_mzsz.utils.DialogUtils

//注销账号
class DialogUnregisterTwo(var mContext: Context) {

    var binding= DialogUnregisterTwoBinding.inflate(LayoutInflater.from(mContext))
    var d = DialogUtils.showNormalDialog(binding.root)

    init {
        binding.tvCancel.setOnClickListener {
            d.dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // Only toggles the two panels; no request is sent from here.
            binding.llDefault.visibility= View.GONE
            binding.llTips.visibility= View.VISIBLE

        }
        binding.tvClose.setOnClickListener { d.dismiss() }

    }

}
