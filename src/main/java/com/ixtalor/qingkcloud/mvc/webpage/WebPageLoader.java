/*
 * Handles the result of a request for a web page: the response is unwrapped into a WebSite, its
 * URL gets app query parameters added, and the URL is posted to the activity's handler for
 * loading. The loader works through shared state on the activity: it writes webPage_url, uses
 * myHandler and webPageContent, and hides the loading dialog. On a network failure it puts a retry
 * view into the content area, and that view calls the activity's fetch again.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.WebSite;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

/**
 * 网页的内容加载类
 */
class WebPageLoader implements DataLoadListener {

    /**
     * Activity whose fields, handler and loading dialog every callback here reads or changes.
     */
    final CommonWebActivity activity;

    WebPageLoader(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void retLoad(String response) {

    }

    @Override
    public void loadString(String response) {
        // The JSON is unwrapped in two steps: the "results" node first, then its "body" node,
        // which holds the WebSite data.
        String result = GsonUtils.getNoteJsonString(response, "results");
        String body = GsonUtils.getNoteJsonString(result, "body");
        WebSite webSite = new Gson().fromJson(body, WebSite.class);
        if (webSite != null) {
            activity.webPage_url = webSite.getWebUrl();
            if (activity.webPage_url != null && activity.webPage_url.length() > 0) {
                // The separator keeps any existing query, so "a.html?x=1" gets "&app_flag=..."
                // appended while "a.html" gets "?app_flag=...".
                if (activity.webPage_url.contains("?")) {
                    activity.webPage_url = activity.webPage_url + "&app_flag=true&version=2.5.1.0";
                } else {
                    activity.webPage_url = activity.webPage_url + "?app_flag=true&version=2.5.1.0";
                }
            } else {
                // A missing or empty URL returns here without posting a message, so no page is
                // loaded.
                activity.showLoadingDialog(false);
                return;
            }
            // The finished URL travels in obj, and the activity's handler receives it.
            Message message = new Message();
            message.obj = activity.webPage_url;
            activity.myHandler.sendMessage(message);
        }
        activity.showLoadingDialog(false);
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        // On retry the old content, including this error view, is cleared before getDataFormNet
        // runs again.
        NetErrorLayout errloadingview = new NetErrorLayout(activity,new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (activity.webPageContent != null) {
                    activity.webPageContent.removeAllViews();
                }
                activity.getDataFormNet();
                return false;
            }
        });
        if (activity.webPageContent != null) {
            activity.webPageContent.addView(errloadingview);
        }
        activity.showLoadingDialog(false);
    }

}
