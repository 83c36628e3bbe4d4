/*
 * Minimal Gson-mapped student identity: an avatar URL, a real name and a numeric user id, which is
 * 0 when the key is absent.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StudentInfoItemSimple implements Serializable {

	@SerializedName("avatar_url")
	public String avatar_url;

	@SerializedName("real_name")
	public String real_name;

	@SerializedName("user_id")
	public long user_id;

}
