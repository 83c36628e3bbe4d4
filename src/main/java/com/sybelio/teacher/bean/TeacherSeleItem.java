/*
 * Plain holder for a selectable teacher: id, name, sort name, check state and auth state, with a
 * getter and setter for each field but sort_name.
 */
package com.sybelio.teacher.bean;

public class TeacherSeleItem {
	private long teacher_id;
	private String teacher_name;
	/**
	 * Unlike the other fields, this one is public and has no accessors.
	 */
	public String sort_name;
	private boolean check;
	private boolean auth_state;

	public long getTeacher_id() {
		return teacher_id;
	}

	public void setTeacher_id(long teacher_id) {
		this.teacher_id = teacher_id;
	}

	public String getTeacher_name() {
		return teacher_name;
	}

	public void setTeacher_name(String teacher_name) {
		this.teacher_name = teacher_name;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	public boolean isAuth_state() {
		return auth_state;
	}

	public void setAuth_state(boolean auth_state) {
		this.auth_state = auth_state;
	}

}
