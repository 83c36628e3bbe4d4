/*
 * Deletes a team by its String id through TeacherRequestFactory and caches the parsed
 * DeleteTeamBean. The listener gets success tagged MTEACHER_TEAM_DELETETEAM once the bean is
 * stored, or error with the API code and message, so the caller reads the bean through
 * getDeleteTeamBean after success.
 */
package com.sybelio.teacher.personal.student.group.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.api.student_groupinfo.DeleteTeamApiParameter;
import com.sybelio.teacher.api.student_groupinfo.DeleteTeamApiResponseData;
import com.sybelio.teacher.personal.student.group.bean.DeleteTeamBean;

/**
 * 班级分组-分组详情-编辑
 */
public class TeacherTeamDetailDailogModel {

    /**
     * Null until a delete succeeds; a failed delete leaves the previous value in place.
     */
    private DeleteTeamBean deleteTeamBean;

    public DeleteTeamBean getDeleteTeamBean() {
        return deleteTeamBean;
    }


    public void getDeleteTeamData(String team_id, final ILoadDataListener listener) {

        TeacherRequestFactory.request(new DeleteTeamApiParameter(team_id), new TeacherApiListener() {
            @Override
            public void onApiError(int errorCode, String error) {
                if (listener != null) {
                    listener.error(YQZYReqType.MTEACHER_TEAM_DELETETEAM, errorCode, error);
                }
            }

            @Override
            public void onApiCompleted(ApiResponseData data) {

                // A null reply produces no callback and no change to the cached bean.
                if (data != null) {
                    DeleteTeamApiResponseData responseData = (DeleteTeamApiResponseData) data;
                    deleteTeamBean = responseData.getBean();

                    if (listener != null) {
                        listener.success(YQZYReqType.MTEACHER_TEAM_DELETETEAM);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }
        });
    }
}
