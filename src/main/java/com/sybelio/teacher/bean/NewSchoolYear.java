/*
 * A plain holder for a show flag and three strings: desc, cancel and submit.
 */
package com.sybelio.teacher.bean;

public class NewSchoolYear {

	public boolean show;

	public String desc;

	public String cancel;

	public String submit;

}
