/*
 * Holds the per-student results of one dictation homework as Gson reads them from JSON: a result
 * string and a ranks list, where each rank carries counts, score, status values, a teacher comment
 * and two student objects. Gson fills the private fields directly through their @SerializedName
 * keys, so the underscore-named getters and setters serve callers only and the parser never calls
 * them. Every class here implements Serializable because Java serialization of the outer entity
 * also walks each nested bean, and any non-serializable one would make it fail.
 */
package com.sybelio.teacher.word_dictation.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @describe    (单词默写按学生)
 */
public class TeacherWordDictationByStudentEntity implements Serializable {

    /**
     * Renaming the Java field is harmless, but changing the annotation string changes which JSON
     * key is read.
     */
    @SerializedName("result")
    private String result;
    /**
     * If the key is absent, Gson leaves this null rather than an empty list, so callers must check
     * before iterating.
     */
    @SerializedName("ranks")
    private List<RanksBean> ranks;

    public List<RanksBean> getRanks() {
        return ranks;
    }

    public String getResult() {
        return result;
    }

    public void setRanks(List<RanksBean> ranks) {
        this.ranks = ranks;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * One row per student; rank comes from the server and nothing here ties the list order to it.
     */
    public static class RanksBean implements Serializable {
        /**
         * Gson reads an int here, so a whole number such as 87 parses, while a fractional value
         * such as 87.5 makes the whole document fail to parse instead of being rounded.
         */
        @SerializedName("accuracy")
        private int accuracy;
        @SerializedName("answer_right_number")
        private int answerRightNumber;
        @SerializedName("completed_number")
        private int completedNumber;
        @SerializedName("duration")
        private String duration;
        /**
         * Read as a JSON boolean, while is_wait_crt below is read as a number; sending the other
         * JSON type for either key fails the parse.
         */
        @SerializedName("is_delay")
        private boolean isDelay;
        @SerializedName("is_wait_crt")
        private int isWaitCrt;
        @SerializedName("rank")
        private int rank;
        @SerializedName("score")
        private int score;
        /**
         * Kept as a raw int; no meaning is assigned to its values in this class.
         */
        @SerializedName("status")
        private int status;
        /**
         * student and student_info are separate keys with identical shape, so either can be
         * present without the other and each may be null on its own.
         */
        @SerializedName("student")
        private StudentBean student;
        @SerializedName("student_info")
        private StudentInfoBean studentInfo;
        /**
         * Absent key leaves null, not an empty string.
         */
        @SerializedName("teacher_comment")
        private String teacherComment;

        public int getAccuracy() {
            return accuracy;
        }

        public int getAnswer_right_number() {
            return answerRightNumber;
        }

        public int getCompleted_number() {
            return completedNumber;
        }

        public String getDuration() {
            return duration;
        }

        public boolean isIs_delay() {
            return isDelay;
        }

        public int getIs_wait_crt() {
            return isWaitCrt;
        }

        public int getRank() {
            return rank;
        }

        public int getScore() {
            return score;
        }

        public int getStatus() {
            return status;
        }

        public StudentBean getStudent() {
            return student;
        }

        public StudentInfoBean getStudent_info() {
            return studentInfo;
        }

        public String getTeacher_comment() {
            return teacherComment;
        }

        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }

        public void setAnswer_right_number(int answerRightNumber) {
            this.answerRightNumber = answerRightNumber;
        }

        public void setCompleted_number(int completedNumber) {
            this.completedNumber = completedNumber;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setIs_delay(boolean isDelay) {
            this.isDelay = isDelay;
        }

        public void setIs_wait_crt(int isWaitCrt) {
            this.isWaitCrt = isWaitCrt;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStudent(StudentBean student) {
            this.student = student;
        }

        public void setStudent_info(StudentInfoBean studentInfo) {
            this.studentInfo = studentInfo;
        }

        public void setTeacher_comment(String teacherComment) {
            this.teacherComment = teacherComment;
        }

        /**
         * Shares its three keys with StudentInfoBean but is a distinct type, so the two are not
         * interchangeable in code.
         */
        public static class StudentBean implements Serializable {
            @SerializedName("avatar_url")
            private String avatarUrl;
            @SerializedName("real_name")
            private String realName;
            /**
             * Boxed Long, so a missing user_id stays null, and unboxing it into a long throws
             * NullPointerException.
             */
            @SerializedName("user_id")
            private Long userId;

            public String getAvatar_url() {
                return avatarUrl;
            }

            public String getReal_name() {
                return realName;
            }

            public Long getUser_id() {
                return userId;
            }

            public void setAvatar_url(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setReal_name(String realName) {
                this.realName = realName;
            }

            public void setUser_id(Long userId) {
                this.userId = userId;
            }
        }

        public static class StudentInfoBean implements Serializable {
            @SerializedName("avatar_url")
            private String avatarUrl;
            @SerializedName("real_name")
            private String realName;
            /**
             * Same boxing rule as in StudentBean: null when absent, and unboxing it then throws.
             */
            @SerializedName("user_id")
            private Long userId;

            public String getAvatar_url() {
                return avatarUrl;
            }

            public String getReal_name() {
                return realName;
            }

            public Long getUser_id() {
                return userId;
            }

            public void setAvatar_url(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setReal_name(String realName) {
                this.realName = realName;
            }

            public void setUser_id(Long userId) {
                this.userId = userId;
            }
        }

    }
}
