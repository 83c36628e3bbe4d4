package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A cell of the grid info page: its text, picture and the page it opens.
 */
public class TeacherGridInfoItem implements Serializable {

	@SerializedName("text")
	public String text;

	@SerializedName("img_url")
	public String img_url;

	@SerializedName("html_url")
	public String html_url;
}
