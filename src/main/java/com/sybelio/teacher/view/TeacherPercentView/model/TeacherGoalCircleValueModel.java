package com.sybelio.teacher.view.TeacherPercentView.model;

import java.io.Serializable;

/**
 * A slice of a round percent chart: its name, value and colour; textColor, when not 0, colours its
 * description. The mark fields describe its legend entry (order, a colour dot of markColorSize
 * pixels, text of markTextSize).
 */
public class TeacherGoalCircleValueModel implements Serializable {

    public String name;

    public float value;

    public int paintColor;

    public int textColor;

    public int markOrder;

    public boolean markCircleColor;

    public int markColorSize;

    public int markTextSize;
}
