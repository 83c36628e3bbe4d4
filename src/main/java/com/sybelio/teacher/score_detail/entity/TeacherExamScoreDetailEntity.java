/*
 * Holds the parsed score detail JSON: a result string, a list of column titles, a list of
 * per-student rows and three share strings. Gson fills the private fields through their
 * @SerializedName keys, so the JSON names only need to match those annotations, not the camelCase
 * field names. The getters and setters keep the snake_case spelling. Keys missing from the JSON
 * leave object fields null and the boolean field false. The class and both list element types
 * implement Serializable, so the whole tree can go through Java serialization.
 */
package com.sybelio.teacher.score_detail.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class TeacherExamScoreDetailEntity implements Serializable {
    @SerializedName("result")
    private String result;
    @SerializedName("title_list")
    private List<TitleListBean> titleList;
    @SerializedName("student_list")
    private List<StudentListBean> studentList;
    /**
     * The three share strings are stored as sent, with no checking or formatting here.
     */
    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("share_sub_title")
    private String shareSubTitle;
    @SerializedName("share_link")
    private String shareLink;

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

    public void setShare_link(String share_link) {
        this.shareLink = share_link;
    }

    public void setShare_sub_title(String share_sub_title) {
        this.shareSubTitle = share_sub_title;
    }

    public void setShare_title(String share_title) {
        this.shareTitle = share_title;
    }

    public void setStudent_list(List<StudentListBean> student_list) {
        this.studentList = student_list;
    }

    public void setTitle_list(List<TitleListBean> title_list) {
        this.titleList = title_list;
    }

    /**
     * A column header entry. Both values stay strings, so any type check is done by whoever reads
     * them.
     */
    public static class TitleListBean implements Serializable {

        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private String type;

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

    /**
     * One student's row. The practice map takes whatever keys the JSON object under practice
     * holds, each mapped to a string value, so any key in that object is kept without needing a
     * matching field.
     */
    public static class StudentListBean implements Serializable {

        @SerializedName("practice")
        public Map<String,String> practice;
        /**
         * Being primitive, this is false when the key is absent, so a missing flag reads the same
         * as not finished.
         */
        @SerializedName("is_finish")
        private boolean isFinish;
        /**
         * The score is kept as a string, so no number parsing happens while loading, and a
         * non-numeric value loads without error.
         */
        @SerializedName("score")
        private String score;
        /**
         * A boxed Long, so a missing student_id stays null; code that unboxes it has to check for
         * that first.
         */
        @SerializedName("student_id")
        private Long studentId;
        @SerializedName("student_name")
        private String studentName;

        public Map<String,String> getPractice() {
            return practice;
        }

        public String getScore() {
            return score;
        }

        public Long getStudent_id() {
            return studentId;
        }

        public String getStudent_name() {
            return studentName;
        }

        public boolean isIs_finish() {
            return isFinish;
        }

        public void setIs_finish(boolean is_finish) {
            this.isFinish = is_finish;
        }

        public void setPractice(Map<String,String> practice) {
            this.practice = practice;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setStudent_id(Long student_id) {
            this.studentId = student_id;
        }

        public void setStudent_name(String student_name) {
            this.studentName = student_name;
        }

        /**
         * Names seven string fields that match the JSON keys sync, workbook, sentence, paper,
         * listen, vocab and oral; Gson fills them by those names when this type is the target of a
         * parse.
         */
        public static class PracticeBean {

            @SerializedName("sync")
            private String sync;
            @SerializedName("workbook")
            private String workbook;
            @SerializedName("sentence")
            private String sentence;
            @SerializedName("paper")
            private String paper;
            @SerializedName("listen")
            private String listen;
            @SerializedName("vocab")
            private String vocab;
            @SerializedName("oral")
            private String oral;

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
}
