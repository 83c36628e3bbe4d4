package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures taken for the page, sent back to it as JSON under photoId.
 */
public class TeacherCallBackJSItem {

	@SerializedName("photoId")
	private String photoId = "";

	@SerializedName("pictures")
	private List<TeacherJSPicture> pictures = new ArrayList<TeacherJSPicture>();

	public TeacherCallBackJSItem(String photoId, List<TeacherJSPicture> pictures) {
		this.photoId = photoId;
		this.pictures = pictures;
	}
}
