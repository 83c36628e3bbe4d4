/*
 * Same shape as TeacherDeleteHomeworkApiParameter: it keeps one homework id and builds a map with
 * a single "homework_id" entry. The id can be swapped through setmHomeworkId, and buildParameter
 * uses whatever value the field holds at the time of the call.
 */
package com.sybelio.teacher.api.check;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherDeleteHomeworkForPaperApiParameter implements ApiParameter {
    private String homeworkId;

    public TeacherDeleteHomeworkForPaperApiParameter(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        ApiParamMap.ParamData homeworkIdData = new ApiParamMap.ParamData(homeworkId, true);
        map.put("homework_id", homeworkIdData);
        return map;
    }


    public String getmHomeworkId() {
        return homeworkId;
    }

    public void setmHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }
}
