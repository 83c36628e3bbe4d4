/*
 * Fetches popup messages for a logged-in user and hands at most one of them to a caller-supplied
 * callback. request sends a GET through PopupRequest. On a reply with no error message, it picks
 * the first message that PopupDataHelper reports as not yet shown, stores it there as the waiting
 * message, and then calls showPopupWindow. showPopupWindow delivers that waiting message only when
 * it is inside its start/end window, not flagged shown and has an image URL. The PopupDataHelper
 * singleton is the state shared between the network reply and the display step.
 */
package com.sybelio.library.teacher_base_library.manager;

import com.sybelio.library.teacher_base_library.popup.PopupDataHelper;
import com.sybelio.library.teacher_base_library.popup.PopupRequest;
import com.sybelio.library.teacher_base_library.popup.TeacherPopupApiParameter;
import com.sybelio.library.teacher_base_library.popup.TeacherPopupApiResponseData;
import com.sybelio.network.HttpUtils;
import com.sybelio.network.api.NetworkError;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.utils.Utils;

public class TeacherPopupManager {

    /**
     * Lazily creates the single instance; synchronized so that two threads calling at once cannot
     * each create a manager.
     */
    public static synchronized TeacherPopupManager getInstance() {
        if (instance == null) {
            instance = new TeacherPopupManager();
        }
        return instance;
    }

    public void request(final OnPopupCallbackLintener callback) {
        // When not logged in, nothing is requested and the callback is never called.
        if (UserInfoManager.isLogin()) {
            ResponseListener listener = new ResponseListener() {
                @Override
                public void onApiCompleted(NetworkResponse nr) {
                    // The reply is used only if its data is a TeacherPopupApiResponseData with an
                    // empty errorMessage; any other reply is dropped without calling the callback.
                    if (nr.getApiResponseData() != null && nr.getApiResponseData() instanceof TeacherPopupApiResponseData && Utils.isStringEmpty(((TeacherPopupApiResponseData) nr.getApiResponseData()).errorMessage)) {
                        // Stops at the first unseen message, so later unseen messages wait for a
                        // later request; if every message was already shown, the waiting message
                        // is not replaced here.
                        for (TeacherPopupApiResponseData.PopupMessage popupMessage : ((TeacherPopupApiResponseData) nr.getApiResponseData()).messages) {
                            if (!PopupDataHelper.getInstance().isShow(popupMessage)) {
                                PopupDataHelper.getInstance().setWaitShowMessage(popupMessage);
                                break;
                            }
                        }
                        // showPopupWindow checks the time window and flags again, so a waiting
                        // message here may still not reach the callback.
                        if (PopupDataHelper.getInstance().getWaitShowMessage() != null) {
                            showPopupWindow(callback);
                        }
                    }
                }

                @Override
                public void onApiError(NetworkError ne) {

                }
            };
            PopupRequest msgRequest = new PopupRequest(listener);
            msgRequest.request(new TeacherPopupApiParameter(), true, HttpUtils.HttpMethod.HTTP_METHOD_GET);
        }
    }

    /**
     * 展示弹窗
     */
    public void showPopupWindow(OnPopupCallbackLintener lintener) {
        //判断是否有待展示消息
        if (hasWaitShowMessage()) {
            // The shown state is saved before the callback runs, so it is recorded even if the
            // callback throws.
            PopupDataHelper.getInstance().saveShowPopupMessage();
            if (lintener != null) {
                lintener.callbackMessage(PopupDataHelper.getInstance().getWaitShowMessage());
            }
        }
    }

    /**
     * Example: with startTime 1000, endTime 2000, now 1500, shown false and a non-empty imageUrl,
     * this gives true; at exactly 1000 or 2000 the strict comparisons give false.
     */
    private boolean hasWaitShowMessage() {
        TeacherPopupApiResponseData.PopupMessage waitShowMessage = PopupDataHelper.getInstance().getWaitShowMessage();
        if (waitShowMessage != null) {
            long currentTime = System.currentTimeMillis();
            return currentTime > waitShowMessage.startTime && currentTime < waitShowMessage.endTime && !waitShowMessage.shown && !Utils.isStringEmpty(waitShowMessage.imageUrl);
        }
        return false;
    }

    /**
     * Assigned only by getInstance and never reset.
     */
    private static TeacherPopupManager instance = null;

    public interface OnPopupCallbackLintener {
        void callbackMessage(TeacherPopupApiResponseData.PopupMessage message);
    }
}
