/*
 * Callback fired with a student's row data when that student's checked state flips.
 */
package com.sybelio.teacher.personal.smartclass.classdetail.ui;

import com.sybelio.teacher.personal.smartclass.classdetail.data.StudentList;

public interface OnCheckedChangeListener {

    void onCheckedChange(StudentList data);
}
