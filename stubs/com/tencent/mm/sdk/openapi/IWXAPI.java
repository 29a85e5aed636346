// WeChat SDK stand-in: the reply is the intent's int extra errCode.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPI {

	default void registerApp(String appId) {
	}

	/**
	 * Always calls onResp and never onReq; the SDK decodes WeChat's intent instead.
	 */
	default void handleIntent(Intent intent, IWXAPIEventHandler handler) {
		BaseResp resp = new BaseResp();
		resp.errCode = intent.getIntExtra("errCode", -1);
		handler.onResp(resp);
	}
}
