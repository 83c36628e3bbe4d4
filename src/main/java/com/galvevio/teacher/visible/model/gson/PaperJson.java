/*
 * One paper as Gson parses it: id and title strings plus a StudentJson list from "student_papers".
 * The getter returns that list itself, so changes made by a caller alter this object.
 */
package com.galvevio.teacher.visible.model.gson;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaperJson {
    @SerializedName("paper_id")
    private String paperId;
    @SerializedName("title")
    private String title;
    @SerializedName("student_papers")
    private List<StudentJson> studentPapers;

    public String getPaperId() {
        return paperId;
    }

    public String getTitle() {
        return title;
    }

    public List<StudentJson> getStudentPapers() {
        return studentPapers;
    }
}
