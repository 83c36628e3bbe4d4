/*
 * Renames a team through TeacherRequestFactory, sending the team id, new name and class id, and
 * caches the parsed EditBean. Once the bean is stored the listener gets success tagged
 * MTEACHER_TEAM_EDIT, or error with the API code and message, after which the caller reads the
 * result through getEditBean.
 */
package com.sybelio.teacher.personal.student.group.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.api.student_groupinfo.EditApiParameter;
import com.sybelio.teacher.api.student_groupinfo.EditApiResponseData;
import com.sybelio.teacher.personal.student.group.bean.EditBean;

/**
 * 班级分组-编辑分组
 */
public class TeacherTeamEditModel {

    /**
     * Null until an edit succeeds; failures leave the last successful bean in place.
     */
    private EditBean editBean;

    public EditBean getEditBean() {
        return editBean;
    }

    public void getEditData(String team_id, String team_name, long clazzid, final ILoadDataListener listener) {

        TeacherRequestFactory.request(new EditApiParameter(team_id, team_name, clazzid), new TeacherApiListener() {
            @Override
            public void onApiError(int errorCode, String error) {
                if (listener != null) {
                    listener.error(YQZYReqType.MTEACHER_TEAM_EDIT, errorCode, error);
                }
            }

            @Override
            public void onApiCompleted(ApiResponseData data) {

                // No callback fires for null data, and editBean is not changed.
                if (data != null) {
                    EditApiResponseData responseData = (EditApiResponseData) data;
                    // EditApiResponseData exposes its bean through getEditBean rather than the
                    // getBean used by the other response types.
                    editBean = responseData.getEditBean();

                    if (listener != null) {
                        listener.success(YQZYReqType.MTEACHER_TEAM_EDIT);
                    }
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }
        });
    }

}
