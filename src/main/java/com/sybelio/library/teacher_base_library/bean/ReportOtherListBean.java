/*
 * Gson model whose list field holds entries with a name, image URL, description and link, each
 * read through plain getters and setters. Both the outer bean and its entries override toString
 * for readable output.
 */
package com.sybelio.library.teacher_base_library.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 其他列表
 */
public class ReportOtherListBean extends TeacherBaseResponseBean {

    @SerializedName("list")
    private List<ListXX> list;

    public List<ListXX> getList() {
        return list;
    }

    public void setList(List<ListXX> list) {
        this.list = list;
    }

    public class ListXX {
        @SerializedName("name")
        private String name;
        @SerializedName("imgUrl")
        private String imgUrl;
        @SerializedName("desc")
        private String desc;
        @SerializedName("link")
        private String link;

        public String getDesc() {
            return desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // For name A, imgUrl B, desc C and link D this yields ListXX{name='A', imgUrl='B',
            // desc='C', link='D'}.
            return "ListXX{" +
                    "name='" + name + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", desc='" + desc + '\'' +
                    ", link='" + link + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Concatenating the list calls List.toString, which calls each entry's toString, so a
        // one-entry list prints as ReportOtherListBean{list=[ListXX{...}]}, while a null list
        // prints as list=null.
        return "ReportOtherListBean{" +
                "list=" + list +
                '}';
    }
}
