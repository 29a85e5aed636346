/*
 * Robolectric tests for the web page flow and the WeChat reply screen. The first serves a JSON
 * reply from MockWebServer and waits until a WebView appears. It then checks the loaded address
 * and that the progress dialog closed. The second starts WXEntryActivity with four errCode extras
 * and checks each toast and that the activity finishes.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ixtalor.sdjjpd.wxapi.WXEntryActivity;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	@Test
	public void webPageOpensServerAddress() throws Exception {
		MockWebServer server = new MockWebServer();
		server.enqueue(new MockResponse().setBody("{\"results\":{\"body\":{\"webUrl\":\"http://example.cn/a?id=7\"}}}"));
		CommonWebActivity activity = Robolectric.buildActivity(CommonWebActivity.class,
				new Intent().putExtra("url", server.url("/").toString())).setup().get();
		// Polls at most 500 times, about five seconds: sleeping lets the worker's HTTP call
		// finish, and idling runs the loader call it posted.
		for (int i = 0; i < 500 && activity.webPageContent.getChildCount() == 0; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		// The expected address is the served webUrl with app_flag and version appended.
		assertEquals("http://example.cn/a?id=7&app_flag=true&version=2.5.1.0",
				shadowOf((WebView) activity.webPageContent.getChildAt(0)).getLastLoadedUrl());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void weChatReplyToastsAndFinishes() {
		// Pairs with the codes by index; -3 expects null because no toast has been shown yet in
		// this test.
		String[] toasts = {null, "分享成功", "分享失败", "取消分享"};
		int i = 0;
		for (int code : new int[] {-3, 0, -4, -2}) {
			Intent intent = new Intent().putExtra("errCode", code);
			assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).create().get().isFinishing());
			assertEquals(toasts[i++], ShadowToast.getTextOfLatestToast());
		}
	}
}
