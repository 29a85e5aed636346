/*
 * Receives the outcome of a data load: raw strings, a list, or a failure with its request.
 */
package com.ixtalor.qingkcloud.general.listener;

import java.util.List;

import okhttp3.Request;

public interface DataLoadListener {
	void retLoad(String response);
	void loadString(String response);
	void loadList(List list);
	void systemError(Request request, String message, Exception e);
}
