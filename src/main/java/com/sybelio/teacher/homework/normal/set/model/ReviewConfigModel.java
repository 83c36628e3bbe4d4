/*
 * Loads a review configuration for a region id and keeps the result, a TeacherListenSpeakConfig,
 * in speakConfig for later reads through the getter. Success and error are reported with the same
 * request-type constant that ListenSpeakModel uses.
 */
package com.sybelio.teacher.homework.normal.set.model;

import com.galvevio.statistics.LogUtil;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.ReviewConfigApiParameter;
import com.sybelio.teacher.api.ReviewConfigApiResponseData;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;

public class ReviewConfigModel {

    /**
     * Holds the last successfully loaded config, or null before the first one.
     */
    private TeacherListenSpeakConfig speakConfig;

    public TeacherListenSpeakConfig getTeacherListenSpeakConfig() {
        return speakConfig;
    }

    public void loadReviewConfig(int regionId, final ILoadDataListener loadListener) {

        String clazzIdText = "";
        // Region ids of zero or below are sent as an empty string; 7 becomes "7".
        if (regionId > 0) {
            clazzIdText = String.valueOf(regionId);
        }
        LogUtil.e("alex","regionid="+regionId, null);
        TeacherRequestFactory.request(new ReviewConfigApiParameter(clazzIdText), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData apiResponseData) {
                // Other response types fall through silently, with no listener call and no change
                // to speakConfig.
                if (apiResponseData instanceof ReviewConfigApiResponseData) {
                    ReviewConfigApiResponseData data = (ReviewConfigApiResponseData) apiResponseData;
                    speakConfig = data.getTeacherListenSpeakConfig();
                    if (loadListener != null) {
                        loadListener.success(YQZYReqType.TEACHER_API_REQUEST_POST_LISTEN_SPEAK_CONFIG);
                    }
                }
            }

            @Override
            public void onApiError(int i, String s) {
                // With a null listener, errors pass unreported.
                if (loadListener != null) {
                    loadListener.error(YQZYReqType.TEACHER_API_REQUEST_POST_LISTEN_SPEAK_CONFIG, i, s);
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse networkResponse) {
            }
        });
    }
}
