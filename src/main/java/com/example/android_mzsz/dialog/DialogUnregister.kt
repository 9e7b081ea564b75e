/*
 * Builds a dialog with DialogUtils.showBottomDialog and a scrollable text body. Confirming opens
 * the second DialogUnregisterTwo step and closes this one, while the close icon just dismisses.
 */
package com.example.android_mzsz.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import com.example.android_mzsz.databinding.DialogUnregisterBinding
import com.example.android_mzsz.utils.DialogUtils

//注销账号
class DialogUnregister(var mContext: Context) {

    val binding = DialogUnregisterBinding.inflate(LayoutInflater.from(mContext))
    val d = DialogUtils.showBottomDialog(binding.root)

    init {
        // Lets the content TextView scroll its own text when it is longer than the view.
        binding.tvContent.movementMethod =  ScrollingMovementMethod.getInstance()
        binding.ivClose.setOnClickListener {
            d.dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // The next dialog is shown explicitly through show() before this one is dismissed.
            DialogUnregisterTwo(mContext).d.show()
            d.dismiss()
        }

    }


}
