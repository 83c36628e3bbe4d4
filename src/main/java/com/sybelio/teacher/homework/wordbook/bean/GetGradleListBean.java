/*
 * Maps the grade list response: a result string and a list of grade id and name pairs, each with a
 * selected flag for the screen that picks a grade. Both the outer class and ListBean offer
 * objectFromData, which parses a JSON string with a new Gson instance.
 */
package com.sybelio.teacher.homework.wordbook.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGradleListBean {


    /**
     * list : [{"grade_id":21,"grade_name":"高一"},{"grade_id":20,"grade_name":"高二"},{"grade_id":19,"grade_name":"高三"},{"grade_id":18,"grade_name":"初一"},{"grade_id":17,"grade_name":"初二"},{"grade_id":16,"grade_name":"初三"}]
     * result : error_ok
     */

    @SerializedName("result")
    private String result;
    @SerializedName("list")
    private List<ListBean> list;

    /**
     * Gson.fromJson returns null for a null or empty string and throws JsonSyntaxException on
     * malformed JSON, so the result needs a null check.
     */
    public static GetGradleListBean objectFromData(String str) {

        return new Gson().fromJson(str, GetGradleListBean.class);
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getResult() {
        return result;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class ListBean {
        /**
         * grade_id : 21
         * grade_name : 高一
         */

        @SerializedName("grade_id")
        private int gradeId;
        @SerializedName("grade_name")
        private String gradeName;
        /**
         * Bound to the key c, so Gson reads this flag only from a c key and writes it back out
         * under c, never under isSelected.
         */
        @SerializedName("c")
        private boolean selected;

        public static ListBean objectFromData(String str) {

            return new Gson().fromJson(str, ListBean.class);
        }

        public int getGrade_id() {
            return gradeId;
        }

        public String getGrade_name() {
            return gradeName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setGrade_id(int gradeId) {
            this.gradeId = gradeId;
        }

        public void setGrade_name(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
