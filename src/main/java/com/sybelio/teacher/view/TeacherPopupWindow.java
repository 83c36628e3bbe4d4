package com.sybelio.teacher.view;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The app's popup window for the drop-down filter lists: a PopupWindow over a content view of the
 * given size.
 */
public class TeacherPopupWindow extends PopupWindow {

    public TeacherPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }
}
