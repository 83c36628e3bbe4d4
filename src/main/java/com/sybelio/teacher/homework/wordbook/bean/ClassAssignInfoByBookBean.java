/*
 * Maps the response that describes how a book can be assigned to classes: an overall word count,
 * one status row per class, and the assignment options on offer. Both nested types implement
 * MultiItemEntity so that class rows and option rows can share one multi-type list adapter.
 * ClazzStatusBean reports item type 0 and AssignOptionsBean item type 1 by default, and a mixed
 * list relies on those values staying distinct. Each row carries a local selected flag beside its
 * server fields.
 */
package com.sybelio.teacher.homework.wordbook.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.personal.student.group.bean.BaseBean;

import java.util.List;

public class ClassAssignInfoByBookBean extends BaseBean {

    /**
     * A primitive int, so it is 0 when the key is missing.
     */
    @SerializedName("count_all_words")
    private int countAllWords;
    @SerializedName("clazz_status")
    private List<ClazzStatusBean> clazzStatus;
    @SerializedName("assign_options")
    private List<AssignOptionsBean> assignOptions;

    public List<AssignOptionsBean> getAssign_options() {
        return assignOptions;
    }

    public List<ClazzStatusBean> getClazz_status() {
        return clazzStatus;
    }

    public int getCount_all_words() {
        return countAllWords;
    }

    public void setAssign_options(List<AssignOptionsBean> assignOptions) {
        this.assignOptions = assignOptions;
    }

    public void setClazz_status(List<ClazzStatusBean> clazzStatus) {
        this.clazzStatus = clazzStatus;
    }

    public void setCount_all_words(int countAllWords) {
        this.countAllWords = countAllWords;
    }

    @Override
    public String toString() {
        return "ClassAssignInfoByBookBean{" +
                "count_all_words=" + countAllWords +
                ", clazz_status=" + clazzStatus +
                ", assign_options=" + assignOptions +
                '}';
    }

    /**
     * One class row: clazz_id, clazz_name and learning come from the server, while selected holds
     * the on-screen choice.
     */
    public static class ClazzStatusBean implements MultiItemEntity{

        @SerializedName("clazz_id")
        private String clazzId;
        @SerializedName("clazz_name")
        private String clazzName;
        /**
         * Defaults to false when the key is absent.
         */
        @SerializedName("learning")
        private boolean learning;
        @SerializedName("isSelected")
        private boolean selected;
        /**
         * Gson builds this class through its implicit no-arg constructor, so the initializer runs
         * and 0 stays unless the JSON carries an itemType key, which would override it.
         */
        @SerializedName("itemType")
        private int itemType = 0;

        public String getClazz_id() {
            return clazzId;
        }

        public String getClazz_name() {
            return clazzName;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public boolean isLearning() {
            return learning;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setClazz_id(String clazzId) {
            this.clazzId = clazzId;
        }

        public void setClazz_name(String clazzName) {
            this.clazzName = clazzName;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setLearning(boolean learning) {
            this.learning = learning;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public String toString() {
            return "ClazzStatusBean{" +
                    "clazz_id='" + clazzId + '\'' +
                    ", clazz_name='" + clazzName + '\'' +
                    ", learning=" + learning +
                    ", itemType=" + itemType +
                    '}';
        }
    }

    /**
     * One assignment option row, holding cost_days, daily_words, minutes, finished_date, games and
     * startTime as the server sends them.
     */
    public static class AssignOptionsBean implements MultiItemEntity{

        @SerializedName("_id")
        private String optionId;
        @SerializedName("cost_days")
        private int costDays;
        @SerializedName("daily_words")
        private int dailyWords;
        @SerializedName("minutes")
        private int minutes;
        @SerializedName("finished_date")
        private String finishedDate;
        /**
         * games is a String here, whereas both plan beans hold games as an int.
         */
        @SerializedName("games")
        private String games;
        @SerializedName("isSelected")
        private boolean selected;
        /**
         * startTime and finishedDate are kept as strings; this class does no date parsing.
         */
        @SerializedName("startTime")
        private String startTime;
        /**
         * Defaults to 1, distinct from ClazzStatusBean's 0, so an adapter can tell option rows
         * from class rows. An itemType key in the JSON would replace this value.
         */
        @SerializedName("itemType")
        private int itemType = 1;

        public int getCost_days() {
            return costDays;
        }

        public int getDaily_words() {
            return dailyWords;
        }

        public String getFinished_date() {
            return finishedDate;
        }

        public String getGames() {
            return games;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public int getMinutes() {
            return minutes;
        }

        public String getStartTime() {
            return startTime;
        }

        public String get_id() {
            return optionId;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setCost_days(int costDays) {
            this.costDays = costDays;
        }

        public void setDaily_words(int dailyWords) {
            this.dailyWords = dailyWords;
        }

        public void setFinished_date(String finishedDate) {
            this.finishedDate = finishedDate;
        }

        public void setGames(String games) {
            this.games = games;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setMinutes(int minutes) {
            this.minutes = minutes;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void set_id(String optionId) {
            this.optionId = optionId;
        }

        @Override
        public String toString() {
            return "AssignOptionsBean{" +
                    "_id='" + optionId + '\'' +
                    ", cost_days=" + costDays +
                    ", daily_words=" + dailyWords +
                    ", minutes=" + minutes +
                    ", finished_date='" + finishedDate + '\'' +
                    ", games='" + games + '\'' +
                    ", isSelected=" + selected +
                    ", itemType=" + itemType +
                    ", startTime='" + startTime + '\'' +
                    '}';
        }
    }
}
