/*
 * Gson-mapped root holding the list of workbooks.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherSetWorkbook {
	@SerializedName("workbooks")
	public List<TeacherSetWorkbookItem> workbooks;
}
