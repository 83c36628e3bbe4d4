/*
 * Gson model holding three lists, read from the JSON keys teacher_students, paper_group_infos and
 * student_papers. Each list starts empty, so a key absent from the JSON leaves an empty list
 * rather than null.
 */
package com.galvevio.teacher.visible.model.gson.scan_detail_of_class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {
    @Expose
    @SerializedName("teacher_students")
    private List<TeacherStudent> teacherStudents = new ArrayList<TeacherStudent>();
    @Expose
    @SerializedName("paper_group_infos")
    private List<PaperGroupInfo> paperGroupInfos = new ArrayList<PaperGroupInfo>();
    @Expose
    @SerializedName("student_papers")
    private List<StudentPaper> studentPapers = new ArrayList<StudentPaper>();
}
