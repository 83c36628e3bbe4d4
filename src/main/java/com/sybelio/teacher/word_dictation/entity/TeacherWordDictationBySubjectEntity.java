/*
 * Holds the per-word view of one dictation homework as parsed by Gson: top-level links and flags,
 * plus a homework object whose sub_content_datas list gives, for each word, its accuracy,
 * right-answer count and completed count. Data goes one way, from JSON keys to fields through
 * @SerializedName, and the getters and setters named after those keys are for callers only.
 * Nothing here derives one field from another or checks them against each other. The classes
 * implement Serializable so the whole tree can pass through Java serialization, which needs every
 * nested bean to be serializable too.
 */
package com.sybelio.teacher.word_dictation.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 *
 * @describe    (单词默写详情按学科)
 */
public class TeacherWordDictationBySubjectEntity implements Serializable {
    /**
     * Both URL fields are stored as raw strings with no checking, and each is null when its key is
     * missing.
     */
    @SerializedName("experience_url")
    private String experienceUrl;
    /**
     * A primitive boolean, so a missing key reads as false and cannot be told apart from an
     * explicit false.
     */
    @SerializedName("has_localize_score")
    private boolean hasLocalizeScore;
    @SerializedName("homework")
    private HomeworkBean homework;
    @SerializedName("html5_url")
    private String html5Url;
    /**
     * A missing key leaves 0, the same as an explicit zero.
     */
    @SerializedName("integral")
    private int integral;
    @SerializedName("result")
    private String result;

    public String getExperience_url() {
        return experienceUrl;
    }

    public HomeworkBean getHomework() {
        return homework;
    }

    public String getHtml5_url() {
        return html5Url;
    }

    public int getIntegral() {
        return integral;
    }

    public String getResult() {
        return result;
    }

    public boolean isHas_localize_score() {
        return hasLocalizeScore;
    }

    public void setExperience_url(String experienceUrl) {
        this.experienceUrl = experienceUrl;
    }

    public void setHas_localize_score(boolean hasLocalizeScore) {
        this.hasLocalizeScore = hasLocalizeScore;
    }

    public void setHomework(HomeworkBean homework) {
        this.homework = homework;
    }

    public void setHtml5_url(String html5Url) {
        this.html5Url = html5Url;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class HomeworkBean implements Serializable {

        /**
         * The JSON key "_id" lands in a field named id, and its accessors are get_id and set_id.
         */
        @SerializedName("_id")
        private String id;
        /**
         * An int, so a missing clazz_id reads as 0, whereas teacher_id below is a boxed Long and
         * reads as null.
         */
        @SerializedName("clazz_id")
        private int clazzId;
        @SerializedName("clazz_name")
        private String clazzName;
        /**
         * Each time is kept as a long, and where there is a _str twin the two are separate keys;
         * this class never formats one from the other, so they can disagree.
         */
        @SerializedName("close_time")
        private long closeTime;
        @SerializedName("close_time_str")
        private String closeTimeStr;
        @SerializedName("create_time")
        private long createTime;
        @SerializedName("delay_time")
        private long delayTime;
        /**
         * An int here, while the per-student duration in TeacherWordDictationByStudentEntity is a
         * String, so the two cannot be compared without conversion.
         */
        @SerializedName("expect_duration")
        private int expectDuration;
        /**
         * finished_count and student_count are independent. For example, {"finished_count":18}
         * alone gives finishedCount 18 and studentCount 0, so any ratio a caller builds must guard
         * against a zero divisor.
         */
        @SerializedName("finished_count")
        private int finishedCount;
        /**
         * These three flags are JSON numbers kept as ints, not booleans; a JSON true or false here
         * fails the parse.
         */
        @SerializedName("is_all_corrected")
        private int isAllCorrected;
        @SerializedName("is_all_student_finished")
        private int isAllStudentFinished;
        @SerializedName("is_overtime")
        private int isOvertime;
        @SerializedName("name")
        private String name;
        /**
         * practice_type is a string while type and show_type are ints, so each must match its JSON
         * type.
         */
        @SerializedName("practice_type")
        private String practiceType;
        @SerializedName("show_type")
        private int showType;
        @SerializedName("start_time")
        private long startTime;
        @SerializedName("start_time_str")
        private String startTimeStr;
        @SerializedName("student_count")
        private int studentCount;
        @SerializedName("subtitle")
        private String subtitle;
        /**
         * Boxed Long, so unboxing it when the key was missing throws NullPointerException.
         */
        @SerializedName("teacher_id")
        private Long teacherId;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private int type;
        /**
         * Null when the key is absent; iterate only after a null check.
         */
        @SerializedName("sub_content_datas")
        private List<SubContentDatasBean> subContentDatas;

        public int getClazz_id() {
            return clazzId;
        }

        public String getClazz_name() {
            return clazzName;
        }

        public long getClose_time() {
            return closeTime;
        }

        public String getClose_time_str() {
            return closeTimeStr;
        }

        public long getCreate_time() {
            return createTime;
        }

        public long getDelay_time() {
            return delayTime;
        }

        public int getExpect_duration() {
            return expectDuration;
        }

        public int getFinished_count() {
            return finishedCount;
        }

        public int getIs_all_corrected() {
            return isAllCorrected;
        }

        public int getIs_all_student_finished() {
            return isAllStudentFinished;
        }

        public int getIs_overtime() {
            return isOvertime;
        }

        public String getName() {
            return name;
        }

        public String getPractice_type() {
            return practiceType;
        }

        public int getShow_type() {
            return showType;
        }

        public long getStart_time() {
            return startTime;
        }

        public String getStart_time_str() {
            return startTimeStr;
        }

        public int getStudent_count() {
            return studentCount;
        }

        public List<SubContentDatasBean> getSub_content_datas() {
            return subContentDatas;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public Long getTeacher_id() {
            return teacherId;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String get_id() {
            return id;
        }

        public void setClazz_id(int clazzId) {
            this.clazzId = clazzId;
        }

        public void setClazz_name(String clazzName) {
            this.clazzName = clazzName;
        }

        public void setClose_time(long closeTime) {
            this.closeTime = closeTime;
        }

        public void setClose_time_str(String closeTimeStr) {
            this.closeTimeStr = closeTimeStr;
        }

        public void setCreate_time(long createTime) {
            this.createTime = createTime;
        }

        public void setDelay_time(long delayTime) {
            this.delayTime = delayTime;
        }

        public void setExpect_duration(int expectDuration) {
            this.expectDuration = expectDuration;
        }

        public void setFinished_count(int finishedCount) {
            this.finishedCount = finishedCount;
        }

        public void setIs_all_corrected(int isAllCorrected) {
            this.isAllCorrected = isAllCorrected;
        }

        public void setIs_all_student_finished(int isAllStudentFinished) {
            this.isAllStudentFinished = isAllStudentFinished;
        }

        public void setIs_overtime(int isOvertime) {
            this.isOvertime = isOvertime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPractice_type(String practiceType) {
            this.practiceType = practiceType;
        }

        public void setShow_type(int showType) {
            this.showType = showType;
        }

        public void setStart_time(long startTime) {
            this.startTime = startTime;
        }

        public void setStart_time_str(String startTimeStr) {
            this.startTimeStr = startTimeStr;
        }

        public void setStudent_count(int studentCount) {
            this.studentCount = studentCount;
        }

        public void setSub_content_datas(List<SubContentDatasBean> subContentDatas) {
            this.subContentDatas = subContentDatas;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTeacher_id(Long teacherId) {
            this.teacherId = teacherId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void set_id(String id) {
            this.id = id;
        }

        /**
         * One entry per word, with the same three counters as a per-student rank but keyed by word
         * instead of student.
         */
        public static class SubContentDatasBean implements Serializable {
            /**
             * As with every int here, a fractional JSON value fails the parse instead of being
             * truncated.
             */
            @SerializedName("accuracy")
            private int accuracy;
            @SerializedName("answer_right_number")
            private int answerRightNumber;
            @SerializedName("completed_number")
            private int completedNumber;
            /**
             * Null when the key is missing; the list itself enforces no uniqueness, so the same
             * word can appear twice.
             */
            @SerializedName("word")
            private String word;

            public int getAccuracy() {
                return accuracy;
            }

            public int getAnswer_right_number() {
                return answerRightNumber;
            }

            public int getCompleted_number() {
                return completedNumber;
            }

            public String getWord() {
                return word;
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

            public void setWord(String word) {
                this.word = word;
            }
        }
    }
}
