package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A card: its name, picture, progress text and the progress text's background colour ("#rrggbb").
 */
public class TeacherCommonCardInfo implements Serializable {

	@SerializedName("card_name")
	public String cardName;

	@SerializedName("img_url")
	public String imgUrl;

	@SerializedName("progress")
	public String progress;

	@SerializedName("progress_color")
	public String progressColor;
}
