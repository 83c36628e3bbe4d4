/*
 * Builds the request parameters for a class lookup: the caller's JSON text plus a subject. When no
 * subject is given, the subject falls back to the teacher's first subject. The constructor reads
 * the subject list once from the TeacherInfoData singleton.
 */
package com.sybelio.teacher.api;

import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

import java.util.List;

/**
 * 依据班级标识查询班级信息请求参数
 */

public class TeacherFindClazzInfoParameter implements ApiParameter{
    private String json;
    private boolean hasMultipleSubjects;
    private String subject;

    public TeacherFindClazzInfoParameter(String json, String mCurrentSubject){
        this.json = json;
        List<SubjectItem> subjectList = TeacherInfoData.getInstance()
                .getTeacherInfoItem().mSubjectList;
        // If mCurrentSubject is empty and the teacher has no subjects, subject stays null and
        // buildParameter leaves it out.
        if(Utils.isStringEmpty(mCurrentSubject)){
            if (null != subjectList && subjectList.size() > 0){
                subject = subjectList.get(0).subject;
            }
        }else{
            subject = mCurrentSubject;
        }
        // True only when the teacher has two or more subjects.
        hasMultipleSubjects = (null != subjectList && subjectList.size() > 1) ? true
                : false;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        // The json text is sent exactly as it was passed to the constructor.
        params.put("json", new ApiParamMap.ParamData(json, true));
        if(!Utils.isStringEmpty(subject)){
            params.put("subject", new ApiParamMap.ParamData(subject, true));
        }
        return params;
    }
}
