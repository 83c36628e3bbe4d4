/*
 * Gathers a homework id, the students to comment on and the comment text, and turns them into
 * request parameters. Only each student's id is sent, collected from StudentInfo.getStudent_id
 * into a JSON array string under student_ids.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.teacher.bean.StudentInfo;

import java.util.List;

import org.json.JSONArray;

public class TeacherHomeworkSubmitCommentApiParameter implements ApiParameter {
    private String homeworkId;

    private List<StudentInfo> students;

    private String comments;

    public TeacherHomeworkSubmitCommentApiParameter(String homeworkId, List<StudentInfo> students, String comments) {
        super();
        this.homeworkId = homeworkId;
        this.students = students;
        this.comments = comments;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("homework_id", new ParamData(homeworkId, true));
        JSONArray student_ids = new JSONArray();
        // students must be non-null here because the loop dereferences it; an empty list sends
        // "[]".
        for (StudentInfo s : this.students) {
            // Ids go into the array in list order, so a student listed twice is sent twice.
            student_ids.put(s.getStudent_id());
        }
        params.put("student_ids", new ParamData(student_ids.toString(), true));
        params.put("comment", new ParamData(comments, true));
        return params;
    }

    public String getmComments() {
        return comments;
    }

    public String getmHomeworkId() {
        return homeworkId;
    }

    /**
     * Returns the full StudentInfo list, not just the ids.
     */
    public List<StudentInfo> getmStudentIds() {
        return students;
    }

    public void setmComments(String comments) {
        this.comments = comments;
    }

    public void setmHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setmStudentIds(List<StudentInfo> students) {
        this.students = students;
    }

}
