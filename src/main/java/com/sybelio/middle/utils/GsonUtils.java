/*
 * Hands out Gson instances; the field stays null, so every call builds a new Gson.
 */
package com.sybelio.middle.utils;

import com.google.gson.Gson;

public class GsonUtils {
	private static final Gson gson=null;
	public static synchronized Gson getGsson() {
		if(null==gson) {
			return new Gson();
		}
		return gson;
	}
}
