package com.galvevio.teacher.ui;

/**
 * The screen under a CreateClassDialog: the class name entered, or the dialog cancelled.
 */
public interface CreateClassListener {
    void onClassNameEntered(CharSequence className);

    void onClassDialogCancelled();
}
