/*
 * Talks to the server for teacher registration: it loads the list of school levels and submits the
 * teacher's completed profile. Each call builds a parameter object, sends it through
 * TeacherRequestFactory.request and reports back through an anonymous TeacherApiListener. Success
 * goes to the method's own callback. Failure goes to an error callback that receives only the
 * message, not the code. A single instance is shared through getInstance.
 */
package com.sybelio.teacher.register.data.source.remote;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherRegisterCompleteInfoApiParameter;
import com.sybelio.teacher.api.TeacherRegisterSchoolLevelResponse;
import com.sybelio.teacher.api.TeacherSchoolLevelApiParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.SchoolItem;
import com.sybelio.teacher.register.data.SchoolLevel;
import com.sybelio.teacher.register.data.source.TeacherRegisterDataSource;

/**
 * 老师注册远程数据
 */
public class TeacherRegisterRemoteDataSource implements TeacherRegisterDataSource {

    /**
     * Shared instance, created on first use by getInstance.
     */
    private volatile static TeacherRegisterRemoteDataSource instance;


    private TeacherRegisterRemoteDataSource() {
    }

    public static TeacherRegisterRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new TeacherRegisterRemoteDataSource();
        }
        return instance;
    }


    @Override
    public void loadSchoolLevels(final LoadSchoolLevelCallBack callBack) {
        TeacherSchoolLevelApiParameter levelApiParameter = new TeacherSchoolLevelApiParameter();
        TeacherRequestFactory.request(levelApiParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                // A completed response of another type is ignored, so the callback receives
                // neither levels nor an error.
                if (response instanceof TeacherRegisterSchoolLevelResponse) {
                    TeacherRegisterSchoolLevelResponse levelResponse = (TeacherRegisterSchoolLevelResponse) response;
                    callBack.onSchoolLevelLoaded(levelResponse.getSchoolLevels());
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiError(int errorCode, String errMsg) {
                // The error code is dropped here; only the message reaches the callback.
                callBack.onDataLoadError(errMsg);
            }
        });
    }

    @Override
    public void loadSubjects(SchoolLevel level, LoadSubjectCallBack back) {

    }

    @Override
    public void activeSchoolItem(SchoolItem item) {

    }

    @Override
    public void activeSchoolLevel(SchoolLevel activeSchool) {

    }

    @Override
    public void activeSubject(SchoolLevel.Subject subject) {

    }

    @Override
    public void completeRegister(String teacherName, String gender, String schoolId, String schoolLevelId, String subjectId, final RegisterCompleteCallBack callBack) {
        TeacherRegisterCompleteInfoApiParameter parameter = new TeacherRegisterCompleteInfoApiParameter(teacherName,gender,
                schoolId,schoolLevelId, subjectId);
        TeacherRequestFactory.request(parameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                if (callBack != null) {
                    callBack.onComplete();
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiError(int errorCode, String errMsg) {
                if (callBack != null) {
                    callBack.onError(errMsg);
                }
            }
        });
    }
}
