/*
 * Builds the parameters for a class adjustment request: a json payload that is always sent, and a
 * subject that is sent only when it is non-empty and the teacher has several subjects.
 */
package com.sybelio.teacher.api;

import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

import java.util.List;

public class TeacherClazzAdjustParameter implements ApiParameter {
    private String json;
    private String subject = "";
    private boolean hasMultipleSubjects = false;

    public TeacherClazzAdjustParameter(String json,String subject) {
        this.json = json;
        this.subject = subject;
        // The subject count is captured here, so the subject filter depends on teacher info at
        // construction time, not at buildParameter time.
        List<SubjectItem> list = TeacherInfoData.getInstance().getTeacherInfoItem().mSubjectList;
        if (list != null && list.size() > 1) {
            hasMultipleSubjects = true;
        }
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        // Concatenating with an empty string sends a null json as the text "null" instead of
        // dropping the key.
        params.put("json", new ApiParamMap.ParamData(""+json, true));
        // Example: subject "math" with two subjects on record sends both keys; with a single
        // subject only json is sent.
        if (!Utils.isStringEmpty(subject) && hasMultipleSubjects) {
            params.put("subject", new ApiParamMap.ParamData(subject, true));
        }
        return params;
    }
}
