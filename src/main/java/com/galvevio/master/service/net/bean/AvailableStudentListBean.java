/*
 * Gson maps a JSON response whose "data" object holds a "list" of student entries. Each entry
 * pairs per-entry values (a number string, an avatar, an order, an int read from
 * "correctPaperNum") with a nested StudentBean for the account. Besides the parsed values, each
 * entry has a selected flag that setSelected can change after parsing, so one parsed list can also
 * carry choices made later. Omitted keys leave numbers at 0, the flag false and objects null.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailableStudentListBean extends ResultBean {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is null rather than empty when "list" is absent, so callers must guard it before
         * iterating.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Entries keep the order of the JSON array. The order field is just the parsed "order"
         * value, and nothing here sorts by it.
         */
        public static class ListBean {

            @SerializedName("avatar")
            private String avatar;

            /**
             * Unlike the snake_case keys beside it, this JSON key is camelCase, so the response
             * must use exactly that spelling.
             */
            @SerializedName("correctPaperNum")
            private int correctPaperNum;

            @SerializedName("order")
            private int order;

            /**
             * Gson fills this long directly. setStudentId takes an int that Java widens, so only
             * values within int range can be set through that setter.
             */
            @SerializedName("student_id")
            private long studentId;

            @SerializedName("student_no")
            private String studentNo;

            @SerializedName("student")
            private StudentBean student;

            /**
             * The flag is parsed from "selected" when present and is false otherwise. setSelected
             * rewrites it in place on the entry object.
             */
            @SerializedName("selected")
            private boolean selected;


            public String getAvatar() {
                return avatar;
            }

            public int getCorrectPaperNum() {
                return correctPaperNum;
            }

            public int getOrder() {
                return order;
            }

            public StudentBean getStudent() {
                return student;
            }

            public long getStudentId() {
                return studentId;
            }

            public String getStudentNo() {
                return studentNo;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCorrectPaperNum(int correctPaperNum) {
                this.correctPaperNum = correctPaperNum;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setStudent(StudentBean student) {
                this.student = student;
            }

            public void setStudentId(int studentId) {
                this.studentId = studentId;
            }

            public void setStudentNo(String studentNo) {
                this.studentNo = studentNo;
            }

            /**
             * This holds account data for the entry, with its own long id from "id". Nothing here
             * checks that id against the outer studentId.
             */
            public static class StudentBean {

                @SerializedName("id")
                private long id;

                @SerializedName("pinyin")
                private String pinyin;

                @SerializedName("username")
                private String username;

                @SerializedName("avatar_oss_id")
                private String avatarOssId;

                public String getAvatarOssId() {
                    return avatarOssId;
                }

                public long getId() {
                    return id;
                }

                public String getPinyin() {
                    return pinyin;
                }

                public String getUsername() {
                    return username;
                }

                public void setAvatarOssId(String avatarOssId) {
                    this.avatarOssId = avatarOssId;
                }

                /**
                 * The int argument widens into the long field, so ids above Integer.MAX_VALUE can
                 * only arrive through parsing.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                public void setPinyin(String pinyin) {
                    this.pinyin = pinyin;
                }

                public void setUsername(String username) {
                    this.username = username;
                }
            }
        }
    }
}
