/*
 * Carries a single web address, readable only through getWebUrl.
 */
package com.ixtalor.qingkcloud.bean;

public class WebSite {

	private String webUrl;

	public String getWebUrl() {
		return webUrl;
	}
}
