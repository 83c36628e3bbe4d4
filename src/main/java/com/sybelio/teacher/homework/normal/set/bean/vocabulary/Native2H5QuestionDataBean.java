/*
 * Wraps one QuestionDataBean under "questionData", which nests ApplyBean entries that each hold
 * QuestionsBean entries, giving a three-level tree with selection flags at the apply and question
 * levels. Every class in the tree implements Serializable, and Java serialization of the root
 * needs each nested type to do so, since it writes the whole reachable graph. The nested classes
 * are static, so an instance carries no reference to an enclosing object. Accessors only store and
 * return.
 */
package com.sybelio.teacher.homework.normal.set.bean.vocabulary;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * java本地传递给h5的数据bean
 */

public class Native2H5QuestionDataBean implements Serializable {

    @SerializedName("questionData")
    private QuestionDataBean questionData;

    public QuestionDataBean getQuestionData() {
        return questionData;
    }

    public void setQuestionData(QuestionDataBean questionData) {
        this.questionData = questionData;
    }

    /**
     * None of these classes declares serialVersionUID, so each gets one derived from its shape,
     * and adding or removing a field breaks reading copies serialized before the change.
     */
    public static class QuestionDataBean implements Serializable {

        /**
         * bk_id and bkc_id use the same text as their JSON keys, so the annotations leave the
         * names unchanged.
         */
        @SerializedName("bk_id")
        private String bk_id;
        @SerializedName("bkc_id")
        private String bkc_id;
        @SerializedName("important")
        private boolean important;
        @SerializedName("apply")
        private List<ApplyBean> apply;

        public String getBk_id() {
            return bk_id;
        }

        public void setBk_id(String bk_id) {
            this.bk_id = bk_id;
        }

        public String getBkc_id() {
            return bkc_id;
        }

        public void setBkc_id(String bkc_id) {
            this.bkc_id = bkc_id;
        }

        public boolean isImportant() {
            return important;
        }

        public void setImportant(boolean important) {
            this.important = important;
        }

        public List<ApplyBean> getApply() {
            return apply;
        }

        public void setApply(List<ApplyBean> apply) {
            this.apply = apply;
        }

        public static class ApplyBean implements Serializable {

            @SerializedName("typeId")
            private int typeId;
            @SerializedName("name")
            private String name;
            /**
             * num is stored independently of questions; nothing here keeps it equal to
             * questions.size().
             */
            @SerializedName("num")
            private int num;
            /**
             * Gson reads the field, not the getter, so the getter name isIsNew does not change the
             * "isNew" key.
             */
            @SerializedName("isNew")
            private boolean isNew;
            @SerializedName("isSelect")
            private boolean isSelect;
            /**
             * Null when the key is absent, not an empty list, so callers check before iterating.
             */
            @SerializedName("questions")
            private List<QuestionsBean> questions;

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public boolean isIsNew() {
                return isNew;
            }

            public void setIsNew(boolean isNew) {
                this.isNew = isNew;
            }

            public boolean isIsSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public List<QuestionsBean> getQuestions() {
                return questions;
            }

            public void setQuestions(List<QuestionsBean> questions) {
                this.questions = questions;
            }

            public static class QuestionsBean implements Serializable {

                @SerializedName("qid")
                private String qid;
                @SerializedName("seconds")
                private int seconds;
                /**
                 * A per-question flag separate from ApplyBean.isSelect; no code here changes one
                 * when the other changes.
                 */
                @SerializedName("isSelect")
                private boolean isSelect;

                public String getQid() {
                    return qid;
                }

                public void setQid(String qid) {
                    this.qid = qid;
                }

                public int getSeconds() {
                    return seconds;
                }

                public void setSeconds(int seconds) {
                    this.seconds = seconds;
                }

                public boolean isIsSelect() {
                    return isSelect;
                }

                public void setIsSelect(boolean isSelect) {
                    this.isSelect = isSelect;
                }
            }
        }
    }
}
