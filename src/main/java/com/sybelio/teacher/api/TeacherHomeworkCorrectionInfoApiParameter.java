/*
 * Collects the identifiers for a correction-info request and flattens them into a string parameter
 * map. homework_id and practice_type go in as given, while the question and student id collections
 * are each serialized to a JSON array string. Fields can be set through the full constructor or
 * the setters, and buildParameter reads whatever is set at the time it is called.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

import java.util.List;

import org.json.JSONArray;

public class TeacherHomeworkCorrectionInfoApiParameter implements ApiParameter {
    private String homeworkId;

    private String practiceType;

    private List<String> questionIds;

    private long[] studentIds;

    public TeacherHomeworkCorrectionInfoApiParameter() {
        super();
    }

    public TeacherHomeworkCorrectionInfoApiParameter(String homeworkId, String practiceType, List<String> questionIds,
            long[] studentIds) {
        super();
        this.homeworkId = homeworkId;
        this.practiceType = practiceType;
        this.questionIds = questionIds;
        this.studentIds = studentIds;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("homework_id", new ParamData(homeworkId, true));
        params.put("practice_type", new ParamData(practiceType, true));
        JSONArray question_ids = new JSONArray();
        // A null question list is sent as the empty array "[]" rather than being left out.
        if (questionIds != null) {
            for (String questionId : questionIds) {
                question_ids.put(questionId);
            }
        }
        JSONArray student_ids = new JSONArray();
        if (studentIds != null) {
            int length = studentIds.length;
            for (int i = 0; i < length; i++) {
                // Each long id becomes a JSON number, so ids {3, 7} give the string "[3,7]";
                // strings in question_ids are quoted instead, as in ["q1"].
                student_ids.put(studentIds[i]);
            }
        }
        params.put("question_ids", new ParamData(question_ids.toString(), true));
        params.put("student_ids", new ParamData(student_ids.toString(), true));
        return params;
    }

    public String getmHomeworkId() {
        return homeworkId;
    }

    public String getmPracticeType() {
        return practiceType;
    }

    public List<String> getmQuestionIds() {
        return questionIds;
    }

    public long[] getmStudentIds() {
        return studentIds;
    }

    public void setmHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setmPracticeType(String practiceType) {
        this.practiceType = practiceType;
    }

    public void setmQuestionIds(List<String> questionIds) {
        this.questionIds = questionIds;
    }

    public void setmStudentIds(long[] studentIds) {
        this.studentIds = studentIds;
    }

}
