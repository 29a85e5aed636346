/*
 * Pulls one top-level member out of JSON object text and returns it serialized back to JSON.
 */
package com.ixtalor.qingkcloud.helper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class GsonUtils {

	public static String getNoteJsonString(String json, String note) {
		JsonObject object = new Gson().fromJson(json, JsonObject.class);
		// Null or empty input and a missing key both give null; a string member keeps its quotes,
		// so {"a":"x"} with note a gives "x" quoted.
		return object == null || !object.has(note) ? null : object.get(note).toString();
	}
}
