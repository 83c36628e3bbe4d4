/*
 * Sends class-creation requests to the server and passes the results to the caller's callback. It
 * covers three requests: submitting the final class join, looking up a class's info, and listing a
 * school's classes. Each request builds a parameter object, hands it to
 * TeacherRequestFactory.request and listens through an anonymous TeacherApiListener. Success goes
 * to the callback method for that request, and failure goes to onDataLoadError with the error code
 * and message. A null callback is skipped on both paths. One shared instance is handed out by
 * getInstance until release clears it.
 */
package com.sybelio.teacher.register.data.source.remote;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherClazzAdjustParameter;
import com.sybelio.teacher.api.TeacherFindClazzInfoApiResponseData;
import com.sybelio.teacher.api.TeacherFindClazzInfoParameter;
import com.sybelio.teacher.api.TeacherGetSchoolClassListApiResponseData;
import com.sybelio.teacher.api.TeacherGetSchoolClassParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.GradeDetailInfo;
import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.teacher.register.data.source.TeacherCreateClassDataSource;

import java.util.List;

/***
 * 老师远程提交创班信息
 */
public class TeacherCreateClassRemoteDataSource implements TeacherCreateClassDataSource {

    /**
     * Created on the first getInstance call and reset to null by release, so the next getInstance
     * builds a new object.
     */
    private static TeacherCreateClassRemoteDataSource instance;

    private boolean hasViceSubject;

    /**
     * Private so that instances come only from getInstance.
     */
    private TeacherCreateClassRemoteDataSource() {
    }

    /**
     * Returns the shared instance, creating it when none exists yet or after release has cleared
     * it.
     */
    public static TeacherCreateClassRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new TeacherCreateClassRemoteDataSource();
        }
        return instance;
    }

    @Override
    public List<TeacherClassDetail> dispatchClassList() {
        return null;
    }

    @Override
    public void commitFinal(String subject, String studentNumbers, final CommitFinalCallBack callBack) {
        TeacherClazzAdjustParameter adjustParameter = new TeacherClazzAdjustParameter(studentNumbers, subject);
        TeacherRequestFactory.request(adjustParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                // The statistics event is recorded before the callback check, so it fires even
                // when callBack is null.
                TeacherStatisticsManager.onEvent("class", "add_class_success");
                if (callBack != null) {
                    callBack.onCommitFinal(response);
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            // Failures record no statistics event and forward the server's code and message as
            // they are.
            @Override
            public void onApiError(int errorCode, String errMsg) {
                if (callBack != null) {
                    callBack.onDataLoadError(errorCode, errMsg);
                }
            }
        });
    }

    @Override
    public void findClassInfo(String subject, String studentId, final FindClassInfoCallBack callBack) {
        TeacherFindClazzInfoParameter infoParameter = new TeacherFindClazzInfoParameter(studentId, subject);
        TeacherRequestFactory.request(infoParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                // Only a TeacherFindClazzInfoApiResponseData reaches the callback. A completed
                // response of any other type produces no callback at all, neither success nor
                // error.
                if (response instanceof TeacherFindClazzInfoApiResponseData) {
                    TeacherFindClazzInfoApiResponseData findClazzInfo = (TeacherFindClazzInfoApiResponseData) response;
                    if (callBack != null) {
                        callBack.onFindClassInfo(findClazzInfo);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiError(int errorCode, String errMsg) {
                if (callBack != null) {
                    callBack.onDataLoadError(errorCode, errMsg);
                }
            }
        });
    }

    @Override
    public void loadSchoolClass(int adjustType, String classNumber, final LoadSchoolClassCallBack callBack) {
        TeacherGetSchoolClassParameter schoolClassParameter = new TeacherGetSchoolClassParameter(adjustType,classNumber);
        TeacherRequestFactory.request(schoolClassParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                // This uses the same type check as findClassInfo, so other response types are
                // dropped without any callback.
                if (response instanceof TeacherGetSchoolClassListApiResponseData) {
                    TeacherGetSchoolClassListApiResponseData responseData = (TeacherGetSchoolClassListApiResponseData) response;
                    if (callBack != null) {
                        callBack.onSchoolClassLoad(responseData.getList(), responseData.getNewSchoolYear());
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiError(int errorCode, String errMsg) {
                if (callBack != null) {
                    callBack.onDataLoadError(errorCode, errMsg);
                }
            }
        });

    }

    @Override
    public void createNewClass(CreateClassCallBack callBack) {

    }

    @Override
    public void cacheAddGoClazzMap(String newClassNumber, String studentId) {

    }

    @Override
    public void activeSubject(String activeSubject) {

    }

    @Override
    public void cachePrepareAdminClass(TeacherClassDetail classDetail) {

    }

    @Override
    public void cachePrepareClass(TeacherClassDetail classDetail) {

    }

    @Override
    public void cachePrepareGoClazz(TeacherClassDetail classDetail) {

    }

    @Override
    public void activeClass(TeacherClassDetail activeClass) {

    }

    @Override
    public void activeGrade(GradeDetailInfo activeGrade) {

    }

    /**
     * Stores the flag on the shared instance, where it stays until release discards that instance.
     */
    @Override
    public void setIsHasViceSubject(boolean isHas) {
        this.hasViceSubject = isHas;
    }

    /**
     * Only clears the static reference, so the next getInstance creates a fresh object whose
     * hasViceSubject starts as false. Callers still holding the old object keep its state.
     */
    @Override
    public void release() {
        instance = null;
    }
}
