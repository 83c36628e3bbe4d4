/*
 * Sends the class-list request and turns its reply into callback calls, remembering the raw JSON
 * of the last successful reply. The JSON is set on each success and cleared on release and on
 * errors reported to a callback. The presenter relies on this to tell whether the latest load
 * succeeded. The instance is created lazily and shared, and the repository's release and
 * destroyInstance reset it.
 */
package com.sybelio.teacher.personal.clazzmanage.data.source.remote;

import androidx.annotation.Nullable;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherClassListApiResponseData;
import com.sybelio.teacher.api.TeacherClassListParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.personal.clazzmanage.data.source.TeacherClassManageDataSource;

/**
 * 描述: 处理班级管理的相关请求
 */
public class TeacherClassManageRemoteDataSource implements TeacherClassManageDataSource {

    public static volatile TeacherClassManageRemoteDataSource instance;

    /**
     * Raw JSON of the last successful reply. It is null before any success, after an error with a
     * callback, and after release.
     */
    private String cacheJson;

    private TeacherClassManageRemoteDataSource() {
        this.cacheJson = null;
    }

    public static void destroyInstance() {
        instance = null;
    }

    public static TeacherClassManageRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new TeacherClassManageRemoteDataSource();
        }
        return instance;
    }

    public String getCacheJson() {
        return cacheJson;
    }

    @Override
    public void loadClassList(@Nullable String cacheCiphertext, @Nullable final LoadClassCallBack loadClassCallBack) {
        TeacherClassListParameter classListParameter = new TeacherClassListParameter(cacheCiphertext);
        TeacherRequestFactory.request(classListParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData content) {
                // Replies of any other type are ignored, so neither callback method runs.
                if (content instanceof TeacherClassListApiResponseData) {
                    TeacherClassListApiResponseData classListData = (TeacherClassListApiResponseData) content;
                    cacheJson = classListData.getJson();
                    if (loadClassCallBack != null) {
                        loadClassCallBack.onLoadClass(classListData.getTeacherClassDetails());
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                // Here the JSON is cleared only when a callback was given.
                if (loadClassCallBack != null) {
                    cacheJson = null;
                    loadClassCallBack.onLoadDataError(errorCode, errorMsg);
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }
        });
    }

    public void release() {
        cacheJson = null;
    }
}
