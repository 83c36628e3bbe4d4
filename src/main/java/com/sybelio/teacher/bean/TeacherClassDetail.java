/*
 * Describes one class for one subject: ids, level, size, counts, students, teachers and subjects
 * read from JSON, plus several fields with no SerializedName. getSubjectListStr turns the subject
 * list into a cached comma-separated string. equals and hashCode treat two details as the same
 * only when both clazz_id and subject match.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherClassDetail implements Serializable {

	@SerializedName("clazz_id")
	public String clazz_id;



	@SerializedName("clazz_name")
	public String clazz_name;

	@SerializedName("clazz_level")
	public int clazz_level;

	@SerializedName("clazz_level_name")
	public String clazz_level_name = "";

	@SerializedName("clazz_type")
	public int clazz_type;

	@SerializedName("clazz_size")
	public int clazz_size;

	@SerializedName("integral_count")
	public int integral_count;

	@SerializedName("flower_count")
	public int flower_count;

	@SerializedName("flower_exchange_url")
	public String flower_exchange_url;

	@SerializedName("free_join")
	public boolean free_join;

	@SerializedName("student_list")
	public ArrayList<StudentInfo> student_list = new ArrayList<StudentInfo>();

	@SerializedName("teacher_list")
	public List<ClazzTeacherItem> teacher_list = new ArrayList<ClazzTeacherItem>();

	/**
	 * 老师当前所教科目
	 */
	@SerializedName("subject_list")
	public List<SubjectItem> subjectList = new ArrayList<SubjectItem>();

	@SerializedName("clazz_integral_flower_list")
	public List<SubjectInfo> clazz_integral_flower_list;

	@SerializedName("group_id")
	public long group_id;

	/**
	 * This field and the other untagged fields below have no SerializedName, so under Gson's
	 * default naming they are filled only from keys with the same names.
	 */
	public String clazz_id_effect;

	@SerializedName("show_rank")
	public boolean show_rank;

	@SerializedName("sele")
	public boolean sele;

	@SerializedName("share_url")
	public String share_url;

	/**
	 * 单独保存SubjectList中的subject数据，多个则逗号分隔
	 */
	public String subjectListStr = "";

	public String bookId;
	public String collectionId;

	public String subject;

	public boolean teaching = false;

	public String selectSubject = "";

	@SerializedName("isAdded")
	public boolean isAdded;

	/**
	 * Builds the string only while the cached value is empty. For example, subjects "math" and
	 * "english" give "math,english,", and the last comma is cut to leave "math,english". Once the
	 * cache is non-empty it is returned as is, so later changes to subjectList do not show. An
	 * empty list leaves "" and the string is rebuilt on every call.
	 */
	public String getSubjectListStr() {
		if(Utils.isStringEmpty(subjectListStr)) {
			StringBuffer buffer = new StringBuffer("");
			for(SubjectItem item : subjectList) {
				buffer.append(item.subject);
				buffer.append(",");
			}
			subjectListStr = buffer.toString();
			if(!Utils.isStringEmpty(subjectListStr)) {
				subjectListStr = subjectListStr.substring(0, subjectListStr.length() - 1);
			}
		}
		return subjectListStr;
	}

	/**
	 * Requires the exact class, so an instance of a subclass never equals an instance of this one.
	 */
	@Override
	public boolean equals(Object obj) {
		if(this == obj)
			return true;
		if((obj == null) || (obj.getClass() != TeacherClassDetail.class))
			return false;

		TeacherClassDetail detail = (TeacherClassDetail) obj;

		return (clazz_id != null ? clazz_id.equals(detail.clazz_id) : detail.clazz_id == null)
				&& (subject != null ? subject.equals(detail.subject) : detail.subject == null);
	}

	/**
	 * Combines the same two fields as equals, so equal details always share a hash.
	 */
	@Override
	public int hashCode() {
		int result = clazz_id != null ? clazz_id.hashCode() : 0;
		result = 31 * result + (subject != null ? subject.hashCode() : 0);
		return result;
	}
}
