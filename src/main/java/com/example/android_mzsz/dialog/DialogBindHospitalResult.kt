/*
 * Shows a bind-result dialog naming the organ from the given SaoHospital. Pressing confirm always
 * dismisses it. While the stored "firstBind" flag is still true, it also asks
 * GetHospitalDetailPresenter for that organ's details. Results come back through the
 * IGetHospitalDetail callbacks. On success, the first OrganBean in the list is posted on EventBus
 * inside an EventZheZhao.
 */
package com.example.android_mzsz.dialog

import android.content.Context
import android.view.LayoutInflater
import com.example.android_mzsz.bean.SaoHospital
import com.example.android_mzsz.databinding.DialogBindHospitalResultBinding
import com.example.android_mzsz.event.EventZheZhao
import com.example.android_mzsz.frame.bean.hospital.OrganBean
import com.example.android_mzsz.frame.presenter.hospital.GetHospitalDetailPresenter
import com.example.android_mzsz.frame.presenter.hospital.view.IGetHospitalDetail
import com.example.android_mzsz.frame.utils.PreferencesUtils
import com.example.android_mzsz.utils.DialogUtils
import org.greenrobot.eventbus.EventBus

class DialogBindHospitalResult(mContext: Context, bean: SaoHospital) :
    IGetHospitalDetail {
    var binding = DialogBindHospitalResultBinding.inflate(LayoutInflater.from(mContext))
    /**
     * The dialog is shown as soon as the object is built, so the binding above must already be
     * inflated.
     */
    var d = DialogUtils.showNormalDialog(binding.root)

    init {
        val presenter = GetHospitalDetailPresenter(mContext, this)
        binding.tvConfirm.setOnClickListener {
            // Hospital details are only requested on the first bind
            val b = PreferencesUtils.getBoolean(mContext, "firstBind", true)
            if (b) {
                presenter.getHospitalInfo(bean.organId)
                // The flag is cleared right after the request is sent, so a later confirm never
                // requests again, even if this request fails.
                PreferencesUtils.putBoolean(mContext, "firstBind", false)
            }
            d.dismiss()
        }
        binding.tvContent.text = "您已成功绑定${bean.organName}医院，可直接进入医院主页查看医生推送相关内容"
    }

    override fun hospitalSuccess(list: ArrayList<OrganBean>?) {
        EventBus.getDefault().post(EventZheZhao(list!![0]))
    }

    override fun hospitalFailure(code: Int, msg: String?) {

    }
}
