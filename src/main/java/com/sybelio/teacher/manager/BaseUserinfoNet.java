/*
 * Fetches the teacher profile through TeacherRequestFactory and reduces the reply to an OtherInfo
 * holding three fields, which goes to the caller's listener. Every outcome goes to that one
 * listener. A typed reply with teacher info goes to onFreshTeacherInfo. A typed reply without
 * teacher info, any other reply type, and transport errors all go to onFreshTeacherError. The
 * listener may be null, in which case the request still runs but its result is dropped.
 */
package com.sybelio.teacher.manager;

import com.sybelio.library.teacher_base_library.bean.OtherInfo;
import com.sybelio.library.teacher_base_library.listener.TeacherInfoFinishListener;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherProfileParameter;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherInfoApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;

public class BaseUserinfoNet {

    public static void request(TeacherInfoFinishListener teacherInfoFinishListener) {

        TeacherRequestFactory.request(new TeacherProfileParameter(), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                // Only a TeacherInfoApiResponseData carries teacher info; any other reply type is
                // reported as an error with its own error code and toString text.
                if (responseData instanceof TeacherInfoApiResponseData) {
                    TeacherInfoApiResponseData teacherInfoApiResponseData = (TeacherInfoApiResponseData) responseData;
                    TeacherInfo teacherInfo = teacherInfoApiResponseData.getTeacherInfo();
                    if (teacherInfo != null) {
                        // The scan flag maps to checked, the paper URL to value and the redirect
                        // module to label; no other profile field reaches the listener.
                        OtherInfo otherInfo = new OtherInfo();
                        otherInfo.checked = teacherInfo.isScanFlag;
                        otherInfo.value = teacherInfo.mO2OPaperUrl;
                        otherInfo.label = teacherInfo.redirectModule;
                        if (teacherInfoFinishListener != null) {
                            teacherInfoFinishListener.onFreshTeacherInfo(otherInfo);
                        }
                    } else if (teacherInfoFinishListener != null) {
                        teacherInfoFinishListener.onFreshTeacherError(responseData.getErrorCode(), responseData.toString());
                    }
                } else {
                    if (teacherInfoFinishListener != null) {
                        teacherInfoFinishListener.onFreshTeacherError(responseData.getErrorCode(), responseData.toString());
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiError(int error, String errorMsg) {
                if (teacherInfoFinishListener != null) {
                    teacherInfoFinishListener.onFreshTeacherError(error, errorMsg);
                }
            }
        });
    }

}
