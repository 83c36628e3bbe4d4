/*
 * Gson model whose list field holds report entries, each with a name, an h5 string, an int report
 * type and a red-dot flag. The accessors for report type and red dot use the JSON key spellings,
 * while the fields use camel case.
 */
package com.sybelio.library.teacher_base_library.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 报告的列表
 * */
public class ReportListBean extends TeacherBaseResponseBean {


    @SerializedName("list")
    private List<ListX> list;

    public List<ListX> getList() {
        return list;
    }

    public void setList(List<ListX> list) {
        this.list = list;
    }

    public class ListX {
        @SerializedName("name")
        private String name;
        @SerializedName("h5")
        private String h5;
        /**
         * Read from report_type as an int, so an absent key leaves zero, and hasRedDot likewise
         * defaults to false.
         */
        @SerializedName("report_type")
        private int reportType;

        @SerializedName("has_red_dot")
        private boolean hasRedDot;

        public String getH5() {
            return h5;
        }

        public boolean getHas_red_dot() {
            return hasRedDot;
        }

        public String getName() {
            return name;
        }

        public int getReport_type() {
            return reportType;
        }

        public void setH5(String h5) {
            this.h5 = h5;
        }

        public void setHas_red_dot(boolean hasRedDot) {
            this.hasRedDot = hasRedDot;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReport_type(int reportType) {
            this.reportType = reportType;
        }

        /**
         * Produces text such as ListX{name='A', h5='B', report_type=1, has_red_dot=true}, and null
         * strings print as null.
         */
        @Override
        public String toString() {
            return "ListX{" +
                    "name='" + name + '\'' +
                    ", h5='" + h5 + '\'' +
                    ", report_type=" + reportType +
                    ", has_red_dot=" + hasRedDot +
                    '}';
        }
    }
}
