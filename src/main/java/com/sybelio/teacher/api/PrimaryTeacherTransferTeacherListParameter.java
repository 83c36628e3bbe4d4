/*
 * Builds the parameters for the list of teachers a class can be moved to. Its only possible
 * parameter is subject, which is sent just when it is non-empty and the logged-in teacher has
 * several subjects.
 */
package com.sybelio.teacher.api;

import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

import java.util.List;

/**
 * orcode 平级转移班级老师列表参数
 * 
 */
public class PrimaryTeacherTransferTeacherListParameter implements ApiParameter {

    private boolean hasMultipleSubjects;
    private String subject = "";

    public PrimaryTeacherTransferTeacherListParameter(String subject) {
        super();

        this.subject = subject;
        // The subject count is read once at construction from the TeacherInfoData singleton. Its
        // list must be larger than one for the flag to be true.
        List<SubjectItem> mSubjectList =
                TeacherInfoData.getInstance().getTeacherInfoItem().mSubjectList;
        hasMultipleSubjects = (mSubjectList != null && mSubjectList.size() > 1);
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap p = new ApiParamMap();

        // When either condition fails, the map is returned empty. For example, a one-subject
        // teacher never sends subject.
        if (!Utils.isStringEmpty(subject) && hasMultipleSubjects) {
            p.put("subject", new ApiParamMap.ParamData(subject, true));
        }
        return p;
    }

}
