/*
 * Creates a team from a class id, a name and a list of student ids, and loads that class's
 * remaining students, each request going through TeacherRequestFactory. Each parsed bean goes into
 * its own field before ILoadDataListener.success is called with a YQZYReqType tag, and the caller
 * then reads the bean from the getter. Failures go to listener.error with the same tag, the API
 * error code and message, and leave the cached bean unchanged.
 */
package com.sybelio.teacher.personal.student.group.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.api.student_groupinfo.CreateTeamApiParameter;
import com.sybelio.teacher.api.student_groupinfo.CreateTeamApiResponseData;
import com.sybelio.teacher.api.student_groupinfo.LeftClazzStudentListApiParameter;
import com.sybelio.teacher.api.student_groupinfo.LeftClazzStudentListApiResponseData;
import com.sybelio.teacher.personal.student.group.bean.CreateTeamBean;
import com.sybelio.teacher.personal.student.group.bean.LeftClazzStudentListBean;

import java.util.List;

/**
 * 班级分组-新建分组
 */
public class TeacherTeamCreateTeamModel {

    /**
     * Holds the result of the latest successful create, including the new team's id; null until
     * one succeeds.
     */
    private CreateTeamBean createTeamBean;

    public CreateTeamBean getCreateTeamBean() {
        return createTeamBean;
    }

    /**
     * The arguments go unchanged into CreateTeamApiParameter; no check is made for an empty name
     * or empty id list here.
     */
    public void getCreateTeamData(long clazzid, String team_name, List<String> student_id, final ILoadDataListener listener) {

        TeacherRequestFactory.request(new CreateTeamApiParameter(clazzid, team_name, student_id), new TeacherApiListener() {
            @Override
            public void onApiError(int errorCode, String error) {
                if (listener != null) {
                    listener.error(YQZYReqType.MTEACHER_TEAM_CREATETEAM, errorCode, error);
                }
            }

            @Override
            public void onApiCompleted(ApiResponseData data) {

                // If data is null the listener hears nothing, so a caller that showed a loading
                // state must not wait on this path alone.
                if (data != null) {
                    CreateTeamApiResponseData responseData = (CreateTeamApiResponseData) data;
                    // Set before notifying so getCreateTeamBean returns the new bean inside the
                    // success callback.
                    createTeamBean = responseData.getBean();

                    if (listener != null) {
                        listener.success(YQZYReqType.MTEACHER_TEAM_CREATETEAM);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }
        });
    }


    /**
     * Shares nothing with createTeamBean; a create does not refresh this list, so the caller must
     * request it again to see the change.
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
                    listener.error(YQZYReqType.MTEACHER_TEAM_LEFTCLAZZSTUDENTLIST, errorCode, error);
                }
            }

            @Override
            public void onApiCompleted(ApiResponseData data) {

                if (data != null) {
                    // The cast assumes a LeftClazzStudentListApiResponseData reply; another
                    // ApiResponseData subtype would throw ClassCastException.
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
