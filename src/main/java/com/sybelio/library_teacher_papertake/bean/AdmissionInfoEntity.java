/*
 * Models a response envelope (data, code, msg, success) that also serves as a top-level header row
 * in an expandable multi-type list. Extending AbstractExpandableItem with Student as its sub-item
 * type lets it hold Student rows as children; getItemType reports MatchAdapter.typeHeader and
 * getLevel 0, while each Student reports item type 1. DataBean carries the class summary and the
 * student list, and every class here is Serializable so the whole tree can be serialized together.
 */
package com.sybelio.library_teacher_papertake.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybelio.library_teacher_papertake.adapter.MatchAdapter;

import java.io.Serializable;
import java.util.List;

public class AdmissionInfoEntity extends AbstractExpandableItem<AdmissionInfoEntity.DataBean.Student> implements MultiItemEntity, Serializable {

    private DataBean data;
    private int code;
    private String msg;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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

    /**
     * Every instance reports the header type, whatever its data holds.
     */
    @Override
    public int getItemType() {
        return MatchAdapter.typeHeader;
    }

    /**
     * Level 0 marks this as the outermost level of the expandable list; Student rows sit below it
     * as sub-items.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Holds one class's summary: its display name, student and page counts, three status counts, a
     * group id and the students. It must be Serializable because the enclosing entity is, and Java
     * serialization walks into the data field.
     */
    public static class DataBean implements Serializable {

        private String clazz_display_name;
        private int clazz_student_count;
        private int paper_page_count;
        private int up_count;
        private int inputing_count;
        private int no_up_count;
        private String group_id;
        /**
         * Stays null until set, not an empty list, so code iterating it has to allow for null.
         */
        private List<Student> student_list;

        public String getClazz_display_name() {
            return clazz_display_name;
        }

        public void setClazz_display_name(String clazz_display_name) {
            this.clazz_display_name = clazz_display_name;
        }

        public int getClazz_student_count() {
            return clazz_student_count;
        }

        public void setClazz_student_count(int clazz_student_count) {
            this.clazz_student_count = clazz_student_count;
        }

        public int getPaper_page_count() {
            return paper_page_count;
        }

        public void setPaper_page_count(int paper_page_count) {
            this.paper_page_count = paper_page_count;
        }

        public List<Student> getStudent_list() {
            return student_list;
        }

        public void setStudent_list(List<Student> student_list) {
            this.student_list = student_list;
        }

        public int getUp_count() {
            return up_count;
        }

        public void setUp_count(int up_count) {
            this.up_count = up_count;
        }

        public int getInputing_count() {
            return inputing_count;
        }

        public void setInputing_count(int inputing_count) {
            this.inputing_count = inputing_count;
        }

        public int getNo_up_count() {
            return no_up_count;
        }

        public void setNo_up_count(int no_up_count) {
            this.no_up_count = no_up_count;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getGroup_id() {
            return group_id;
        }

        /**
         * One student row, serialized along with the list that holds it. Its item type is fixed at
         * 1, so every student reports the same row type regardless of up_status.
         */
        public static class Student implements Serializable, MultiItemEntity {

            private String id17;
            private String idClazz;
            private String name;
            /**
             * up_status and up_count are plain ints stored with no range checks.
             */
            private int up_status;
            private int up_count;


            public String getId17() {
                return id17;
            }

            public void setId17(String id17) {
                this.id17 = id17;
            }

            public String getIdClazz() {
                return idClazz;
            }

            public void setIdClazz(String idClazz) {
                this.idClazz = idClazz;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getUp_status() {
                return up_status;
            }

            public void setUp_status(int up_status) {
                this.up_status = up_status;
            }

            public int getUp_count() {
                return up_count;
            }

            public void setUp_count(int up_count) {
                this.up_count = up_count;
            }

            @Override
            public int getItemType() {
                return 1;
            }
        }
    }

}
