/*
 * Wraps a day plan's elements, so a JSON object with an elements array maps straight onto it.
 */
package com.sybelio.teacher.homework.vacation.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 假期每天plan下的元素 A.B.C.D..
 */

public class JuniorTeacherVacationDayPlanElementsInfo implements Serializable {

    @SerializedName("elements")
    public ArrayList<JuniorTeacherVacationDayPlanElementItem> elements;
}
