/*
 * Gson response model, built on BaseBean, whose "data" key is a list of type groups. Each group
 * holds an int type, a name and a list of selectable word entries. Unlike the other models here,
 * the fields are private and are reached through getters and setters, while Gson fills the fields
 * directly by reflection. LWSelectTopicSection wraps lists of the innermost ListBean for sectioned
 * display.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.personal.student.group.bean.BaseBean;

import java.util.List;

public class LWSelectTopicDataBean extends BaseBean {

    /**
     * Has no initializer, so it is null when the JSON has no "data" key, and getData returns that
     * null.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "LWSelectTopicDataBean{" +
                "data=" + data +
                '}';
    }

    /**
     * One type group: an int type, its name from type_name, and its word entries. toString prints
     * the list through each ListBean's toString.
     */
    public static class DataBean {

        @Override
        public String toString() {
            return "DataBean{" +
                    "type=" + type +
                    ", type_name='" + type_name + '\'' +
                    ", list=" + list +
                    '}';
        }

        @SerializedName("type")
        private int type;
        @SerializedName("type_name")
        private String type_name;
        /**
         * Null when the key is absent, since no empty list is preset here.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public int getType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One selectable word entry with a string id, an int type, a count and a selected flag.
         */
        public static class ListBean {

            @SerializedName("word")
            private String word;
            @SerializedName("type")
            private int type;
            @SerializedName("id")
            private String id;
            @SerializedName("is_selected")
            private boolean is_selected;
            @SerializedName("count")
            private int count;

            public String getWord() {
                return word;
            }

            public int getType() {
                return type;
            }

            public String getId() {
                return id;
            }

            /**
             * The boolean getter is named after the field is_selected, hence isIs_selected.
             */
            public boolean isIs_selected() {
                return is_selected;
            }

            public int getCount() {
                return count;
            }

            public void setWord(String word) {
                this.word = word;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_selected(boolean is_selected) {
                this.is_selected = is_selected;
            }

            public void setCount(int count) {
                this.count = count;
            }

            @Override
            public String toString() {
                // Prints count before is_selected, the reverse of the field order.
                return "ListBean{" +
                        "word='" + word + '\'' +
                        ", type=" + type +
                        ", id='" + id + '\'' +
                        ", count=" + count +
                        ", is_selected=" + is_selected +
                        '}';
            }
        }
    }
}
