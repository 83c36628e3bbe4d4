/*
 * Loads a class's detail and sends integral exchange and integral reward requests through
 * TeacherRequestFactory, passing each outcome to the caller's callback. Each of the three request
 * methods builds a parameter object from its arguments. An anonymous TeacherApiListener then
 * checks the response type before it reads the payload, and it forwards API errors to the callback
 * unchanged. A null callback means results and errors are dropped. Subject changes and checked
 * students are not handled on this remote side, and the single shared instance keeps no state.
 */
package com.sybelio.teacher.personal.smartclass.classdetail.data.remote;

import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherSmartClazzDetailApiResponse;
import com.sybelio.teacher.api.TeacherSmartClazzDetailParameter;
import com.sybelio.teacher.api.TeacherSmartClazzIntegralExchangeApiResponseData;
import com.sybelio.teacher.api.TeacherSmartClazzIntegralExchangeParameter;
import com.sybelio.teacher.api.TeacherSmartClazzIntegralRewardParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.personal.smartclass.classdetail.data.StudentList;
import com.sybelio.teacher.personal.smartclass.classdetail.data.TeacherSmartClassDetail;
import com.sybelio.teacher.personal.smartclass.classdetail.data.TeacherSmartClassDetailDataSource;

import java.util.List;

/**
 * Remote data source for smart class details, backed by the teacher API.
 */
public class TeacherSmartClassDetailRemoteDataSource implements TeacherSmartClassDetailDataSource {

    /**
     * The one shared instance, created lazily by getInstance; the class has no other fields.
     */
    private static volatile TeacherSmartClassDetailRemoteDataSource instance;

    /**
     * Private, so instances can only be obtained through getInstance.
     */
    private TeacherSmartClassDetailRemoteDataSource() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TeacherSmartClassDetailRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new TeacherSmartClassDetailRemoteDataSource();
        }
        return instance;
    }

    /**
     * No remote work is tied to a subject change here, because the subject is passed along with
     * each request instead.
     */
    @Override
    public void changeSubject(SubjectItem selectedItem) {
        //does nothing
    }

    @Override
    public void loadClassDetail(long classId, String subject, final OnDetailCallBack callback) {
        TeacherRequestFactory.request(new TeacherSmartClazzDetailParameter(classId, subject),
                new TeacherApiListener() {
                    @Override
                    public void onApiCompleted(ApiResponseData responseData) {
                        // A response of any other type, or a null one, since instanceof is false
                        // for null, triggers neither onLoadDetail nor onDataError.
                        if (responseData instanceof TeacherSmartClazzDetailApiResponse) {
                            if (callback != null) {
                                TeacherSmartClassDetail teacherTeacherSmartClassDetail = ((TeacherSmartClazzDetailApiResponse) responseData).getTeacherTeacherSmartClassDetail();
                                callback.onLoadDetail(teacherTeacherSmartClassDetail);
                            }
                        }
                    }

                    @Override
                    public void onApiError(int errorCode, String errorMsg) {
                        if (callback != null) {
                            // The code and message are passed through raw, and turning them into
                            // display text is left to the callback.
                            callback.onDataError(errorCode, errorMsg);
                        }
                    }

                    // Raw network responses are not used; results come only through the parsed
                    // ApiResponseData overload.
                    @Override
                    public void onApiCompleted(NetworkResponse networkResponse) {

                    }
                });
    }

    @Override
    public List<StudentList> getCheckedStudentList() {
        // No checked-student list is held remotely, so this returns null.
        return null;
    }

    @Override
    public void updateCheckedStudentList(final StudentList studentList) {
        //does nothing
    }

    @Override
    public void exchangeIntegral(long clazzId, int exchangeCount, String subject, final OnIntegralExchangeCallBack callback) {
        TeacherRequestFactory.request(new TeacherSmartClazzIntegralExchangeParameter(clazzId, exchangeCount, subject),
                new TeacherApiListener() {
                    @Override
                    public void onApiCompleted(NetworkResponse networkResponse) {
                    }

                    @Override
                    public void onApiCompleted(ApiResponseData responseData) {
                        // Only this response type carries the result string, so any other response
                        // produces no callback at all.
                        if (responseData != null && responseData instanceof TeacherSmartClazzIntegralExchangeApiResponseData) {
                            String result = ((TeacherSmartClazzIntegralExchangeApiResponseData) responseData).getResult();
                            if (callback != null) {
                                callback.onExchange(result);
                            }
                        }
                    }

                    @Override
                    public void onApiError(int errorCode, String errorMessage) {
                        if (callback != null) {
                            callback.onError(errorCode, errorMessage);
                        }
                    }
                });
    }

    @Override
    public void rewardIntegral(long clazzId, int rewardCount, String userIds, String subject, final OnRewardIntegralCallBack callback) {
        TeacherRequestFactory.request(new TeacherSmartClazzIntegralRewardParameter(clazzId, rewardCount, userIds, subject),
                new TeacherApiListener() {
                    @Override
                    public void onApiCompleted(NetworkResponse networkResponse) {

                    }

                    @Override
                    public void onApiCompleted(ApiResponseData responseData) {
                        // Reward responses are read with the same exchange response class, and its
                        // getResult value is forwarded to onRewardIntegral.
                        if (responseData != null && responseData instanceof TeacherSmartClazzIntegralExchangeApiResponseData) {
                            String result = ((TeacherSmartClazzIntegralExchangeApiResponseData) responseData).getResult();
                            if (callback != null) {
                                callback.onRewardIntegral(result);
                            }
                        }
                    }

                    @Override
                    public void onApiError(int errorCode, String errorMessage) {
                        if (callback != null) {
                            // A failed reward reaches the same onError path as a failed exchange,
                            // with the code and message unchanged.
                            callback.onError(errorCode, errorMessage);
                        }
                    }
                });
    }
}
