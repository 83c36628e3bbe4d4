/*
 * Sends the finish-info request through TeacherRequestFactory, using one of two API parameter
 * types, and hands the parsed TeacherHomeworkFinishInfo to the caller's callback. One shared
 * instance serves all callers. The normal and vacation methods differ only in their parameter and
 * response types. API errors go to onFailed, while a completed response of any other type reaches
 * neither callback method.
 */
package com.sybelio.teacher.homework.normal.check.comment.data.renote;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherHomeworkFinishInfoApiParameter;
import com.sybelio.teacher.api.TeacherHomeworkFinishInfoApiResponseData;
import com.sybelio.teacher.api.WinterVacationStudentsStatusApiParameter;
import com.sybelio.teacher.api.WinterVacationStudentsStatusApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.homework.normal.check.comment.data.TeacherSelectStudentDataSource;

/**
 * 老师批改页面作业提交状态 数据源
 *
 */
public class TeacherSelectStudentRemoteDataSource implements TeacherSelectStudentDataSource {
    private static volatile TeacherSelectStudentRemoteDataSource instance;

    private TeacherSelectStudentRemoteDataSource() {
    }

    public static TeacherSelectStudentRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new TeacherSelectStudentRemoteDataSource();
        }
        return instance;
    }

    //正常加载
    @Override
    public void loadData(String homewrorkId, OnLoadFinishInfoCallBack callBack) {
        // The homework ID is the only input to the request.
        TeacherHomeworkFinishInfoApiParameter parameter = new TeacherHomeworkFinishInfoApiParameter(homewrorkId);
        TeacherRequestFactory.request(parameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                // The type check lets only the finish-info response through, and the finish info
                // it carries is passed on unchanged.
                if (responseData instanceof TeacherHomeworkFinishInfoApiResponseData) {
                    callBack.onCallBack(((TeacherHomeworkFinishInfoApiResponseData) responseData).getmFinishInfo());
                }
            }

            @Override
            public void onApiError(int errorTypeCode, String errorTypeDesc) {
                // Failures are forwarded with the request layer's own error code and description.
                if (callBack != null) {
                    callBack.onFailed(errorTypeCode, errorTypeDesc);
                }
            }

            // Raw network responses are not used here; results come through the ApiResponseData
            // overload.
            @Override
            public void onApiCompleted(NetworkResponse response) {
            }
        });
    }

    //假期进入的
    @Override
    public void loadWinterVacationData(String homewrorkId, OnLoadFinishInfoCallBack callBack) {
        // Follows the same flow as loadData, but the request targets vacation student status and
        // expects WinterVacationStudentsStatusApiResponseData.
        WinterVacationStudentsStatusApiParameter parameter = new WinterVacationStudentsStatusApiParameter(homewrorkId);
        TeacherRequestFactory.request(parameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                // A response of any other type is dropped, so neither onCallBack nor onFailed
                // fires for it.
                if (responseData instanceof WinterVacationStudentsStatusApiResponseData) {
                    callBack.onCallBack(((WinterVacationStudentsStatusApiResponseData) responseData).getmFinishInfo());
                }
            }

            @Override
            public void onApiError(int errorTypeCode, String errorTypeDesc) {
                if (callBack != null) {
                    callBack.onFailed(errorTypeCode, errorTypeDesc);
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }
        });
    }

}
