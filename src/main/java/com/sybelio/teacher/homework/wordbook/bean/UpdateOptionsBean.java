/*
 * Holds the plan-change options that Gson reads from JSON. The outer object has a list under
 * assign_options, and each entry is an AssignOptionsBean carrying days, daily word count, minutes,
 * finish date, games and a selected flag. Each entry also implements MultiItemEntity, so a
 * BaseRecyclerViewAdapterHelper multi-type adapter can place it by its item type. Getters and
 * setters are spelled like the JSON keys while the fields use camelCase; the @SerializedName
 * annotations tie each field to its key.
 */
package com.sybelio.teacher.homework.wordbook.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.personal.student.group.bean.BaseBean;

import java.util.List;

public class UpdateOptionsBean extends BaseBean {

    /**
     * Stays null when the JSON has no assign_options key and setAssign_options was never called,
     * so code that walks the list must check for null first.
     */
    @SerializedName("assign_options")
    private List<AssignOptionsBean> assignOptions;

    public List<AssignOptionsBean> getAssign_options() {
        return assignOptions;
    }

    public void setAssign_options(List<AssignOptionsBean> assignOptions) {
        this.assignOptions = assignOptions;
    }

    @Override
    public String toString() {
        return "UpdateOptionsBean{" +
                "assign_options=" + assignOptions +
                '}';
    }

    /**
     * One option entry; toString prints every field, including the local selection and item type,
     * for logging.
     */
    public static class AssignOptionsBean implements MultiItemEntity {

        @SerializedName("_id")
        private String id;
        @SerializedName("cost_days")
        private int costDays;
        @SerializedName("daily_words")
        private int dailyWords;
        @SerializedName("minutes")
        private int minutes;
        @SerializedName("finished_date")
        private String finishedDate;
        @SerializedName("games")
        private String games;
        /**
         * Gson fills this from an isSelected key when the JSON has one; otherwise it is false
         * until setSelected is called.
         */
        @SerializedName("isSelected")
        private boolean selected;
        /**
         * Defaults to 2. Gson builds this class through its implicit no-arg constructor, so this
         * initializer runs, and only an itemType key in the JSON or a call to setItemType changes
         * it.
         */
        @SerializedName("itemType")
        private int itemType = 2;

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

        /**
         * The multi-type adapter calls this to choose the layout for this entry; it returns the
         * itemType field unchanged.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public int getMinutes() {
            return minutes;
        }

        public String get_id() {
            return id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setCost_days(int cost_days) {
            this.costDays = cost_days;
        }

        public void setDaily_words(int daily_words) {
            this.dailyWords = daily_words;
        }

        public void setFinished_date(String finished_date) {
            this.finishedDate = finished_date;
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

        public void setSelected(boolean mIsSelected) {
            selected = mIsSelected;
        }

        public void set_id(String _id) {
            this.id = _id;
        }

        @Override
        public String toString() {
            return "AssignOptionsBean{" +
                    "_id='" + id + '\'' +
                    ", cost_days=" + costDays +
                    ", daily_words=" + dailyWords +
                    ", minutes=" + minutes +
                    ", finished_date='" + finishedDate + '\'' +
                    ", games='" + games + '\'' +
                    ", isSelected=" + selected +
                    ", itemType=" + itemType +
                    '}';
        }
    }
}
