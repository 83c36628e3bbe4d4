/*
 * Builds the parameters for moving a class to another teacher. group_id and teacher_id are always
 * sent. subject is added only when the logged-in teacher has more than one subject.
 */
package com.sybelio.teacher.api;

import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

import java.util.List;

/**
 * orcode 平级直接转移班级参数
 * 
 */
public class PrimaryTeacherTransferClazzParameter implements ApiParameter {

    private long groupId;
    private long teacherId;

    /**
     * Captured once in the constructor from the TeacherInfoData singleton, so later changes to the
     * teacher's subjects are not seen by buildParameter.
     */
    private boolean hasMultipleSubjects;
    private String subject = "";

    public PrimaryTeacherTransferClazzParameter(long groupId, long teacherId, String subject) {
        super();
        this.groupId = groupId;
        this.teacherId = teacherId;
        this.subject = subject;
        // Expects getTeacherInfoItem() to return an item. A null list or a list with at most one
        // subject leaves the flag false.
        List<SubjectItem> mSubjectList =
                TeacherInfoData.getInstance().getTeacherInfoItem().mSubjectList;
        hasMultipleSubjects = (mSubjectList != null && mSubjectList.size() > 1);
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap p = new ApiParamMap();
        p.put("group_id", new ApiParamMap.ParamData("" + groupId, true));
        p.put("teacher_id", new ApiParamMap.ParamData("" + teacherId, true));

        // Example: with subject "math" and two subjects in the list, subject is sent; with only
        // one subject in the list, or an empty subject, the key is omitted.
        if (!Utils.isStringEmpty(subject) && hasMultipleSubjects) {
            p.put("subject", new ApiParamMap.ParamData(subject, true));
        }
        return p;
    }

}
