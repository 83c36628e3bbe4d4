/*
 * One lettered element of a day plan. It holds descriptive strings such as topic, unit and
 * emphasis text, a config type string, and the practices below it.
 */
package com.sybelio.teacher.homework.vacation.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class JuniorTeacherVacationDayPlanElementItem implements Serializable {

    @SerializedName("emphasis_desc")
    public String emphasis_desc;

    @SerializedName("name")
    public String name;

    /**
     * Each practice carries its own name, image URL, content type id and question ids.
     */
    @SerializedName("practices")
    public ArrayList<JuniorTeacherVacationDayPlanPracticeItem> practices;

    @SerializedName("topic")
    public String topic;

    @SerializedName("unit_desc")
    public String unit_desc;

    @SerializedName("objective_config_type")
    public String objective_config_type;
}
