/*
 * Builds a dialog from the inflated layout whose cancel button dismisses it; the unbind option
 * shows only when isBind is true.
 */
package com.example.android_mzsz.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.example.android_mzsz.databinding.DialogUnfollowBinding
import com.example.android_mzsz.utils.DialogUtils

//取消关注
class DialogUnfollow(var mContext: Context, var isBind: Boolean) {

    val binding = DialogUnfollowBinding.inflate(LayoutInflater.from(mContext))
    val d = DialogUtils.showNormalDialog(binding.root)
    /**
     * Public so callers can attach click listeners; this class sets none on either.
     */
    var tvUnbind = binding.tvUnbind
    var tvUnfollow = binding.tvUnfollow

    init {
        binding.tvCancel.setOnClickListener {
            d.dismiss()
        }
        binding.tvUnbind.visibility = if (isBind) View.VISIBLE else View.GONE
    }


}
