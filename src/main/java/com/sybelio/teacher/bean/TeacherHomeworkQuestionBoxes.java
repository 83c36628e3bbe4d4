/*
 * A titled group of homework questions, holding the entries read from "question_datas".
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherHomeworkQuestionBoxes implements Serializable {
    @SerializedName("title")
    public String title;

    @SerializedName("question_datas")
    public List<TeacherHomeworkQuestionDatas> question_datas;

}
