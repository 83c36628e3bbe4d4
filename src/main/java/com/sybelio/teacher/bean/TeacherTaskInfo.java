/*
 * Holds a Gson-mapped task response: a result string, a title and content text, a list of schedule
 * entries and a list of task entries. Both entry types extend BaseTaskInfo and implement
 * Parcelable and Serializable. Each one writes its own fields to a Parcel and reads them back in
 * the same order through a protected Parcel constructor, which its CREATOR calls. The BaseTaskInfo
 * fields commonTitle and operateType are set through accessors and are not part of either parcel
 * layout, so an entry rebuilt from a Parcel has them null.
 */
package com.sybelio.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherTaskInfo {

	@SerializedName("result")
	public String result;

	@SerializedName("application_title")
	public String application_title;

	@SerializedName("application_content")
	public String application_content;

	@SerializedName("application_list")
	public ArrayList<TeacherScheduleItem> application_list;

	@SerializedName("task_list")
	public ArrayList<NewTaskInfo> task_list;

	/**
	 * Schedule entry: Gson fills the sixteen annotated fields from the matching JSON keys, and the
	 * same sixteen fields make up its parcel.
	 */
	public static class TeacherScheduleItem extends BaseTaskInfo implements Serializable, Parcelable {
		@SerializedName("application_id")
		public String application_id;

		@SerializedName("application_type")
		public String application_type;

		@SerializedName("application_title")
		public String application_title;

		@SerializedName("application_content")
		public String application_content;

		@SerializedName("application_date")
		public long application_date;

		@SerializedName("application_exit_clazz_id")
		public long application_exit_clazz_id;

		@SerializedName("application_exit_group_id")
		public long application_exit_group_id;

		@SerializedName("application_exit_clazz_name")
		public String application_exit_clazz_name;

		@SerializedName("subject")
		public String subject;

		@SerializedName("subject_name")
		public String subject_name;

		@SerializedName("application_confirm_text")
		public String application_confirm_text;

		@SerializedName("respondent_id")
		public String respondent_id;

		@SerializedName("respondent_name")
		public String respondent_name;

		@SerializedName("applicant_subject")
		public String applicant_subject;

		@SerializedName("state")
		public String state;

		@SerializedName("applicant_name")
		public String applicant_name;

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.application_id);
			dest.writeString(this.application_type);
			dest.writeString(this.application_title);
			dest.writeString(this.application_content);
			dest.writeLong(this.application_date);
			dest.writeLong(this.application_exit_clazz_id);
			dest.writeLong(this.application_exit_group_id);
			dest.writeString(this.application_exit_clazz_name);
			dest.writeString(this.subject);
			dest.writeString(this.subject_name);
			dest.writeString(this.application_confirm_text);
			dest.writeString(this.respondent_id);
			dest.writeString(this.respondent_name);
			dest.writeString(this.applicant_subject);
			dest.writeString(this.state);
			dest.writeString(this.applicant_name);
		}

		public TeacherScheduleItem() {
		}

		/**
		 * Must read in exactly the write order above. To add a field, insert its write and its
		 * read at the same position; for example, a new string after state goes between the state
		 * and applicant_name calls in both methods.
		 */
		protected TeacherScheduleItem(Parcel in) {
			this.application_id = in.readString();
			this.application_type = in.readString();
			this.application_title = in.readString();
			this.application_content = in.readString();
			this.application_date = in.readLong();
			this.application_exit_clazz_id = in.readLong();
			this.application_exit_group_id = in.readLong();
			this.application_exit_clazz_name = in.readString();
			this.subject = in.readString();
			this.subject_name = in.readString();
			this.application_confirm_text = in.readString();
			this.respondent_id = in.readString();
			this.respondent_name = in.readString();
			this.applicant_subject = in.readString();
			this.state = in.readString();
			this.applicant_name = in.readString();
		}

		/**
		 * Android uses this CREATOR to rebuild entries, and arrays of entries, when they are
		 * unparceled; newArray returns an array of nulls.
		 */
		public static final Parcelable.Creator<TeacherScheduleItem> CREATOR = new Parcelable.Creator<TeacherScheduleItem>() {
			@Override
			public TeacherScheduleItem createFromParcel(Parcel source) {
				return new TeacherScheduleItem(source);
			}

			@Override
			public TeacherScheduleItem[] newArray(int size) {
				return new TeacherScheduleItem[size];
			}
		};

	}

	public static class NewTaskInfo extends BaseTaskInfo implements Serializable, Parcelable {

		@SerializedName("title")
		public String title;

		@SerializedName("content")
		public String content;

		@SerializedName("linkUrl")// linkUrl
		public String linkUrl;

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.title);
			dest.writeString(this.content);
			dest.writeString(this.linkUrl);
		}

		public NewTaskInfo() {
		}

		protected NewTaskInfo(Parcel in) {
			this.title = in.readString();
			this.content = in.readString();
			this.linkUrl = in.readString();
		}

		public static final Parcelable.Creator<NewTaskInfo> CREATOR = new Parcelable.Creator<NewTaskInfo>() {
			@Override
			public NewTaskInfo createFromParcel(Parcel source) {
				return new NewTaskInfo(source);
			}

			@Override
			public NewTaskInfo[] newArray(int size) {
				return new NewTaskInfo[size];
			}
		};

	}

	/**
	 * Shared base for both entry types. It is neither Parcelable nor Serializable, so Java
	 * serialization skips its fields and runs its implicit no-arg constructor for the restored
	 * object.
	 */
	public static class BaseTaskInfo {

		private String commonTitle;

		public String operateType; // 操作code

		public String getCommonTitle() {
			return commonTitle;
		}

		public String getOperateType() {
			return operateType;
		}

		public void setCommonTitle(String commonTitle) {
			this.commonTitle = commonTitle;
		}

		public void setOperateType(String operateType) {
			this.operateType = operateType;
		}

	}

}
