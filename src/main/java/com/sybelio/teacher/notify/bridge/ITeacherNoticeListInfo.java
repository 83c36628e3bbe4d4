/*
 * Callbacks a notice-list screen gives its presenter: binding the list, toasts, showing and
 * dismissing dialogs, and closing.
 */
package com.sybelio.teacher.notify.bridge;

import android.widget.BaseAdapter;

public interface ITeacherNoticeListInfo {
    void setNoticeList(BaseAdapter adapter);

    void showToast(String msg);

    void dismissDialog();

    void showDialog(boolean onBack, boolean onTouch, String msg);

    void existActivity();
}
