/*
 * Groups schools under one letter. parseLetterClassifySchoolsBean stores the letter, then turns
 * each element of the JSON array into a GetSchoolBean and appends it to a list that starts empty
 * rather than null.
 */
package com.galvevio.master.service.net.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetLetterClassifySchoolsBean {

    private String letter;

    /**
     * The list starts as an empty ArrayList, so the getter never returns null unless the setter
     * was given null.
     */
    private List<GetSchoolBean> getSchoolBeanList = new ArrayList<>();

    public List<GetSchoolBean> getGetSchoolBeanList() {
        return getSchoolBeanList;
    }

    public String getLetter() {
        return letter;
    }

    /**
     * Appends rather than replaces, so a second call on the same instance keeps the schools from
     * the first. A null array returns false and leaves the letter unchanged; an empty array still
     * sets the letter and returns true.
     */
    public boolean parseLetterClassifySchoolsBean(String letter, JSONArray array) throws Throwable {

        if (array == null) {
            return false;
        }

        this.letter = letter;

        for (int i = 0; i < array.length(); i++) {
            JSONObject schoolJson = array.optJSONObject(i);
            GetSchoolBean schoolBean = new GetSchoolBean();
            schoolBean.parseSchoolBeanJson(schoolJson);
            getSchoolBeanList.add(schoolBean);
        }

        return true;
    }

    public void setGetSchoolBeanList(List<GetSchoolBean> getSchoolBeanList) {
        this.getSchoolBeanList = getSchoolBeanList;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
