/*
 * Goal figures parsed by Gson, with one method that turns the summary items into the view models a
 * percent chart draws.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.view.TeacherPercentView.model.TeacherGoalCircleValueModel;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherGoalInfo implements Serializable {
    @SerializedName("new_pass_knowledge_count")
    public int new_pass_knowledge_count;

    @SerializedName("integral_gettable_total")
    public int integral_gettable_total;

    @SerializedName("completion")
    public float completion;

    @SerializedName("items_total")
    public int items_total;

    @SerializedName("summary")
    public ArrayList<TeacherGoalValueItem> summary;

    /**
     * Returns null, not an empty list, when summary is null, so callers must check for it; an
     * empty summary gives an empty list. Each item maps to one model, in the same order, copying
     * name, paintColor and value, while the item's key is not carried over. The color is whatever
     * was set on the item beforehand, which is 0 if nothing set it.
     */
    public ArrayList<TeacherGoalCircleValueModel> getCircleValueModes() {
        ArrayList<TeacherGoalCircleValueModel> circleValueModes = null;
        if (summary != null) {
            circleValueModes = new ArrayList<TeacherGoalCircleValueModel>();
            for (TeacherGoalValueItem item : summary) {
                TeacherGoalCircleValueModel model = new TeacherGoalCircleValueModel();
                model.name = item.name;
                model.paintColor = item.paintColor;
                model.value = item.value;
                circleValueModes.add(model);
            }
        }
        return circleValueModes;
    }
}
