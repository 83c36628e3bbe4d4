/*
 * Lets a class-management view receive the adapter that fills its list.
 */
package com.sybelio.teacher.personal.clazzmanage.bridge;

import android.widget.BaseAdapter;

public interface ITeacherClazzManageInfo {

    void setClazzAdapter(BaseAdapter clazzAdapter);
}
