package com.sybelio.library.teacher_base_library.userinfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable Gson model of one flash-screen entry. It holds image, GIF and link URLs, display
 * flags, a show duration, a slot, a start and end time, and ids. showLogo stays false when the
 * JSON omits it.
 */
public class TeacherFlashInfo implements Serializable{
	@SerializedName("imgUrl")
	public String imgUrl;
	@SerializedName("gifUrl")
	public String gifUrl;
	@SerializedName("linkUrl")
	public String linkUrl;
	@SerializedName("needLogin")
	public boolean needLogin;
	@SerializedName("showSeconds")
	public int showSeconds;
	@SerializedName("showLogo")
	public boolean showLogo = false;
	@SerializedName("slotId")
	public String slotId;
	@SerializedName("startTime")
	public long startTime;
	@SerializedName("endTime")
	public long endTime;
	@SerializedName("id")
	public int id;
	@SerializedName("acode")
	public String acode;
}
