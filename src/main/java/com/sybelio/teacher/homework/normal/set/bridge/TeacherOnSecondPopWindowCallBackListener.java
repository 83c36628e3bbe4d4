/*
 * Reports a two-level popup choice with its first and second positions.
 */
package com.sybelio.teacher.homework.normal.set.bridge;

import com.sybelio.teacher.bean.NameAndId;

public interface TeacherOnSecondPopWindowCallBackListener {

    public void onSelect(NameAndId nameAndId, int firstPosition, int secondPosition);
}
