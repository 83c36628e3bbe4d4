/*
 * Maps a class-list response with Gson: a boxed success flag and a data object holding a grade
 * type and a list of groups, each describing one class with school, teacher and subject details.
 * Fields are private, snake_case JSON keys are mapped to camelCase fields, and the accessors keep
 * the snake_case spelling in their names. Every level implements Serializable, so the parsed
 * response can travel with Java serialization.
 */
package com.sybelio.teacher.homework.mock.bean.check;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 获取所在班级列表
 */
public class MockClassClassListBean implements Serializable {

    /**
     * Null when the response has no data key, so check it before reading groups.
     */
    @SerializedName("data")
    private DataBean data;
    @SerializedName("success")
    private Boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the boxed Boolean, which is null when success was absent. Unboxing it directly in a
     * condition would then throw NullPointerException.
     */
    public Boolean isSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * gradeType and groups have no defaults, so either may be null after parsing.
     */
    public static class DataBean implements Serializable{

        @SerializedName("grade_type")
        private Integer gradeType;
        @SerializedName("groups")
        private List<GroupsBean> groups;

        /**
         * Named after the JSON key grade_type, while the field itself is gradeType.
         */
        public Integer getGrade_type() {
            return gradeType;
        }

        public void setGrade_type(Integer gradeType) {
            this.gradeType = gradeType;
        }

        public List<GroupsBean> getGroups() {
            return groups;
        }

        public void setGroups(List<GroupsBean> groups) {
            this.groups = groups;
        }

        /**
         * One group. The numeric ids are boxed Integer, so a missing id reads as null rather than
         * 0.
         */
        public static class GroupsBean implements Serializable{

            @SerializedName("art_science_type")
            private String artScienceType;
            /**
             * clazzId is an Integer here, while the exam list beans hold class ids as Long or
             * String. Comparing ids across these beans needs a conversion.
             */
            @SerializedName("clazz_id")
            private Integer clazzId;
            @SerializedName("clazz_name")
            private String clazzName;
            @SerializedName("create_time")
            private String createTime;
            @SerializedName("edu_system")
            private String eduSystem;
            @SerializedName("grade_id")
            private Integer gradeId;
            @SerializedName("group_id")
            private Integer groupId;
            @SerializedName("group_type")
            private String groupType;
            @SerializedName("jie")
            private String jie;
            @SerializedName("original_clazz_name")
            private String originalClazzName;
            @SerializedName("school_id")
            private Integer schoolId;
            @SerializedName("stage_type")
            private String stageType;
            @SerializedName("subject")
            private String subject;
            @SerializedName("teacher_id")
            private Integer teacherId;
            /**
             * teachers is declared Object, so Gson fills it with whatever JSON value arrives:
             * maps, lists, strings, Double numbers or booleans.
             */
            @SerializedName("teachers")
            private Object teachers;

            public String getArt_science_type() {
                return artScienceType;
            }

            public void setArt_science_type(String artScienceType) {
                this.artScienceType = artScienceType;
            }

            /**
             * May return null. Unboxing to int at a call site would throw when clazz_id was
             * absent.
             */
            public Integer getClazz_id() {
                return clazzId;
            }

            public void setClazz_id(Integer clazzId) {
                this.clazzId = clazzId;
            }

            public String getClazz_name() {
                return clazzName;
            }

            public void setClazz_name(String clazzName) {
                this.clazzName = clazzName;
            }

            public String getCreate_time() {
                return createTime;
            }

            public void setCreate_time(String createTime) {
                this.createTime = createTime;
            }

            public String getEdu_system() {
                return eduSystem;
            }

            public void setEdu_system(String eduSystem) {
                this.eduSystem = eduSystem;
            }

            public Integer getGrade_id() {
                return gradeId;
            }

            public void setGrade_id(Integer gradeId) {
                this.gradeId = gradeId;
            }

            public Integer getGroup_id() {
                return groupId;
            }

            public void setGroup_id(Integer groupId) {
                this.groupId = groupId;
            }

            public String getGroup_type() {
                return groupType;
            }

            public void setGroup_type(String groupType) {
                this.groupType = groupType;
            }

            public String getJie() {
                return jie;
            }

            public void setJie(String jie) {
                this.jie = jie;
            }

            public String getOriginal_clazz_name() {
                return originalClazzName;
            }

            public void setOriginal_clazz_name(String originalClazzName) {
                this.originalClazzName = originalClazzName;
            }

            public Integer getSchool_id() {
                return schoolId;
            }

            public void setSchool_id(Integer schoolId) {
                this.schoolId = schoolId;
            }

            public String getStage_type() {
                return stageType;
            }

            public void setStage_type(String stageType) {
                this.stageType = stageType;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public Integer getTeacher_id() {
                return teacherId;
            }

            public void setTeacher_id(Integer teacherId) {
                this.teacherId = teacherId;
            }

            /**
             * Returns the untyped value as parsed, so callers must test its runtime type before
             * casting.
             */
            public Object getTeachers() {
                return teachers;
            }

            public void setTeachers(Object teachers) {
                this.teachers = teachers;
            }
        }
    }
}
