/*
 * Declares an empty model class for check homework, with no members.
 */
package com.sybelio.teacher.main.model;

public class TeacherNewCheckHomeworkModel {
}
