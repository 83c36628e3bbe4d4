/*
 * Popup callbacks: an item chosen at a position, or the empty option clicked.
 */
package com.sybelio.teacher.homework.normal.set.bridge;

import com.sybelio.teacher.bean.NameAndId;

public interface TeacherOnPopWindowCallBackListener {

    public void onSelect(NameAndId nameAndId, int position);

    public void emptyClick(boolean cancelSelect);
}
