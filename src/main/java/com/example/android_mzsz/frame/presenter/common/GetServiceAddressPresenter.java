/*
 * Clears the stored service address and immediately tells the IGetServiceAddress view it
 * succeeded, with no network request.
 */
package com.example.android_mzsz.frame.presenter.common;

import android.content.Context;

import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.common.view.IGetServiceAddress;

public class GetServiceAddressPresenter extends BasePresenter<IGetServiceAddress> {
    public static int address1 = 1;
    public static int address2 = 2;

    public GetServiceAddressPresenter(Context context, IGetServiceAddress iView) {
        super(context, iView);
    }

    public void getAddress(int type){
        // Whatever type is passed, the address is set to null and success is reported
        // synchronously.
        AddressBlock.setServiceAddress(null);
        iView.getSASuccess();
    }
}
