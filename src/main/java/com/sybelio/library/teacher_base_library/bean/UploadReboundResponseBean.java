/*
 * Fastjson model extending TeacherBaseResponseBean with an integer code and a list of items, each
 * with a name, a link and an item id, read through getters and setters.
 */
package com.sybelio.library.teacher_base_library.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class UploadReboundResponseBean extends TeacherBaseResponseBean{


    @JSONField(name = "code")
    private int code;
    /**
     * A reply without a data key leaves this list null, so callers must check it before iterating.
     */
    @JSONField(name = "data")
    private List<Data> data;

    /**
     * Returns zero when the code key is absent.
     */
    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public class Data {
        @JSONField(name = "name")
        private String name;
        @JSONField(name = "link")
        private String link;
        @JSONField(name = "itemId")
        private String itemId;

        public String getItemId() {
            return itemId;
        }

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
