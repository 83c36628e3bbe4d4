/*
 * Holds a teacher's exam score detail as Gson reads it from JSON: a result string, share title,
 * subtitle and link, one StudentListBean per student and one TitleListBean per title entry. Fields
 * are camelCase while the accessors keep snake_case names, and each @SerializedName gives the JSON
 * key. The outer class and both list beans implement Serializable, so a parsed instance can be
 * passed whole between components.
 */
package com.galvevio.master.module.main.screen.classtestreport.score_detail.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class TeacherExamScoreDetailEntity implements Serializable {


    /**
     * Gson fills these fields directly by reflection from the annotated keys, so the accessor
     * names play no part in parsing. A field can be renamed only while its annotation keeps the
     * same key.
     */
    @SerializedName("result")
    private String result;
    @SerializedName("share_link")
    private String shareLink;
    @SerializedName("share_sub_title")
    private String shareSubTitle;
    @SerializedName("share_title")
    private String shareTitle;
    /**
     * Stays null rather than an empty list when the response lacks the key, because Gson leaves
     * unmatched fields at their defaults.
     */
    @SerializedName("student_list")
    private List<StudentListBean> studentList;
    @SerializedName("title_list")
    private List<TitleListBean> titleList;

    public String getResult() {
        return result;
    }

    public String getShare_link() {
        return shareLink;
    }

    public String getShare_sub_title() {
        return shareSubTitle;
    }

    public String getShare_title() {
        return shareTitle;
    }

    public List<StudentListBean> getStudent_list() {
        return studentList;
    }

    public List<TitleListBean> getTitle_list() {
        return titleList;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setShare_link(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setShare_sub_title(String shareSubTitle) {
        this.shareSubTitle = shareSubTitle;
    }

    public void setShare_title(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setStudent_list(List<StudentListBean> studentList) {
        this.studentList = studentList;
    }

    public void setTitle_list(List<TitleListBean> titleList) {
        this.titleList = titleList;
    }

    public static class StudentListBean implements Serializable {

        /**
         * Each JSON key and value of the practice object is kept as a string. The field is public,
         * so callers can read or replace it without the accessors.
         */
        @SerializedName("practice")
        public Map<String, String> practice;
        /**
         * Primitive boolean, so a missing is_finish key reads as false.
         */
        @SerializedName("is_finish")
        private boolean isFinish;
        @SerializedName("student_name")
        private String studentName;
        /**
         * Boxed Long, so an absent student_id stays null, and unboxing it into a long then throws
         * NullPointerException.
         */
        @SerializedName("student_id")
        private Long studentId;
        /**
         * The score is kept as text, so any arithmetic on it needs parsing by the caller.
         */
        @SerializedName("score")
        private String score;

        public Map<String, String> getPractice() {
            return practice;
        }

        public void setPractice(Map<String, String> practice) {
            this.practice = practice;
        }

        public boolean isIs_finish() {
            return isFinish;
        }

        public void setIs_finish(boolean is_finish) {
            this.isFinish = is_finish;
        }

        public String getStudent_name() {
            return studentName;
        }

        public void setStudent_name(String student_name) {
            this.studentName = student_name;
        }

        public Long getStudent_id() {
            return studentId;
        }

        public void setStudent_id(Long student_id) {
            this.studentId = student_id;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * Typed form of a practice entry, with seven string values for vocab, sync, sentence,
         * oral, listen, paper and workbook, each filled from the JSON key of the same name.
         */
        public static class PracticeBean {

            @SerializedName("vocab")
            private String vocab;
            @SerializedName("sync")
            private String sync;
            @SerializedName("sentence")
            private String sentence;
            @SerializedName("oral")
            private String oral;
            @SerializedName("listen")
            private String listen;
            @SerializedName("paper")
            private String paper;
            @SerializedName("workbook")
            private String workbook;

            public String getListen() {
                return listen;
            }

            public String getOral() {
                return oral;
            }

            public String getPaper() {
                return paper;
            }

            public String getSentence() {
                return sentence;
            }

            public String getSync() {
                return sync;
            }

            public String getVocab() {
                return vocab;
            }

            public String getWorkbook() {
                return workbook;
            }

            public void setListen(String listen) {
                this.listen = listen;
            }

            public void setOral(String oral) {
                this.oral = oral;
            }

            public void setPaper(String paper) {
                this.paper = paper;
            }

            public void setSentence(String sentence) {
                this.sentence = sentence;
            }

            public void setSync(String sync) {
                this.sync = sync;
            }

            public void setVocab(String vocab) {
                this.vocab = vocab;
            }

            public void setWorkbook(String workbook) {
                this.workbook = workbook;
            }
        }
    }

    /**
     * One column heading entry, a type string paired with a display name, both taken as text from
     * the JSON.
     */
    public static class TitleListBean implements Serializable {

        @SerializedName("type")
        private String type;
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
