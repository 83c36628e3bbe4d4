/*
 * Response type for adding students to a team; it declares no fields beyond what BaseBean holds.
 */
package com.sybelio.teacher.personal.student.group.bean;

public class AddStudentBean extends BaseBean{
}
