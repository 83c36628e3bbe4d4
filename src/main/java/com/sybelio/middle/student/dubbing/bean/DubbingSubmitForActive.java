package com.sybelio.middle.student.dubbing.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer to a dubbing submitted within an activity: the activity's next section, and the
 * points (integral) earned when has_integral is set.
 */
public class DubbingSubmitForActive implements Serializable {

    @SerializedName("next_section")
    public NextSection next_section;

    @SerializedName("has_integral")
    public boolean has_integral;

    @SerializedName("integral")
    public Integral integral;

    public static class NextSection implements Serializable {

        @SerializedName("act_id")
        public String act_id;

        @SerializedName("section")
        public int section;
    }

    public static class Integral implements Serializable {

        @SerializedName("num")
        public int num;
    }
}
