/*
 * Receives the result of a payment started through the IWXAPI SDK and reports it. The activity
 * creates the API handle on launch and hands each intent it gets to that handle, which calls back
 * onReq or onResp. onResp shows a toast, broadcasts a success action within the app, and closes
 * the activity.
 */
package com.example.android_mzsz.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.contants.Constant;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

	protected IWXAPI api;
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, Constant.wx_app_id);
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent current when an existing instance receives a new result.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
        System.out.println(req.openId);
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only responses of type 5 are examined, and error codes other than the three listed show
		// no toast.
		if (resp.getType() == 5 ) {
			switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				Toast.makeText(WXPayEntryActivity.this, "\u53d6\u6d88\u652f\u4ed8", Toast.LENGTH_LONG).show();
				break;
			case BaseResp.ErrCode.ERR_OK:

				Intent in = new Intent();
				// The broadcast is limited to this app's package, so only its own receivers for
				// this action hear of it.
				in.setAction("wechat_pay_success");
				in.setPackage(getPackageName());
				sendBroadcast(in);

				Toast.makeText(WXPayEntryActivity.this, "\u652f\u4ed8\u6210\u529f", Toast.LENGTH_LONG).show();
				break;
			case BaseResp.ErrCode.ERR_COMM:
				Toast.makeText(WXPayEntryActivity.this, "\u652f\u4ed8\u5931\u8d25", Toast.LENGTH_LONG).show();
				break;
			}
		}
		// Runs for every response, whatever its type.
		finish();
	}
}
