/*
 * Loads a teacher's listen-speak configuration for a class through TeacherRequestFactory and
 * caches it in speakConfig, where getTeacherListenSpeakConfig returns it. Callers start
 * loadSpeakConfig, then read the getter once their ILoadDataListener reports success under
 * TEACHER_API_REQUEST_POST_LISTEN_SPEAK_CONFIG.
 */
package com.sybelio.teacher.homework.normal.set.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherListenSpeakConfigApiParameter;
import com.sybelio.teacher.api.TeacherListenSpeakConfigApiResponseData;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;

/**
 * 听说配置请求
 */

public class ListenSpeakModel {

    /**
     * Null until a load delivers a response of the expected type; each such load replaces it.
     */
    private TeacherListenSpeakConfig speakConfig;

    public TeacherListenSpeakConfig getTeacherListenSpeakConfig(){
        return speakConfig;
    }

    public void loadSpeakConfig(int clazzId, final ILoadDataListener loadListener){
        // A class id of zero or below is sent as an empty string, e.g. 0 gives "" and 42 gives
        // "42".
        String clazzIdText = "";
        if (clazzId>0){
            clazzIdText = String.valueOf(clazzId);
        }

        TeacherRequestFactory.request(new TeacherListenSpeakConfigApiParameter(clazzIdText), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData apiResponseData) {
                // A response of any other type is ignored, so neither listener method is called
                // and speakConfig keeps its old value.
                if (apiResponseData instanceof TeacherListenSpeakConfigApiResponseData){
                    TeacherListenSpeakConfigApiResponseData data = (TeacherListenSpeakConfigApiResponseData)apiResponseData;
                    speakConfig = data.getTeacherListenSpeakConfig();
                    if (loadListener != null){
                        loadListener.success(YQZYReqType.TEACHER_API_REQUEST_POST_LISTEN_SPEAK_CONFIG);
                    }
                }
            }

            @Override
            public void onApiError(int i, String s) {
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
