/*
 * Models an upload response: the envelope of code, msg and success wraps SubUploadForNoNumBean,
 * which holds a class student count, a group id, a paper page count and a list of per-key upload
 * counts. The classes only store values, with no logic beyond getters and setters.
 */
package com.sybelio.library_teacher_papertake.bean;

import java.util.List;

public class UploadForNoNumBean {

    /**
     * data : {"clazz_student_count":6,"group_id":369,"page_up_count":[{"count":1,"key":1},{"count":1,"key":2}],"paper_page_count":2}
     * code : 0
     * msg : 上传成功
     * success : true
     */

    private SubUploadForNoNumBean data;
    /**
     * code and success are separate fields, both kept as received; neither is derived from the
     * other.
     */
    private int code;
    private String msg;
    private boolean success;

    public SubUploadForNoNumBean getData() {
        return data;
    }

    public void setData(SubUploadForNoNumBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class SubUploadForNoNumBean {
        /**
         * clazz_student_count : 6
         * group_id : 369
         * page_up_count : [{"count":1,"key":1},{"count":1,"key":2}]
         * paper_page_count : 2
         */

        private int clazz_student_count;
        /**
         * group_id is an int here, while AdmissionInfoEntity.DataBean keeps its group id as a
         * String.
         */
        private int group_id;
        private int paper_page_count;
        /**
         * Stays null until set, not an empty list.
         */
        private List<PageUpCountBean> page_up_count;

        public int getClazz_student_count() {
            return clazz_student_count;
        }

        public void setClazz_student_count(int clazz_student_count) {
            this.clazz_student_count = clazz_student_count;
        }

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public int getPaper_page_count() {
            return paper_page_count;
        }

        public void setPaper_page_count(int paper_page_count) {
            this.paper_page_count = paper_page_count;
        }

        public List<PageUpCountBean> getPage_up_count() {
            return page_up_count;
        }

        public void setPage_up_count(List<PageUpCountBean> page_up_count) {
            this.page_up_count = page_up_count;
        }

        /**
         * Pairs a key with a count; in the sample above each key appears once with its own count.
         */
        public static class PageUpCountBean {
            /**
             * count : 1
             * key : 1
             */

            private int count;
            private int key;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getKey() {
                return key;
            }

            public void setKey(int key) {
                this.key = key;
            }
        }
    }
}
