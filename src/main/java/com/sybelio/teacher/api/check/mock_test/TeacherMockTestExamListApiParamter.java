/*
 * Builds the parameters for a paged mock-test exam list. Group id, type, start and size each go
 * into the map as a string flagged true.
 */
package com.sybelio.teacher.api.check.mock_test;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherMockTestExamListApiParamter implements ApiParameter {

    private final String groupId;
    private final String size;
    private final String start;
    private final String type;

    /**
     * Argument order is groupId, type, start, size, which differs from the field order, so callers
     * must pass start before size.
     */
    public TeacherMockTestExamListApiParamter(String groupId, String type, String start, String size) {
        this.groupId = groupId;
        this.type = type;
        this.start = start;
        this.size = size;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap paramMap = new ApiParamMap();
        // String.valueOf turns a null field into the text "null" rather than leaving the key out.
        paramMap.put("group_id", new ApiParamMap.ParamData(String.valueOf(groupId),true));
        paramMap.put("type", new ApiParamMap.ParamData(String.valueOf(type),true));
        paramMap.put("start", new ApiParamMap.ParamData(String.valueOf(start),true));
        paramMap.put("size", new ApiParamMap.ParamData(String.valueOf(size),true));
        return paramMap;
    }
}
