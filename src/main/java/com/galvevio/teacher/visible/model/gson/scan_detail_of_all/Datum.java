/*
 * One entry of the scan-detail reply: an Integer id, a name, and lists of teacher-student links,
 * paper group infos and student papers. The id is null when absent.
 */
package com.galvevio.teacher.visible.model.gson.scan_detail_of_all;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Datum {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The three lists start empty, so a missing key gives an empty list instead of null. The
     * getters return the lists themselves, not copies, so any change a caller makes shows up here.
     */
    @SerializedName("teacher_students")
    @Expose
    private List<TeacherStudent> teacherStudents = new ArrayList<>();
    @SerializedName("paper_group_infos")
    @Expose
    private List<PaperGroupInfo> paperGroupInfos = new ArrayList<>();
    @SerializedName("student_papers")
    @Expose
    private List<StudentPaper> studentPapers = new ArrayList<>();

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TeacherStudent> getTeacherStudents() {
        return teacherStudents;
    }

    public List<StudentPaper> getStudentPapers() {
        return studentPapers;
    }
}
