/*
 * Holds two red-dot flags, bottom_check and top_exam, plus a result string, read from JSON whose
 * keys must match the field names exactly.
 */
package com.sybelio.teacher.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class CheckPageRedDotListResult implements Serializable {

    private String result;
    private boolean bottom_check;
    private boolean top_exam;

    /**
     * Parses with a fresh Gson each call; flag keys the text omits leave false, and null or empty
     * input yields null.
     */
    public static CheckPageRedDotListResult objectFromData(String str) {
        return new Gson().fromJson(str, CheckPageRedDotListResult.class);
    }

    public String getResult() {
        return result;
    }

    public boolean isBottom_check() {
        return bottom_check;
    }

    public boolean isTop_exam() {
        return top_exam;
    }

    public void setBottom_check(boolean bottom_check) {
        this.bottom_check = bottom_check;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTop_exam(boolean top_exam) {
        this.top_exam = top_exam;
    }
}
