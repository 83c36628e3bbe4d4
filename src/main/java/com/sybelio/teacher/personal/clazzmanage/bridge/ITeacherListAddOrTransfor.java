/*
 * Callbacks for an add-or-transfer teacher screen: loading and error states, showing an invitation
 * URL, a progress dialog and closing.
 */
package com.sybelio.teacher.personal.clazzmanage.bridge;

public interface ITeacherListAddOrTransfor {

    void setErrorViewLoading();

    void showErrorView(boolean success, String message, boolean isNoClass);

    void showInvitationUrl(String url);

    void showLoadingProgressDialog();

    void finishActivity();

    void dismissLoadingProgressDialog();
}
