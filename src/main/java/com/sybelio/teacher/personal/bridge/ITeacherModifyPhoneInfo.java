/*
 * Declares the callbacks a phone-number change screen supplies to whatever drives it.
 */
package com.sybelio.teacher.personal.bridge;

public interface ITeacherModifyPhoneInfo {
    void dismissLoadingDialog();

    void finishs();

    void setPhoneNumberInfo(String phoneNumber);

    void showLoadingDialog();

    void showToast(String message);

    void timeTask(int time);
}
