package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the school list: the schools to choose from.
 */
public class SchoolListItem implements Serializable {

	@SerializedName("school_list")
	private List<SchoolItem> school_list;

	public List<SchoolItem> getSchool_list() {
		return school_list;
	}
}
