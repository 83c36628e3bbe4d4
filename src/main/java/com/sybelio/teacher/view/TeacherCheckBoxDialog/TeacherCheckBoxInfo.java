/*
 * One list item: its shown text and a checked flag the dialog flips in place.
 */
package com.sybelio.teacher.view.TeacherCheckBoxDialog;

public class TeacherCheckBoxInfo {

	public String text;
	public boolean checked = false;

	public TeacherCheckBoxInfo(String text, boolean checked) {
		this.text = text;
		this.checked = checked;
	}

}
