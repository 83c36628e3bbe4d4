/*
 * Holds the id of a mock class to delete and builds a one-entry map keyed "id". The value is read
 * at build time, so calling setId first changes what is sent.
 */
package com.sybelio.teacher.api.check;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherDeleteMockClassApiParameter implements ApiParameter {
    private String id;

    public TeacherDeleteMockClassApiParameter(String id) {
        this.id = id;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        ApiParamMap.ParamData idData = new ApiParamMap.ParamData(id, true);
        map.put("id", idData);
        return map;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
