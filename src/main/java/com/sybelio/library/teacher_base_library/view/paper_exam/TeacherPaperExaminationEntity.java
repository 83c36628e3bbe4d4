/*
 * Gson model of a response holding a result, a message and a data object with an icon_list array.
 * Each IconListBean holds the values the adapters read: the icon URL, title, description, target
 * URL and the integer flags available, is_new and red. The SerializedName annotations map the JSON
 * keys to the fields.
 */
package com.sybelio.library.teacher_base_library.view.paper_exam;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherPaperExaminationEntity implements Serializable {

    @SerializedName("result")
    private String result;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DataBean data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("icon_list")
        private List<IconListBean> iconList;

        /**
         * Gson maps JSON through the annotated field, so the snake-case accessor names do not
         * affect parsing.
         */
        public List<IconListBean> getIcon_list() {
            return iconList;
        }

        public void setIcon_list(List<IconListBean> iconList) {
            this.iconList = iconList;
        }

        public static class IconListBean implements Serializable {

            @SerializedName("icon")
            private String icon;
            /**
             * The diamond adapter opens the URL for 1 and shows a toast for 0. A missing key
             * leaves the primitive default 0.
             */
            @SerializedName("available")
            private int available;
            @SerializedName("title")
            private String title;
            @SerializedName("desc")
            private String desc;
            /**
             * 0 hides the "new" badge and 1 shows it, as the examination adapter reads it.
             */
            @SerializedName("is_new")
            private int isNew;
            @SerializedName("url")
            private String url;
            /**
             * The diamond adapter shows the red dot only for 1, and only after the icon download
             * finishes.
             */
            @SerializedName("red")
            private int red;


            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getAvailable() {
                return available;
            }

            public void setAvailable(int available) {
                this.available = available;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getIs_new() {
                return isNew;
            }

            public void setIs_new(int isNew) {
                this.isNew = isNew;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getRed() {
                return red;
            }

            public void setRed(int red) {
                this.red = red;
            }
        }
    }
}
