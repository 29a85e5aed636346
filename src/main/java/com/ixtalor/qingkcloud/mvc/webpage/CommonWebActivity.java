/*
 * Fetches the text at the intent's "url" extra on a worker thread while a progress dialog shows.
 * It then hands the response, or the IOException, to a WebPageLoader on the UI thread. Separately,
 * myHandler turns a message whose obj is a URL string into a new WebView inside the content frame.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** 通用网页界面: 打开服务器给出的网页 */
public class CommonWebActivity extends Activity {

	String webPage_url;
	FrameLayout webPageContent;
	/**
	 * Binds to the looper of the thread that constructs the activity; msg.obj must be a String or
	 * the cast throws.
	 */
	Handler myHandler = new Handler(msg -> {
		WebView webView = new WebView(this);
		webPageContent.addView(webView);
		webView.loadUrl((String) msg.obj);
		return true;
	});
	final WebPageLoader loader = new WebPageLoader(this);
	ProgressDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webPageContent = new FrameLayout(this);
		setContentView(webPageContent);
		getDataFormNet();
	}

	void showLoadingDialog(boolean show) {
		if (show) {
			dialog = ProgressDialog.show(this, null, "加载中...");
		} else {
			// Valid only after a show(true) call, since it dismisses the dialog stored there.
			dialog.dismiss();
		}
	}

	void getDataFormNet() {
		showLoadingDialog(true);
		// The request is built here on the UI thread, so an invalid URL throws before any thread
		// starts.
		Request request = new Request.Builder().url(getIntent().getStringExtra("url")).build();
		// The blocking call runs off the main thread, where Android rejects network access;
		// runOnUiThread returns the loader calls to it.
		new Thread(() -> {
			try {
				String response = new OkHttpClient().newCall(request).execute().body().string();
				runOnUiThread(() -> loader.loadString(response));
			} catch (IOException e) {
				runOnUiThread(() -> loader.systemError(request, e.getMessage(), e));
			}
		}).start();
	}
}
