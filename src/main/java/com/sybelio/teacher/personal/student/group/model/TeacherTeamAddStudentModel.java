/*
 * Sends two requests through TeacherRequestFactory, one adding students to a team and one loading
 * a class's remaining students, and caches each parsed bean in its own field. A call returns at
 * once; later the anonymous TeacherApiListener reports back through ILoadDataListener, tagged with
 * a YQZYReqType constant. success carries no data, so the caller reads the bean from the matching
 * getter once it fires. Distinct tags let one listener serve both requests.
 */
package com.sybelio.teacher.personal.student.group.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.api.student_groupinfo.AddStudentApiParameter;
import com.sybelio.teacher.api.student_groupinfo.AddStudentApiResponseData;
import com.sybelio.teacher.api.student_groupinfo.LeftClazzStudentListApiParameter;
import com.sybelio.teacher.api.student_groupinfo.LeftClazzStudentListApiResponseData;
import com.sybelio.teacher.personal.student.group.bean.AddStudentBean;
import com.sybelio.teacher.personal.student.group.bean.LeftClazzStudentListBean;

import java.util.List;

/**
 * 班级分组-添加学生到班级分组
 */
public class TeacherTeamAddStudentModel {

    /**
     * Last bean from a successful add; null before any success, and unchanged when a later request
     * fails.
     */
    private AddStudentBean addStudentBean;

    public AddStudentBean getAddStudentBean() {
        return addStudentBean;
    }

    public void getAddStudentData(String team_id, List<String> student_id, final ILoadDataListener listener) {

        TeacherRequestFactory.request(new AddStudentApiParameter(team_id, student_id), new TeacherApiListener() {
            @Override
            public void onApiError(int errorCode, String error) {
                // A null listener is tolerated: the request still runs and the cache still
                // updates, but no one is told.
                if (listener != null) {
                    listener.error(YQZYReqType.MTEACHER_TEAM_ADDSTUDENT, errorCode, error);
                }
            }

            @Override
            public void onApiCompleted(ApiResponseData data) {

                // Null data triggers neither success nor error, and the cached bean keeps its
                // earlier value.
                if (data != null) {
                    // The cast relies on the factory answering AddStudentApiParameter with
                    // AddStudentApiResponseData; any other subtype would throw ClassCastException.
                    AddStudentApiResponseData responseData = (AddStudentApiResponseData) data;
                    // Stored before success fires, so a getter called inside that callback already
                    // sees this result.
                    addStudentBean = responseData.getBean();

                    if (listener != null) {
                        listener.success(YQZYReqType.MTEACHER_TEAM_ADDSTUDENT);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }
        });
    }

    /**
     * Cache for the remaining-students list, written only by getLeftClazzStudentListData and
     * untouched by the add request.
     */
    private LeftClazzStudentListBean leftClazzStudentListBean;

    public LeftClazzStudentListBean getLeftClazzStudentListBean() {
        return leftClazzStudentListBean;
    }

    public void getLeftClazzStudentListData(long clazzid, final ILoadDataListener listener) {

        TeacherRequestFactory.request(new LeftClazzStudentListApiParameter(clazzid), new TeacherApiListener() {
            @Override
            public void onApiError(int errorCode, String error) {
                if (listener != null) {
                    // Tagged with the list constant, not the add one, so a shared listener can
                    // tell which request failed.
                    listener.error(YQZYReqType.MTEACHER_TEAM_LEFTCLAZZSTUDENTLIST, errorCode, error);
                }
            }

            @Override
            public void onApiCompleted(ApiResponseData data) {

                if (data != null) {
                    LeftClazzStudentListApiResponseData responseData = (LeftClazzStudentListApiResponseData) data;
                    leftClazzStudentListBean = responseData.getBean();

                    if (listener != null) {
                        listener.success(YQZYReqType.MTEACHER_TEAM_LEFTCLAZZSTUDENTLIST);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }
        });
    }
}
