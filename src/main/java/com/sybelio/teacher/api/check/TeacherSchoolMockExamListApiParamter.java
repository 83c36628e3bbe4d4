/*
 * Builds the parameters for the school mock exam list request from three strings sent as "page",
 * "subject" and "clazz_id".
 */
package com.sybelio.teacher.api.check;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherSchoolMockExamListApiParamter implements ApiParameter {

    /**
     * The only constructor always overwrites these defaults, so the empty strings never reach
     * buildParameter.
     */
    private String page = "";
    private String subject = "";
    private String clazzId = "";

    public TeacherSchoolMockExamListApiParamter(String page, String subject, String clazzId) {
        this.page = page;
        this.subject = subject;
        this.clazzId = clazzId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        ApiParamMap.ParamData pageData = new ApiParamMap.ParamData(page, true);
        map.put("page", pageData);
        ApiParamMap.ParamData subjectData = new ApiParamMap.ParamData(subject, true);
        map.put("subject", subjectData);
        ApiParamMap.ParamData clazzIdData = new ApiParamMap.ParamData(clazzId, true);
        map.put("clazz_id", clazzIdData);
        return map;
    }


}
