/*
 * Maps one page of a class's exam list, read with Gson. A boxed success flag wraps a data object
 * whose size, number, first, last, totalPage and totalElements fields describe the page, and whose
 * content list holds one entry per exam. Each exam entry carries its id, name, start and stop
 * strings, status, class and group ids, a view ban and reason, and a join-info block with counts
 * and student lists. All levels implement Serializable, and every field is private behind plain
 * getters and setters.
 */
package com.sybelio.teacher.homework.mock.bean.check;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 班级考试列表bean
 */
public class MockClassExamListBean implements Serializable {

    /**
     * Null when the response lacks a data key.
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
     * Boxed result that is null when success was absent, so direct unboxing would throw
     * NullPointerException.
     */
    public Boolean isSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * The page fields are boxed, so any of them may be null. Nothing here checks that they agree
     * with each other or with the size of content.
     */
    public static class DataBean implements Serializable{

        @SerializedName("size")
        private Integer size;
        @SerializedName("number")
        private Integer number;
        @SerializedName("last")
        private Boolean last;
        @SerializedName("totalPage")
        private Integer totalPage;
        @SerializedName("totalElements")
        private Integer totalElements;
        @SerializedName("first")
        private Boolean first;
        /**
         * Null rather than empty when content is absent, so iterate only after a null check.
         */
        @SerializedName("content")
        private List<ContentBean> content;

        public Integer getSize() {
            return size;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        public Integer getNumber() {
            return number;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        /**
         * Returns Boolean, not boolean. A missing last key yields null, which a condition would
         * unbox and fail on.
         */
        public Boolean isLast() {
            return last;
        }

        public void setLast(Boolean last) {
            this.last = last;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }

        public Integer getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(Integer totalElements) {
            this.totalElements = totalElements;
        }

        public Boolean isFirst() {
            return first;
        }

        public void setFirst(Boolean first) {
            this.first = first;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One exam row. banView and oldExam are primitive and read as false when absent, while
         * every other field is boxed or a reference and reads as null.
         */
        public static class ContentBean implements Serializable{

            @SerializedName("newExamId")
            private String newExamId;
            @SerializedName("joinInfo")
            private JoinInfoBean joinInfo;
            @SerializedName("banView")
            private boolean banView;
            @SerializedName("newExamName")
            private String newExamName;
            /**
             * stopAt and startAt are kept as raw strings, with no parsing or ordering check.
             */
            @SerializedName("stopAt")
            private String stopAt;
            @SerializedName("startAt")
            private String startAt;
            /**
             * status is a bare Integer and statusTitle is its text. No mapping between status
             * values and statusTitle is kept here.
             */
            @SerializedName("status")
            private Integer status;
            @SerializedName("clazzName")
            private String clazzName;
            @SerializedName("grade")
            private Integer grade;
            @SerializedName("paperMinutes")
            private Integer paperMinutes;
            @SerializedName("statusTitle")
            private String statusTitle;
            /**
             * clazzId and groupId are Long here, whereas the class list bean uses Integer and the
             * school exam list uses String for class ids.
             */
            @SerializedName("clazzId")
            private Long clazzId;
            @SerializedName("groupId")
            private Long groupId;
            @SerializedName("oldExam")
            private boolean oldExam;
            @SerializedName("banReason")
            private String banReason;

            public String getNewExamId() {
                return newExamId;
            }

            public void setNewExamId(String newExamId) {
                this.newExamId = newExamId;
            }

            public JoinInfoBean getJoinInfo() {
                return joinInfo;
            }

            public void setJoinInfo(JoinInfoBean joinInfo) {
                this.joinInfo = joinInfo;
            }

            /**
             * Primitive getter, so false covers both an explicit false and a missing key.
             */
            public boolean isBanView() {
                return banView;
            }

            public void setBanView(boolean banView) {
                this.banView = banView;
            }

            public String getNewExamName() {
                return newExamName;
            }

            public void setNewExamName(String newExamName) {
                this.newExamName = newExamName;
            }

            public String getStopAt() {
                return stopAt;
            }

            public void setStopAt(String stopAt) {
                this.stopAt = stopAt;
            }

            public String getStartAt() {
                return startAt;
            }

            public void setStartAt(String startAt) {
                this.startAt = startAt;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public String getClazzName() {
                return clazzName;
            }

            public void setClazzName(String clazzName) {
                this.clazzName = clazzName;
            }

            public Integer getGrade() {
                return grade;
            }

            public void setGrade(Integer grade) {
                this.grade = grade;
            }

            /**
             * May be null. Unboxing paperMinutes for arithmetic would throw when the key was
             * absent.
             */
            public Integer getPaperMinutes() {
                return paperMinutes;
            }

            public void setPaperMinutes(Integer paperMinutes) {
                this.paperMinutes = paperMinutes;
            }

            public String getStatusTitle() {
                return statusTitle;
            }

            public void setStatusTitle(String statusTitle) {
                this.statusTitle = statusTitle;
            }

            public Long getClazzId() {
                return clazzId;
            }

            public void setClazzId(Long clazzId) {
                this.clazzId = clazzId;
            }

            /**
             * Boxed Long, so compare with equals: == on two Long objects compares references
             * outside the small cached range.
             */
            public Long getGroupId() {
                return groupId;
            }

            public void setGroupId(Long groupId) {
                this.groupId = groupId;
            }

            public boolean isOldExam() {
                return oldExam;
            }

            public void setOldExam(boolean oldExam) {
                this.oldExam = oldExam;
            }

            public String getBanReason() {
                return banReason;
            }

            public void setBanReason(String banReason) {
                this.banReason = banReason;
            }

            /**
             * jointNum and unJointNum are separate counts from the server. They are neither
             * derived from nor checked against unJoinStudents, so a count and its list can
             * disagree.
             */
            public static class JoinInfoBean implements Serializable {

                @SerializedName("jointNum")
                private Integer jointNum;
                @SerializedName("unJointNum")
                private Integer unJointNum;
                @SerializedName("unJoinStudents")
                private List<UnJoinStudentsBean> unJoinStudents;
                /**
                 * submitUsers and unSubmitStudents are declared List<?>, so Gson fills them with
                 * untyped elements such as maps or Double numbers. Cast each element only after
                 * checking its type.
                 */
                @SerializedName("submitUsers")
                private List<?> submitUsers;
                @SerializedName("unSubmitStudents")
                private List<?> unSubmitStudents;

                public Integer getJointNum() {
                    return jointNum;
                }

                public void setJointNum(Integer jointNum) {
                    this.jointNum = jointNum;
                }

                public Integer getUnJointNum() {
                    return unJointNum;
                }

                public void setUnJointNum(Integer unJointNum) {
                    this.unJointNum = unJointNum;
                }

                /**
                 * Null when the key is absent, and drawn from a different source than the count
                 * returned by getUnJointNum.
                 */
                public List<UnJoinStudentsBean> getUnJoinStudents() {
                    return unJoinStudents;
                }

                public void setUnJoinStudents(List<UnJoinStudentsBean> unJoinStudents) {
                    this.unJoinStudents = unJoinStudents;
                }

                public List<?> getSubmitUsers() {
                    return submitUsers;
                }

                public void setSubmitUsers(List<?> submitUsers) {
                    this.submitUsers = submitUsers;
                }

                public List<?> getUnSubmitStudents() {
                    return unSubmitStudents;
                }

                public void setUnSubmitStudents(List<?> unSubmitStudents) {
                    this.unSubmitStudents = unSubmitStudents;
                }

                /**
                 * A student who did not join, with a Long userId. The attendance bean's student
                 * uses a String userId, and the school exam list keeps bare Long ids.
                 */
                public static class UnJoinStudentsBean implements Serializable {

                    @SerializedName("userId")
                    private Long userId;
                    @SerializedName("userName")
                    private String userName;

                    /**
                     * Returns a boxed Long that is null when userId was absent.
                     */
                    public Long getUserId() {
                        return userId;
                    }

                    public void setUserId(Long userId) {
                        this.userId = userId;
                    }

                    public String getUserName() {
                        return userName;
                    }

                    public void setUserName(String userName) {
                        this.userName = userName;
                    }
                }
            }
        }
    }
}
