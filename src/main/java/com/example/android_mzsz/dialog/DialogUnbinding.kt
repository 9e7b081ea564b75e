/*
 * Shows the unbinding dialog as soon as it is built. Cancel only dismisses it, while tvConfirm is
 * exposed so the caller attaches its own confirm action.
 */
package com.example.android_mzsz.dialog

import android.content.Context
import android.view.LayoutInflater
import com.example.android_mzsz.databinding.DialogUnbindingBinding
import com.example.android_mzsz.utils.DialogUtils

class DialogUnbinding(var mContext: Context) {

    val binding = DialogUnbindingBinding.inflate(LayoutInflater.from(mContext))
    val d = DialogUtils.showNormalDialog(binding.root)
    var tvConfirm = binding.tvConfirm

    init {

        binding.tvCancel.setOnClickListener {
            d.dismiss()
        }

    }
}
