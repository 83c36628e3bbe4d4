/*
 * Class list entry with an id, a name, a level, a group, a subject and a flag for unchecked
 * homework. Gson reads these into private fields, which are exposed through getters and setters.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherClazzItemInfo implements Serializable {

	/**
	 * Gson calls this no-arg constructor, so field initializers run and a missing clazzLevel key
	 * stays at 1.
	 */
	public TeacherClazzItemInfo() {}

	@SerializedName("clazzId")
	private long clazzId;

	public long getClazzId() {
		return clazzId;
	}

	@SerializedName("clazzName")
	private String clazzName;

	public String getClazzName() {
		return clazzName;
	}

	/**
	 * Defaults to 1, not 0, whenever the key is absent or the object is built with new.
	 */
	@SerializedName("clazzLevel")
	private int clazzLevel = 1;

	public int getClazzLevel() {
		return clazzLevel;
	}

	@SerializedName("groupId")
	private long groupId;

	public long getGroupId() {
		return groupId;
	}

	@SerializedName("subject")
	private String subject;

	public String getSubject() {
		return subject;
	}

	@SerializedName("hasUncheckedHomework")
	private boolean hasUncheckedHomework;

	public boolean isHasUncheckedHomework() {
		return hasUncheckedHomework;
	}

	public void setClazzId(long clazzId) {
		this.clazzId = clazzId;
	}

	public void setClazzName(String clazzName) {
		this.clazzName = clazzName;
	}

	public void setClazzLevel(int clazzLevel) {
		this.clazzLevel = clazzLevel;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setHasUncheckedHomework(boolean hasUncheckedHomework) {
		this.hasUncheckedHomework = hasUncheckedHomework;
	}
}
