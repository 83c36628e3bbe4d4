/*
 * Builds the parameters for setting a comment and a number for students of one homework. The
 * student ids arrive as one comma-separated string, and buildParameter turns them into a JSON
 * array of numbers: "12,34" is sent as [12,34].
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

import org.json.JSONArray;

public class TeacherSetCommentIntegralApiParameter implements ApiParameter {

    private final String homeworkId;

    private final String comment;

    private final String studentIds;

    private final String extraInfo;

    private final int data;

    public TeacherSetCommentIntegralApiParameter(String homeworkId, String studentIds, String comment,
                                                 String extraInfo, int data) {
        this.homeworkId = homeworkId;
        this.comment = comment;
        this.studentIds = studentIds;
        this.extraInfo = extraInfo;
        this.data = data;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        // Long.parseLong throws NumberFormatException on any piece that is not a plain number,
        // such as " 34", the empty middle piece of "12,,34" or an empty input. In those cases
        // buildParameter throws instead of returning a map; a trailing comma is harmless because
        // split drops trailing empty pieces.
        String[] studentIdList = studentIds.split(",");
        JSONArray jsonArray = new JSONArray();
        for (String studentId : studentIdList) {
            jsonArray.put(Long.parseLong(studentId));
        }
        params.put("homework_id", new ParamData(homeworkId, true));
        params.put("student_ids", new ParamData(jsonArray.toString(), true));
        params.put("comment", new ParamData(comment, true));
        // The int value is sent as its decimal text, so 5 becomes "5".
        params.put("data", new ParamData(String.valueOf(data), true));
        return params;
    }
}
