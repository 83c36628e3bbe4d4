/*
 * Builds the parameters for a paged class mock exam list request, sending the start offset as
 * "start" and the group id as "group_id".
 */
package com.sybelio.teacher.api.check;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherClassMockExamListApiParamter implements ApiParameter {
    private final int start;
    private final int groupId;

    public TeacherClassMockExamListApiParamter(int start, int groupId) {
        this.start = start;
        this.groupId = groupId;

    }


    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        // Both ints go out as decimal strings, for example start 20 becomes "20".
        ApiParamMap.ParamData startData = new ApiParamMap.ParamData(String.valueOf(start), true);
        map.put("start", startData);
        ApiParamMap.ParamData groupIdData = new ApiParamMap.ParamData(String.valueOf(groupId), true);
        map.put("group_id", groupIdData);
        return map;
    }


}
