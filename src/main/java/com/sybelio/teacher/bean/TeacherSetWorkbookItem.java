/*
 * Gson-mapped workbook: id, series and subject ids, title, cover URL and a catalog of
 * TeacherSetWorkbookChapterItem nodes.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherSetWorkbookItem {
	@SerializedName("_id")
	public String _id;
	@SerializedName("series_id")
	public String series_id;
	@SerializedName("subject_id")
	public String subject_id;
	@SerializedName("title")
	public String title;
	@SerializedName("cover_url")
	public String cover_url;
	@SerializedName("catalog")
	public List<TeacherSetWorkbookChapterItem> catalog;
}
