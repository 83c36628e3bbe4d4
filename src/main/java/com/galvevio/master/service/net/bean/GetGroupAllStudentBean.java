/*
 * Gson model for a group's student summary. It holds groups of students that share a student
 * number, a list of students with no number, and flags telling whether numbers were set and
 * whether any student has submitted work.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetGroupAllStudentBean extends ResultBean {

    @SerializedName("data")
    public  Data data;

    public static class Data implements Serializable {

        //重复学号
        @SerializedName("repetitiveStudentsSummaryInfo")
        public List<RepetitiveStudentsSummaryInfo> repetitiveStudentsSummaryInfo;

        //未填学号
        @SerializedName("noStudentNoStudentsSummaryInfo")
        public List<String> noStudentNoStudentsSummaryInfo;

        //是否老师填学号
        @SerializedName("hasSetStudentNo")
        public boolean hasSetStudentNo;

        //是否有学生提交作业
        @SerializedName("hasStudentSubmit")
        public boolean hasStudentSubmit;

        /**
         * Holds one student number shared by several students, together with the strings for each
         * student who has it.
         */
        public static class RepetitiveStudentsSummaryInfo implements Serializable {
            @SerializedName("limitStudentNo")
            public String limitStudentNo;

            @SerializedName("repetitiveStudents")
            public List<String> repetitiveStudents;
        }



    }

}
