/*
 * Shows a one-line network-error text in a frame and, on a tap anywhere in the frame, calls the
 * given callback so the caller can retry.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.TextView;

/** 网络错误视图, 点击后重新加载 */
public class NetErrorLayout extends FrameLayout {

	public NetErrorLayout(Context context, Handler.Callback callback) {
		super(context);
		TextView text = new TextView(context);
		text.setText("网络错误, 点击重试");
		addView(text);
		// The callback gets an empty pooled message, and its boolean result is ignored.
		setOnClickListener(v -> callback.handleMessage(Message.obtain()));
	}
}
