/*
 * Builds a tip dialog, shown at once and created with false passed to showNormalDialog. showData
 * then fills it from a SystemTipBean.
 */
package com.example.android_mzsz.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import com.example.android_mzsz.databinding.DialogTipBinding
import com.example.android_mzsz.frame.bean.common.SystemTipBean
import com.example.android_mzsz.utils.DialogUtils

class DialogTip(var mContext: Context) {

    var dialog: AlertDialog?
    var binding = DialogTipBinding.inflate(LayoutInflater.from(mContext))

    init {
        dialog = DialogUtils.showNormalDialog(binding.root, false)
    }

    fun showData(data: SystemTipBean) {

        binding.tvTitle.text = data.pOP_TITLE
        binding.tvContent.text = data.pOP_CONTENT
        // Keeps only the first ten characters of each date. If either string has fewer than ten,
        // substring throws and both strings are shown whole.
        try {
            binding.tvTime.text =
                "${data.pOP_START_DATE.substring(0, 10)} -- ${data.pOP_END_DATE.substring(0, 10)}"
        } catch (e: Exception) {
            binding.tvTime.text = "${data.pOP_START_DATE} -- ${data.pOP_END_DATE}"
        }
    }


}
