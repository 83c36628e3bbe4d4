/*
 * Builds the class-list request parameters. The subject filter is added only when the teacher info
 * held by TeacherInfoData lists more than one subject.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

import java.util.List;

/**
 * 教师班级列表接口参数
 */
public class TeacherClassListParameter implements ApiParameter {

    private String subject = "";
    private boolean hasMultipleSubjects;

    public TeacherClassListParameter(String subject) {
        this.subject = subject;

        // The subject count is read once here, so later changes to the teacher info do not affect
        // an object that already exists.
        List<SubjectItem> mSubjectList = TeacherInfoData.getInstance().getTeacherInfoItem().mSubjectList;
        hasMultipleSubjects = mSubjectList != null && mSubjectList.size() > 1;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap paramMap = new ApiParamMap();
        // Example: subject "en" with a two-subject list sends subject=en. With only one subject,
        // or an empty subject string, the map stays empty.
        if (!Utils.isStringEmpty(subject) && hasMultipleSubjects) {
            paramMap.put("subject", new ApiParamMap.ParamData(subject, true));
        }
        return paramMap;
    }
}
