/*
 * Holds a parsed page of exam entries, filled from JSON by Gson through the @SerializedName keys.
 * The tree is a top-level success flag and a DataBean of page fields with a list of ContentBean
 * entries. Each entry has a JoinInfoBean with a list of UnJoinStudentsBean. Every level implements
 * Serializable, so the whole tree can be written with Java serialization together. The accessors
 * only read and write fields and hold no logic or shared state.
 */
package com.sybelio.teacher.homework.mock.bean.check;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the response. Gson sets the fields by reflection and leaves a field null when its key is
 * missing from the JSON.
 */
public class MockTestExamListBean implements Serializable {

    /**
     * Boxed Boolean, so a missing or JSON-null "success" key leaves it null rather than false.
     */
    @SerializedName("success")
    private Boolean success;
    /**
     * Null when the response has no "data" object, so callers must check it before reading page
     * fields or content.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Returns the boxed value unchanged; a caller that unboxes it in a condition must first check
     * for null.
     */
    public Boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Page wrapper around the entry list. Every field is boxed, so any key the JSON omits reads
     * back as null.
     */
    public static class DataBean implements Serializable {

        @SerializedName("size")
        private Integer size;
        @SerializedName("number")
        private Integer number;
        @SerializedName("first")
        private Boolean first;
        @SerializedName("totalPage")
        private Integer totalPage;
        @SerializedName("totalElements")
        private Integer totalElements;
        @SerializedName("last")
        private Boolean last;
        /**
         * Element type ContentBean tells Gson how to build each item. The list is null, not empty,
         * when "content" is missing.
         */
        @SerializedName("content")
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public Integer getNumber() {
            return number;
        }

        public Integer getSize() {
            return size;
        }

        public Integer getTotalElements() {
            return totalElements;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public Boolean isFirst() {
            return first;
        }

        public Boolean isLast() {
            return last;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public void setFirst(Boolean first) {
            this.first = first;
        }

        public void setLast(Boolean last) {
            this.last = last;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        public void setTotalElements(Integer totalElements) {
            this.totalElements = totalElements;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * One exam entry. Its three primitive boolean fields (gradeHw, oldExam, banView) read
         * false when their keys are absent, while the boxed fields stay null.
         */
        public static class ContentBean implements Serializable {

            @SerializedName("newExamId")
            private String newExamId;
            @SerializedName("newExamName")
            private String newExamName;
            @SerializedName("clazzId")
            private Long clazzId;
            @SerializedName("groupId")
            private Long groupId;
            @SerializedName("clazzName")
            private String clazzName;
            @SerializedName("grade")
            private Integer grade;
            /**
             * The JSON key "isGradeHw" differs from the field name, so only this annotation links
             * them; changing the string breaks the mapping.
             */
            @SerializedName("isGradeHw")
            private boolean gradeHw;

            /**
             * Boxed, so a missing value is null, not zero; unboxing it needs a null check.
             */
            @SerializedName("paperMinutes")
            private Integer paperMinutes;
            /**
             * Kept as raw text; this class does no date parsing, so any format handling belongs to
             * callers.
             */
            @SerializedName("startAt")
            private String startAt;
            @SerializedName("stopAt")
            private String stopAt;
            @SerializedName("status")
            private Integer status;
            @SerializedName("statusTitle")
            private String statusTitle;
            /**
             * Nested object with its own jointNum and unJointNum, which can differ from the
             * same-named counts on this entry because nothing here ties them together.
             */
            @SerializedName("joinInfo")
            private JoinInfoBean joinInfo;
            @SerializedName("type")
            private String type;
            @SerializedName("typeName")
            private String typeName;
            /**
             * Three boxed counts read straight from JSON; nothing here checks that jointNum plus
             * unJointNum equals totalNum.
             */
            @SerializedName("jointNum")
            private Integer jointNum;
            @SerializedName("unJointNum")
            private Integer unJointNum;
            @SerializedName("totalNum")
            private Integer totalNum;
            @SerializedName("oldExam")
            private boolean oldExam;
            /**
             * Paired with banReason below. This class does not enforce that the reason is set
             * whenever the flag is true.
             */
            @SerializedName("banView")
            private boolean banView;
            @SerializedName("banReason")
            private String banReason;
            @SerializedName("startTime")
            private String startTime;
            /**
             * Snake-case key kept as a String, so callers compare text rather than test a boolean
             * or number.
             */
            @SerializedName("training_status")
            private String training_status;
            /**
             * Also a String even though its key reads like a yes/no value; callers must compare it
             * as text.
             */
            @SerializedName("can_urge_today")
            private String can_urge_today;

            public String getBanReason() {
                return banReason;
            }

            /**
             * Getter names keep the underscore of the field so they match the JSON-style field.
             */
            public String getCan_urge_today() {
                return can_urge_today;
            }

            public Long getClazzId() {
                return clazzId;
            }

            public String getClazzName() {
                return clazzName;
            }

            public Integer getGrade() {
                return grade;
            }

            public Long getGroupId() {
                return groupId;
            }

            public JoinInfoBean getJoinInfo() {
                return joinInfo;
            }

            public Integer getJointNum() {
                return jointNum;
            }

            public String getNewExamId() {
                return newExamId;
            }

            public String getNewExamName() {
                return newExamName;
            }

            public Integer getPaperMinutes() {
                return paperMinutes;
            }

            public String getStartAt() {
                return startAt;
            }

            public String getStartTime() {
                return startTime;
            }

            public Integer getStatus() {
                return status;
            }

            public String getStatusTitle() {
                return statusTitle;
            }

            public String getStopAt() {
                return stopAt;
            }

            public Integer getTotalNum() {
                return totalNum;
            }

            public String getTraining_status() {
                return training_status;
            }

            public String getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public Integer getUnJointNum() {
                return unJointNum;
            }

            public boolean isBanView() {
                return banView;
            }

            public boolean isGradeHw() {
                return gradeHw;
            }

            public boolean isOldExam() {
                return oldExam;
            }

            public void setBanReason(String banReason) {
                this.banReason = banReason;
            }

            public void setBanView(boolean banView) {
                this.banView = banView;
            }

            public void setCan_urge_today(String can_urge_today) {
                this.can_urge_today = can_urge_today;
            }

            public void setClazzId(Long clazzId) {
                this.clazzId = clazzId;
            }

            public void setClazzName(String clazzName) {
                this.clazzName = clazzName;
            }

            public void setGrade(Integer grade) {
                this.grade = grade;
            }

            public void setGradeHw(boolean gradeHw) {
                this.gradeHw = gradeHw;
            }

            public void setGroupId(Long groupId) {
                this.groupId = groupId;
            }

            public void setJoinInfo(JoinInfoBean joinInfo) {
                this.joinInfo = joinInfo;
            }

            public void setJointNum(Integer jointNum) {
                this.jointNum = jointNum;
            }

            public void setNewExamId(String newExamId) {
                this.newExamId = newExamId;
            }

            public void setNewExamName(String newExamName) {
                this.newExamName = newExamName;
            }

            public void setOldExam(boolean oldExam) {
                this.oldExam = oldExam;
            }

            public void setPaperMinutes(Integer paperMinutes) {
                this.paperMinutes = paperMinutes;
            }

            public void setStartAt(String startAt) {
                this.startAt = startAt;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setStatusTitle(String statusTitle) {
                this.statusTitle = statusTitle;
            }

            public void setStopAt(String stopAt) {
                this.stopAt = stopAt;
            }

            public void setTotalNum(Integer totalNum) {
                this.totalNum = totalNum;
            }

            public void setTraining_status(String training_status) {
                this.training_status = training_status;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public void setUnJointNum(Integer unJointNum) {
                this.unJointNum = unJointNum;
            }

            /**
             * Join details for one entry: counts plus lists of students.
             */
            public static class JoinInfoBean implements Serializable {

                @SerializedName("jointNum")
                private Integer jointNum;
                /**
                 * Typed list, so Gson builds UnJoinStudentsBean objects for its elements.
                 */
                @SerializedName("unJoinStudents")
                private List<UnJoinStudentsBean> unJoinStudents;
                /**
                 * Wildcard element type gives Gson no target class, so it fills these lists with
                 * its generic values (maps for objects, doubles for numbers, strings). Elements
                 * need casting or converting before use.
                 */
                @SerializedName("unSubmitStudents")
                private List<?> unSubmitStudents;
                @SerializedName("submitUsers")
                private List<?> submitUsers;
                @SerializedName("unJointNum")
                private Integer unJointNum;

                public Integer getJointNum() {
                    return jointNum;
                }

                public List<?> getSubmitUsers() {
                    return submitUsers;
                }

                public List<UnJoinStudentsBean> getUnJoinStudents() {
                    return unJoinStudents;
                }

                public Integer getUnJointNum() {
                    return unJointNum;
                }

                public List<?> getUnSubmitStudents() {
                    return unSubmitStudents;
                }

                public void setJointNum(Integer jointNum) {
                    this.jointNum = jointNum;
                }

                public void setSubmitUsers(List<?> submitUsers) {
                    this.submitUsers = submitUsers;
                }

                public void setUnJoinStudents(List<UnJoinStudentsBean> unJoinStudents) {
                    this.unJoinStudents = unJoinStudents;
                }

                public void setUnJointNum(Integer unJointNum) {
                    this.unJointNum = unJointNum;
                }

                public void setUnSubmitStudents(List<?> unSubmitStudents) {
                    this.unSubmitStudents = unSubmitStudents;
                }

                /**
                 * Minimal student record: id and name only, both nullable when the keys are
                 * missing.
                 */
                public static class UnJoinStudentsBean implements Serializable {

                    @SerializedName("userId")
                    private Long userId;
                    @SerializedName("userName")
                    private String userName;

                    public Long getUserId() {
                        return userId;
                    }

                    public String getUserName() {
                        return userName;
                    }

                    public void setUserId(Long userId) {
                        this.userId = userId;
                    }

                    public void setUserName(String userName) {
                        this.userName = userName;
                    }
                }
            }
        }
    }
}
