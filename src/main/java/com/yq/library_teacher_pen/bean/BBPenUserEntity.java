/*
 * Holds a parsed pen-user response: a list of YQPenPenUser, a result string, a success flag and a
 * string list kept in the field TQL, each reached through a plain getter and setter.
 */
package com.yq.library_teacher_pen.bean;

import com.sybelio.yqpen.bean.YQPenPenUser;

import java.util.List;

public class BBPenUserEntity {

	private List<YQPenPenUser> list;
	private String             result;
	private List<String>       TQL;
	private boolean            success;

	public List<YQPenPenUser> getList() {
		return list;
	}

	public void setList(List<YQPenPenUser> list) {
		this.list = list;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public List<String> getTQL() {
		return TQL;
	}

	public void setTQL(List<String> list) {
		TQL = list;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
