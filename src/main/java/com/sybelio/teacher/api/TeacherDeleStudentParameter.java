/*
 * Carries a class id and a student id for removing a student, sent as group_id and sid.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherDeleStudentParameter implements ApiParameter {

    private long groupId;
    private long studentId;


    public TeacherDeleStudentParameter(long groupId,long studentId) {
        this.groupId = groupId;
        this.studentId = studentId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        // Both longs are sent as decimal text, so group 12 and student 345 give "12" and "345".
        params.put("group_id", new ApiParamMap.ParamData(""+groupId, true));
        params.put("sid", new ApiParamMap.ParamData(""+studentId, true));
        return params;
    }

}
