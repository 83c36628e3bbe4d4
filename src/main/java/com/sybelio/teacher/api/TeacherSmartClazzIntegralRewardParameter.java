/*
 * Builds the request fields for changing points for a group of students in one class. Every value
 * is set at construction, and only subject may be left out.
 */
package com.sybelio.teacher.api;

import com.sybelio.multidex.library.utils.Utils;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

/**
 * 智慧班级积分变动
 */
public class TeacherSmartClazzIntegralRewardParameter implements ApiParameter {

    private final long clazzId;
    private final int integralCount;
    private final String studentIdList;
    private String subject;

    public TeacherSmartClazzIntegralRewardParameter(long clazzId, int integralCount, String studentIdList,String subject) {
        this.clazzId = clazzId;
        this.integralCount = integralCount;
        this.studentIdList = studentIdList;
        this.subject=subject;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap paramMap = new ApiParamMap();
        paramMap.put("clazz_id", new ParamData("" + clazzId, true));
        paramMap.put("integral_count", new ParamData("" + integralCount, true));
        // studentIdList is sent exactly as the caller built it, with no split or check here. A
        // null becomes the text null.
        paramMap.put("student_id_list", new ParamData("" + studentIdList, true));
        // This isStringEmpty comes from the multidex library's Utils, not from com.sybelio.utils.
        if(!Utils.isStringEmpty(subject)){
            paramMap.put("subject", new ParamData("" + subject, true));
        }
        return paramMap;
    }
}
