/*
 * Maps the plan information response: the plan itself plus an integer progress value. PlanBean
 * uses the same keys as CurrentPlanEntityBean, but keeps private fields behind getters and setters
 * named after the JSON keys, and stores the class and teacher ids as strings. toString prints
 * every field for logging.
 */
package com.sybelio.teacher.homework.wordbook.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.personal.student.group.bean.BaseBean;

public class PlanInfoBean extends BaseBean {

    /**
     * Null if the response has no plan key, so callers must check it before reading any plan
     * field.
     */
    @SerializedName("plan")
    private PlanBean plan;
    /**
     * No range is enforced here; the value is 0 when absent.
     */
    @SerializedName("progress")
    private int progress;

    public PlanBean getPlan() {
        return plan;
    }

    public int getProgress() {
        return progress;
    }

    public void setPlan(PlanBean plan) {
        this.plan = plan;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public String toString() {
        return "PlanInfoBean{" +
                "plan=" + plan +
                ", progress=" + progress +
                '}';
    }

    /**
     * One plan's settings and counts, as sent by the server.
     */
    public static class PlanBean {

        /**
         * plan_id is a String here and in CurrentPlanEntityBean, so plan ids from the two beans
         * compare directly.
         */
        @SerializedName("plan_id")
        private String planId;
        /**
         * clazz_id and teacher_id are strings here but longs in CurrentPlanEntityBean, so ids from
         * the two beans must be converted before they are compared: the String "12" is not equal
         * to the long 12.
         */
        @SerializedName("clazz_id")
        private String clazzId;
        @SerializedName("clazz_name")
        private String clazzName;
        @SerializedName("teacher_id")
        private String teacherId;
        @SerializedName("teacher_name")
        private String teacherName;
        @SerializedName("name")
        private String name;
        /**
         * Nothing ties last_days to plan_days; both are whatever the server sends, and each is 0
         * if absent.
         */
        @SerializedName("plan_days")
        private int planDays;
        @SerializedName("last_days")
        private int lastDays;
        /**
         * games and per_day_games are ints here, while games is a String in AssignOptionsBean.
         */
        @SerializedName("games")
        private int games;
        @SerializedName("per_day_games")
        private int perDayGames;
        /**
         * word_count and the three category counts are independent fields; nothing here checks
         * that the categories add up to word_count.
         */
        @SerializedName("word_count")
        private int wordCount;
        @SerializedName("game_word_count")
        private int gameWordCount;
        @SerializedName("general_word_count")
        private int generalWordCount;
        @SerializedName("expend_word_count")
        private int expendWordCount;
        @SerializedName("important_word_count")
        private int importantWordCount;
        /**
         * Kept as the raw long from the JSON, with no conversion in this class.
         */
        @SerializedName("term_date")
        private long termDate;
        /**
         * Stored as given, and null when the key is absent.
         */
        @SerializedName("img_url")
        private String imgUrl;

        public String getClazz_id() {
            return clazzId;
        }

        public String getClazz_name() {
            return clazzName;
        }

        public int getExpend_word_count() {
            return expendWordCount;
        }

        public int getGame_word_count() {
            return gameWordCount;
        }

        public int getGames() {
            return games;
        }

        public int getGeneral_word_count() {
            return generalWordCount;
        }

        public String getImg_url() {
            return imgUrl;
        }

        public int getImportant_word_count() {
            return importantWordCount;
        }

        public int getLast_days() {
            return lastDays;
        }

        public String getName() {
            return name;
        }

        public int getPer_day_games() {
            return perDayGames;
        }

        public int getPlan_days() {
            return planDays;
        }

        public String getPlan_id() {
            return planId;
        }

        public String getTeacher_id() {
            return teacherId;
        }

        public String getTeacher_name() {
            return teacherName;
        }

        public long getTerm_date() {
            return termDate;
        }

        public int getWord_count() {
            return wordCount;
        }

        public void setClazz_id(String clazzId) {
            this.clazzId = clazzId;
        }

        public void setClazz_name(String clazzName) {
            this.clazzName = clazzName;
        }

        public void setExpend_word_count(int expendWordCount) {
            this.expendWordCount = expendWordCount;
        }

        public void setGame_word_count(int gameWordCount) {
            this.gameWordCount = gameWordCount;
        }

        public void setGames(int games) {
            this.games = games;
        }

        public void setGeneral_word_count(int generalWordCount) {
            this.generalWordCount = generalWordCount;
        }

        public void setImg_url(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setImportant_word_count(int importantWordCount) {
            this.importantWordCount = importantWordCount;
        }

        public void setLast_days(int lastDays) {
            this.lastDays = lastDays;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPer_day_games(int perDayGames) {
            this.perDayGames = perDayGames;
        }

        public void setPlan_days(int planDays) {
            this.planDays = planDays;
        }

        public void setPlan_id(String planId) {
            this.planId = planId;
        }

        public void setTeacher_id(String teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacher_name(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setTerm_date(long termDate) {
            this.termDate = termDate;
        }

        public void setWord_count(int wordCount) {
            this.wordCount = wordCount;
        }

        /**
         * Strings are printed inside quotes, so a missing clazz_name appears as clazz_name='null'
         * and does not throw.
         */
        @Override
        public String toString() {
            return "PlanBean{" +
                    "plan_id='" + planId + '\'' +
                    ", clazz_id='" + clazzId + '\'' +
                    ", clazz_name='" + clazzName + '\'' +
                    ", teacher_id='" + teacherId + '\'' +
                    ", teacher_name='" + teacherName + '\'' +
                    ", name='" + name + '\'' +
                    ", plan_days=" + planDays +
                    ", last_days=" + lastDays +
                    ", games=" + games +
                    ", per_day_games=" + perDayGames +
                    ", word_count=" + wordCount +
                    ", game_word_count=" + gameWordCount +
                    ", general_word_count=" + generalWordCount +
                    ", expend_word_count=" + expendWordCount +
                    ", important_word_count=" + importantWordCount +
                    ", term_date=" + termDate +
                    ", img_url='" + imgUrl + '\'' +
                    '}';
        }
    }
}
