/*
 * Performs the network requests behind the class-info data source and turns each response into a
 * callback. Class detail comes from a reactive API service call composed with
 * Transformer.switchSchedulers and observed through a CommonObserver. The group list and the
 * join-setting change go through TeacherRequestFactory with a TeacherApiListener. Errors are
 * forwarded as a code and message, with -1 standing for a failure of the reactive call that
 * carries no server code.
 */
package com.sybelio.teacher.personal.classinfo.data.source.remote;

import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.StudentGroupListParameter;
import com.sybelio.teacher.api.StudentGroupListResponseData;
import com.sybelio.teacher.api.TeacherFreeJoinParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.request.MainApiHelper;
import com.sybelio.teacher.bean.GroupListBean;
import com.sybelio.teacher.bean.StudentListInfoResult;
import com.sybelio.teacher.personal.classinfo.data.source.TeacherClassInfoDataSource;

public class TeacherClassInfoRemoteDataSource implements TeacherClassInfoDataSource{

    private static volatile TeacherClassInfoRemoteDataSource instance;

    private TeacherClassInfoRemoteDataSource(){

    }

    public static TeacherClassInfoRemoteDataSource getInstance(){
        if(instance == null){
            instance = new TeacherClassInfoRemoteDataSource();
        }
        return instance;
    }

    @Override
    public void loadTeacherClassData(long groupId, final LoadTeacherClassCallBack callBack) {
        MainApiHelper.getMainApiService().groupAllStudentNoStatus(groupId)
                .compose(Transformer.<StudentListInfoResult>switchSchedulers())
                .subscribe(new CommonObserver<StudentListInfoResult>() {
                    @Override
                    protected void onFailure(String errMsg) {
                        if(callBack != null) {
                            // A transport failure has no server code, so -1 is reported; the
                            // message is also passed to TeacherToast.getCustomToast.
                            callBack.onLoadDataError(-1, errMsg);
                        }
                        TeacherToast.getCustomToast(errMsg);
                    }

                    @Override
                    protected void onSuccess(StudentListInfoResult result) {
                        if(callBack != null && result != null){
                            // Code 0 hands result.data to the callback; any other code is reported
                            // with the server message. A null result produces no callback.
                            if(0 == result.code){
                                callBack.onLoadTeacherClass(result.data);
                            }else{
                                callBack.onLoadDataError(result.code, result.msg);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadStudentGroupData(long groupId, final LoadStudentGroupCallBack loadStudentGroupCallBack) {
        StudentGroupListParameter studentGroupListParameter = new StudentGroupListParameter(groupId);
        TeacherRequestFactory.request(studentGroupListParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                // Only a StudentGroupListResponseData response yields a group list; any other
                // response type is ignored and the callback is not called.
                if(response instanceof StudentGroupListResponseData){
                    if(loadStudentGroupCallBack != null){
                        GroupListBean groupListBean = ((StudentGroupListResponseData) response).getGroupListBean();
                        loadStudentGroupCallBack.onLoadStudentGroup(groupListBean);
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String message) {
                if(loadStudentGroupCallBack != null){
                    loadStudentGroupCallBack.onLoadDataError(errorCode, message);
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }
        });
    }

    @Override
    public void changeAllowJoinStatus(long groupId, final boolean allow, final ChangeAllowJoinCallBack callBack) {
        // The request carries the negation of allow, where allow is the current free_join value
        // from the presenter; for example allow true sends false, turning free joining off.
        TeacherFreeJoinParameter freeJoinParameter = new TeacherFreeJoinParameter(groupId, !allow);
        TeacherRequestFactory.request(freeJoinParameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                if(callBack != null){
                    // Reports !allow as the new setting, without reading anything from the
                    // response.
                    callBack.onChange(!allow);
                }
            }

            @Override
            public void onApiError(int errorCode, String message) {
                if(callBack != null){
                    callBack.onChangeError(errorCode, message);
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }
        });
    }
}
