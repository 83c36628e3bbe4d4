/*
 * Builds the parameters for submitting one correction of one student's answer. homework_id,
 * practice_type and student_id go in as plain strings, while question_id, sc_index, is_right and
 * localize_score_get are packed into a JSON object sent as the correct_info string.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherHomeworkSubmitCorrectionApiParameter implements ApiParameter {

    private String homeworkId;

    private String practiceType;

    private long studentId;

    private String questionId;

    private int scIndex;

    private int isRight;
    
    /**
     * A boxed Double that no constructor sets; it stays null unless setLocalizeScoreGet is called.
     */
    private Double localizeScoreGet;

    /**
     * With the no-argument constructor every field keeps its default, so studentId is sent as "0"
     * and the ints as 0 until the setters run.
     */
    public TeacherHomeworkSubmitCorrectionApiParameter() {
        super();
    }

    public TeacherHomeworkSubmitCorrectionApiParameter(String homeworkId, String practiceType, long studentId,
            String questionId, int scIndex, int isRight) {
        super();
        this.homeworkId = homeworkId;
        this.practiceType = practiceType;
        this.studentId = studentId;
        this.questionId = questionId;
        this.scIndex = scIndex;
        this.isRight = isRight;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("homework_id", new ParamData(homeworkId, true));
        params.put("practice_type", new ParamData(practiceType, true));
        // The long is turned into its decimal text; for example, 12345 becomes "12345".
        params.put("student_id", new ParamData(String.valueOf(studentId), true));
        try {
            JSONObject correctInfo = new JSONObject();
            correctInfo.put("question_id", questionId);
            correctInfo.put("sc_index", scIndex);
            correctInfo.put("is_right", isRight);
            // org.json drops a key whose value is null, so correct_info lacks localize_score_get
            // unless a score was set.
            correctInfo.put("localize_score_get", localizeScoreGet);
            params.put("correct_info", new ParamData(correctInfo.toString(), true));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    public String getmHomeworkId() {
        return homeworkId;
    }

    public String getmPracticeType() {
        return practiceType;
    }

    public long getmStudentId() {
        return studentId;
    }

    public String getmQuestionId() {
        return questionId;
    }

    public int getmScIndex() {
        return scIndex;
    }

    public int getmIsRight() {
        return isRight;
    }

    public void setmHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setmPracticeType(String practiceType) {
        this.practiceType = practiceType;
    }

    public void setmStudentId(long studentId) {
        this.studentId = studentId;
    }

    public void setmQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setmScIndex(int scIndex) {
        this.scIndex = scIndex;
    }

    public void setmIsRight(int isRight) {
        this.isRight = isRight;
    }

    public Double getLocalizeScoreGet() {
        return localizeScoreGet;
    }

    public void setLocalizeScoreGet(Double localizeScoreGet) {
        this.localizeScoreGet = localizeScoreGet;
    }
}
