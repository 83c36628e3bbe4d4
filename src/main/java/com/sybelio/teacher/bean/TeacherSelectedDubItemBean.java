/*
 * Gson-mapped dub item: grade, new flag, type, document id, parent category name, video name,
 * cover and thumbnail URLs, sentence count, speak tempo type, length in seconds and link.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class TeacherSelectedDubItemBean {
	@SerializedName("grade")
	public int grade;

	@SerializedName("is_new")
	public boolean is_new;

	@SerializedName("type")
	public String type;

	@SerializedName("doc_id")
	public String doc_id;

	@SerializedName("category_parent_name")
	public String category_parent_name;

	@SerializedName("video_name")
	public String video_name;

	@SerializedName("cover_url")
	public String cover_url;

	@SerializedName("sentences_count")
	public int sentences_count;

	@SerializedName("video_speak_tempo_type")
	public String video_speak_tempo_type;

	@SerializedName("video_seconds")
	public int video_seconds;

	@SerializedName("link")
	public String link;

	@SerializedName("cover_thumbnail_url")
	public String cover_thumbnail_url;
}
