package com.galvevio.teacher.ui;

/**
 * The scanning app's main screen as its class pages report to it: a class was created under that
 * name, and adding classes is finished.
 */
public interface TeacherCallback {
    void onCreateClass(CharSequence name);

    void onAddClassFinish();
}
