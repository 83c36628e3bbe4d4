/*
 * Deactivates the current account. freeze shows a loading dialog and sends a delete request
 * through the teacher request factory. On the ApiResponseData callback it dismisses the dialog,
 * toasts success and logs the user out. On error it dismisses the dialog and toasts the message
 * from CommonRequestErrorUtil, and the user stays logged in.
 */
package com.sybelio.teacher.utils

import android.app.Activity
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.library.teacher_base_library.manager.UserInfoManager
import com.sybelio.network.api.ApiResponseData
import com.sybelio.network.api.NetworkResponse
import com.sybelio.teacher.api.CommonRequestErrorUtil
import com.sybelio.teacher.api.TeacherDeleteParameter
import com.sybelio.teacher.api.base.TeacherApiListener
import com.sybelio.teacher.api.base.TeacherRequestFactory
import com.sybelio.view.toast.YQZYToast

object AccountFreezeUtil {

    /**
     * 冻结账号
     * @param activity Activity
     */
    @JvmStatic
    fun freeze(activity: Activity) {

        val loadingDialog = BaseCustomDialog.getLoadingDialog(activity, "正在发送请求...")

        loadingDialog.show()

        TeacherRequestFactory.request(
            TeacherDeleteParameter(),
            object : TeacherApiListener {
                override fun onApiCompleted(data: ApiResponseData) {
                    // Dismisses only while the dialog is still showing, since it may already be
                    // gone by the time the response arrives.
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }

                    YQZYToast.getCustomToast("注销成功", true).show()

                    // Runs after the toast, so the success message appears before the session is
                    // cleared.
                    UserInfoManager.logout()
                }

                override fun onApiCompleted(data: NetworkResponse<*>) {

                }

                override fun onApiError(errorCode: Int, errorCodeMessage: String) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    YQZYToast.getCustomToast(CommonRequestErrorUtil.getApiError(activity, errorCode, errorCodeMessage)).show()
                }
            }
        )
    }
}
