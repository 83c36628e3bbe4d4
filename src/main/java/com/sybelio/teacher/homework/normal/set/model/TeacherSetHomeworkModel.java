/*
 * Loads the assign-index tab info and keeps it for later reads through getTabIndexInfo. loadData
 * first clears tabIndexInfo and then sends the request. On a response of the expected type it
 * stores the tabs info and calls listener.success with the junior assign-index request type. API
 * errors go to listener.error with the same type.
 */
package com.sybelio.teacher.homework.normal.set.model;

import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherSHAssignIndexApiParameter;
import com.sybelio.teacher.api.TeacherSHAssignIndexApiResponseData;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.bean.TeacherSHAssignIndexInfo;

public class TeacherSetHomeworkModel {

    private TeacherSHAssignIndexInfo tabIndexInfo;
    public TeacherSetHomeworkModel() {

    }

    public TeacherSHAssignIndexInfo getTabIndexInfo() {
        return tabIndexInfo;
    }


    public void loadData(final ILoadDataListener listener) {
        tabIndexInfo = null;
        TeacherSHAssignIndexApiParameter par = new TeacherSHAssignIndexApiParameter();
        TeacherRequestFactory.request(par, new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                // A completed response of any other type calls neither listener method, and
                // tabIndexInfo stays null.
                if (response instanceof TeacherSHAssignIndexApiResponseData) {
                    TeacherSHAssignIndexApiResponseData rs = (TeacherSHAssignIndexApiResponseData) response;
                    tabIndexInfo = rs.getmTabsInfo();
                    listener.success(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_INDEX);
                }
            }

            @Override
            public void onApiError(int code, String message) {
                listener.error(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_INDEX, code, message);
            }
        });
    }
}
