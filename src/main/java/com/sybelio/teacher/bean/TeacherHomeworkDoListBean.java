package com.sybelio.teacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A titled group of practice types.
 */
public class TeacherHomeworkDoListBean implements Serializable {

	public String mTitle;

	public List<TeacherHomeworkDoListItemBean> mDoListItems;

	public int type;

	public TeacherHomeworkDoListBean(String title, List<TeacherHomeworkDoListItemBean> doListItems) {
		this.mTitle = title;
		this.mDoListItems = doListItems;
	}
}
