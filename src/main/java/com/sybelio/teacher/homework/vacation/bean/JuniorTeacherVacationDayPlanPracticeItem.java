/*
 * One practice in a day-plan element: name, image URL string, numeric content type id and question
 * ids. Gson fills the private list through reflection.
 */
package com.sybelio.teacher.homework.vacation.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class JuniorTeacherVacationDayPlanPracticeItem implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("img_url")
    public String img_url;

    @SerializedName("content_type_2_id")
    public int content_type_2_id;

    @SerializedName("question_ids")
    private ArrayList<String> questionIds;
}
