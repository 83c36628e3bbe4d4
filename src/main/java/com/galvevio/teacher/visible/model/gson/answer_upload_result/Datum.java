/*
 * One entry of the upload reply: three lists under "teacher_students", "paper_group_infos" and
 * "student_papers". Each list is created empty, so a missing key leaves an empty list. @Expose
 * marks fields that Gson keeps when it is set to skip unmarked ones.
 */
package com.galvevio.teacher.visible.model.gson.answer_upload_result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Datum {
    @SerializedName("teacher_students")
    @Expose
    private List<TeacherStudent> teacherStudents = new ArrayList<>();
    @SerializedName("paper_group_infos")
    @Expose
    private List<PaperGroupInfo> paperGroupInfos = new ArrayList<>();
    @SerializedName("student_papers")
    @Expose
    private List<StudentPaper> studentPapers = new ArrayList<>();
}
