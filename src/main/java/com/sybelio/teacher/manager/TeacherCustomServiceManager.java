/*
 * Sends a customer-service evaluation as a GET request while a loading dialog is shown, then
 * closes the calling activity. Success and failure follow the same steps. The dialog is dismissed
 * if still visible and the activity is not destroyed. Nothing else runs if the activity is already
 * finishing. Otherwise the activity is finished and a success or failure toast appears, unless the
 * call is silent. The shared instance is created lazily under synchronisation.
 */
package com.sybelio.teacher.manager;

import android.app.Activity;
import android.app.Dialog;

import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.network.HttpUtils;
import com.sybelio.network.api.NetworkError;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.teacher.api.CustomServiceEvaluateApiParameter;
import com.sybelio.teacher.api.CustomServiceRequest;

public class TeacherCustomServiceManager {

    private static TeacherCustomServiceManager instance;

    public static synchronized TeacherCustomServiceManager getInstance() {
        if (instance == null) {
            instance = new TeacherCustomServiceManager();
        }
        return instance;
    }

    /**
     * The three scores, resolve and reason pass unchanged into the evaluation parameter; isSilent
     * only suppresses the toast, not the finish.
     */
    public void request(final Activity activity, String soid, String selId, String selGroupId, String sat, int firstScore, int secondScore, int thirdScore, int resolve, int reason, final boolean isSilent) {

        final Dialog dialog = BaseCustomDialog.getLoadingDialog(activity, "正在发送请求...");
        dialog.show();

        new CustomServiceRequest(new ResponseListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {
                // The destroyed check keeps dismiss away from a window that is already gone; the
                // finishing check prevents a second finish and the toast once the user has left.
                if (dialog.isShowing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
                if (activity.isFinishing()) {
                    return;
                }
                activity.finish();
                if (!isSilent) {
                    TeacherToast.getCustomToast("评价成功");
                }
            }

            @Override
            public void onApiError(NetworkError error) {
                if (dialog.isShowing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
                if (activity.isFinishing()) {
                    return;
                }
                activity.finish();
                if (!isSilent) {
                    TeacherToast.getCustomToast("评价失败");
                }
            }
        }).request(new CustomServiceEvaluateApiParameter(soid, selId, selGroupId, "" + sat, firstScore, secondScore, thirdScore, resolve, reason), true, HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

}
