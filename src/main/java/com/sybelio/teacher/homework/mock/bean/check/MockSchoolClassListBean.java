/*
 * Maps a school's class list by subject: a result string and a list of subject entries, each with
 * a code, a display name and its own list of classes carrying an id and a name. The outer JSON key
 * is clazz_list while the nested one is clazzList, and @SerializedName maps both. None of these
 * classes implements Serializable, so they cannot go through Java serialization as they stand.
 */
package com.sybelio.teacher.homework.mock.bean.check;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取学校班级列表
 */
public class MockSchoolClassListBean {

    @SerializedName("result")
    private String result;
    /**
     * Has no default, so getClazz_list returns null when the key is absent.
     */
    @SerializedName("clazz_list")
    private List<ClazzListBeanX> clazzList;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<ClazzListBeanX> getClazz_list() {
        return clazzList;
    }

    public void setClazz_list(List<ClazzListBeanX> clazz_list) {
        this.clazzList = clazz_list;
    }

    public static class ClazzListBeanX {

        @SerializedName("subject")
        private String subject;
        @SerializedName("subjectName")
        private String subjectName;
        @SerializedName("clazzList")
        private List<ClazzListBean> clazzList;

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public List<ClazzListBean> getClazzList() {
            return clazzList;
        }

        public void setClazzList(List<ClazzListBean> clazzList) {
            this.clazzList = clazzList;
        }

        public static class ClazzListBean {

            /**
             * Primitive int, so a missing clazzId reads as 0.
             */
            @SerializedName("clazzId")
            private int clazzId;
            @SerializedName("className")
            private String className;

            public int getClazzId() {
                return clazzId;
            }

            public void setClazzId(int clazzId) {
                this.clazzId = clazzId;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }
        }
    }
}
