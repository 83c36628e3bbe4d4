/*
 * Builds the query parameters for the teacher class list request, with an optional subject filter.
 */
package com.sybelio.teacher.api;

import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

import java.util.List;

public class TeacherClassListParameter implements ApiParameter {
    private String subject = "";
    private boolean hasMultipleSubjects = false;

    /**
     * The subject count is read once here, so later changes to TeacherInfoData do not affect this
     * instance.
     */
    public TeacherClassListParameter(String subject) {
        this.subject = subject;
        List<SubjectItem> list = TeacherInfoData.getInstance().getTeacherInfoItem().mSubjectList;
        if (list != null && list.size() > 1) {
            hasMultipleSubjects = true;
        }
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        // The subject is sent only when it is non-empty and the teacher has more than one subject;
        // with a subject list of size 1 the map stays empty.
        if (!Utils.isStringEmpty(subject) && hasMultipleSubjects) {
            params.put("subject", new ApiParamMap.ParamData(subject, true));
        }
        return params;
    }
}
