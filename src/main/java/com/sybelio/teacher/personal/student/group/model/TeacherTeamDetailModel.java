/*
 * Serves a team's detail screen: one request removes given students from a team, the other lists
 * the students in a team, both by the team's String id. Each reply is cast to its response type
 * and the parsed bean is stored in its own field before ILoadDataListener.success fires with a
 * YQZYReqType tag. Errors pass the tag, code and message to listener.error and leave both fields
 * as they were. The two fields are independent, so after a delete the student list stays stale
 * until getStudentListData runs again.
 */
package com.sybelio.teacher.personal.student.group.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.api.student_groupinfo.DeleteStudentApiParameter;
import com.sybelio.teacher.api.student_groupinfo.DeleteStudentApiResponseData;
import com.sybelio.teacher.api.student_groupinfo.StudentListApiParameter;
import com.sybelio.teacher.api.student_groupinfo.StudentListApiResponseData;
import com.sybelio.teacher.personal.student.group.bean.DeleteStudentBean;
import com.sybelio.teacher.personal.student.group.bean.StudentListBean;

import java.util.List;

/**
 * 班级分组-详情
 */
public class TeacherTeamDetailModel {

    /**
     * Latest DeleteStudentBean from a successful removal; null before the first one.
     */
    private DeleteStudentBean deleteStudentBean;

    public DeleteStudentBean getDeleteStudentBean() {
        return deleteStudentBean;
    }

    /**
     * The team id and student ids go straight into DeleteStudentApiParameter; an empty id list is
     * passed on as is.
     */
    public void getDeleteStudentData(String team_id, List<String> student_id, final ILoadDataListener listener) {

        TeacherRequestFactory.request(new DeleteStudentApiParameter(team_id, student_id), new TeacherApiListener() {
            @Override
            public void onApiError(int errorCode, String error) {
                if (listener != null) {
                    listener.error(YQZYReqType.MTEACHER_TEAM_DELETESTUDENT, errorCode, error);
                }
            }

            @Override
            public void onApiCompleted(ApiResponseData data) {

                if (data != null) {
                    DeleteStudentApiResponseData responseData = (DeleteStudentApiResponseData) data;
                    // Assigned before success fires so the listener can read it through
                    // getDeleteStudentBean right away.
                    deleteStudentBean = responseData.getBean();

                    if (listener != null) {
                        listener.success(YQZYReqType.MTEACHER_TEAM_DELETESTUDENT);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }
        });
    }

    /**
     * Latest team roster; stays null or stale until getStudentListData succeeds.
     */
    private StudentListBean studentListBean;

    public StudentListBean getStudentListBean() {
        return studentListBean;
    }

    public void getStudentListData(String team_id, final ILoadDataListener listener) {

        TeacherRequestFactory.request(new StudentListApiParameter(team_id), new TeacherApiListener() {
            @Override
            public void onApiError(int errorCode, String error) {
                if (listener != null) {
                    listener.error(YQZYReqType.MTEACHER_TEAM_STUDENTLIST, errorCode, error);
                }
            }

            @Override
            public void onApiCompleted(ApiResponseData data) {

                // Null data gives no callback at all, so the caller's loading state is left as it
                // is.
                if (data != null) {
                    StudentListApiResponseData responseData = (StudentListApiResponseData) data;
                    // A roster whose JSON lacks list still stores a non-null bean whose getList is
                    // null.
                    studentListBean = responseData.getBean();

                    if (listener != null) {
                        listener.success(YQZYReqType.MTEACHER_TEAM_STUDENTLIST);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }
        });
    }


}
