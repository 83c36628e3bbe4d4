/*
 * Gson target that holds the user_id and session_key of a registration reply.
 */
package com.sybelio.teacher_userinfo.api;

import com.google.gson.annotations.SerializedName;

public class RegisterItem {
	@SerializedName("user_id")
	public long userId;

	@SerializedName("session_key")
	public String sessionKey;
}
