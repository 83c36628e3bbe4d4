/*
 * Models a Gson-bound response holding a correction payload: DataBean carries the question list,
 * paper metadata and report flags, and each QuestionsBean holds two lists of uploaded answers,
 * regular and redo. Most of the logic is filtering. getAllAvailableQuestions pushes DataBean's
 * redo-first flag down into each question and keeps only questions whose getAvailableUploadAnswers
 * is non-empty. getAvailableUploadAnswers joins the two answer lists into a new list, drops
 * placeholder entries, and puts the redo list first or second depending on that flag.
 * findStudentIndex and findSubmitIndex search that rebuilt list, so the flag must be settled
 * before any position is taken or used.
 */
package com.galvevio.master.service.net.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the data payload to whatever ResultBean supplies; data stays null when the JSON has no data
 * key, so callers must check it before reaching the questions.
 */
public class AnswerCorrectBean extends ResultBean {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Top-level payload. questions is the only list the filtering methods read, and isGetRedoFirst
     * decides the answer order of every question reached through getAllAvailableQuestions.
     */
    public static class DataBean {

        @SerializedName("questions")
        private List<QuestionsBean> questions;
        @SerializedName("paper")
        private PaperBean paper;
        @SerializedName("report_type")
        private String reportType;
        /**
         * Kept as the raw int from JSON; it reads 0 when the key is absent, since Gson leaves
         * primitive fields at their default.
         */
        @SerializedName("disable_upload_answer_marks")
        private int disable_upload_answer_marks;
        // 重做先返回
        private boolean isGetRedoFirst;

        public boolean isGetRedoFirst() {
            return isGetRedoFirst;
        }

        /**
         * Set this before calling getAllAvailableQuestions or getAllUnmarkSolutionQuestion,
         * because the flag reaches each question only during those calls.
         */
        public void setGetRedoFirst(boolean getRedoFirst) {
            isGetRedoFirst = getRedoFirst;
        }

        public int getDisable_upload_answer_marks() {
            return disable_upload_answer_marks;
        }

        public void setDisable_upload_answer_marks(int disable_upload_answer_marks) {
            this.disable_upload_answer_marks = disable_upload_answer_marks;
        }

        // 是否是简单报告
        public boolean isSimpleReport() {
            // TextUtils.equals is null-safe, so a missing report_type gives false instead of
            // throwing, and only the exact string anonymous gives true.
            return TextUtils.equals("anonymous", reportType);
        }

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public void setQuestions(List<QuestionsBean> questions) {
            this.questions = questions;
        }

        // 获取所有能显示作答信息的题目
        public List<QuestionsBean> getAllAvailableQuestions() {
            // A new list is built on each call, but the question objects in it are shared, not
            // copied, and they keep their original order.
            List<QuestionsBean> availableQuestionList = new ArrayList<>();

            // questions must already be set, because the enhanced for loop throws on a null list.
            for (QuestionsBean questionsBean : questions) {
                // The flag is pushed down only when it is true. A question that was flagged by an
                // earlier call keeps its flag even after DataBean's flag is turned off, because
                // nothing here writes false.
                if (isGetRedoFirst) {
                    questionsBean.isGetRedoFirst = true;
                }
                // getAvailableUploadAnswers rebuilds its list on every call and is used here only
                // to test whether it is empty. Example: a question whose only upload has
                // student_id 0 and an empty submit_id is dropped.
                if (questionsBean.getAvailableUploadAnswers().size() > 0) {
                    availableQuestionList.add(questionsBean);
                }
            }
            return availableQuestionList;
        }

        // 获取能显示答案的未打分题目
        public List<QuestionsBean> getAllUnmarkSolutionQuestion(){
            // Reuses getAllAvailableQuestions, so this call has the same side effect of pushing
            // the redo-first flag into every question.
            List<QuestionsBean> availableQuestions = getAllAvailableQuestions();
            List<QuestionsBean> unmarkSolutionQuestions = new ArrayList<>();
            for(QuestionsBean question:availableQuestions){
                // Keeps only questions whose question_type is exactly 3, in their original order.
                // Questions with no displayable answer have already been removed by the call
                // above.
                if(question.getQuestion_type() == 3){
                    unmarkSolutionQuestions.add(question);
                }
            }
            return unmarkSolutionQuestions;
        }

        /**
         * One question with its answers. upload_answers and redo_upload_answers may each be null
         * when absent from the JSON, and getAvailableUploadAnswers checks both before iterating.
         */
        public static class QuestionsBean {

            @SerializedName("question_id")
            private String question_id;
            @SerializedName("question_no")
            private int question_no;
            /**
             * The JSON key score maps to question_score here, while the key question_score maps to
             * question_score_v1 below; getQuestion_score adds the two together.
             */
            @SerializedName("score")
            private int question_score;
            @SerializedName("question_type")
            private int question_type;
            @SerializedName("question_answer")
            private String question_answer;
            @SerializedName("upload_answers")
            private List<UploadAnswersBean> upload_answers;
            @SerializedName("redo_upload_answers")
            private List<UploadAnswersBean> redo_upload_answers;
            @SerializedName("question_score")
            private int question_score_v1;

            @SerializedName("is_upload_pic")
            private int is_upload_pic;
            @SerializedName("paper_id")
            private String paperId;

            /**
             * Declared as Object so Gson accepts any JSON shape here, mapping objects to maps,
             * arrays to lists and numbers to Double.
             */
            @SerializedName("tag")
            private Object tag;
            @SerializedName("score_detail")
            private Object scoreDetail;
            @SerializedName("update_time")
            private String updateTime;
            @SerializedName("create_time")
            private String createTime;

            // 是否获取重做的答案在前
            private boolean isGetRedoFirst = false;
            public int getQuestion_score_v1() {
                return question_score_v1;
            }

            public void setQuestion_score_v1(int question_score_v1) {
                this.question_score_v1 = question_score_v1;
            }

            public String getQuestion_id() {
                return question_id;
            }

            public void setQuestion_id(String question_id) {
                this.question_id = question_id;
            }

            public int getQuestion_no() {
                return question_no;
            }

            // 总分 = score + question_score
            public int getQuestion_score() {
                // Example: score 4 and question_score 6 give 10, and a missing key stays 0, so the
                // result equals the other value alone. setQuestion_score changes only the first
                // term, so after a set this getter returns the set value plus question_score_v1.
                return question_score + question_score_v1;
            }

            public void setQuestion_score(int question_score) {
                this.question_score = question_score;
            }

            public void setQuestion_no(int question_no) {
                this.question_no = question_no;
            }

            public int getQuestion_type() {
                return question_type;
            }

            public void setQuestion_type(int question_type) {
                this.question_type = question_type;
            }

            public String getQuestion_answer() {
                return question_answer;
            }

            public void setQuestion_answer(String question_answer) {
                this.question_answer = question_answer;
            }

            public List<UploadAnswersBean> getUpload_answers() {
                return upload_answers;
            }

            public void setUpload_answers(List<UploadAnswersBean> upload_answers) {
                this.upload_answers = upload_answers;
            }

            public void setRedo_upload_answers(List<UploadAnswersBean> redo_upload_answers) {
                this.redo_upload_answers = redo_upload_answers;
            }

            public int getIs_upload_pic() {
                return is_upload_pic;
            }

            public void setIs_upload_pic(int is_upload_pic) {
                this.is_upload_pic = is_upload_pic;
            }

            public String getPaperId() {
                return paperId;
            }

            public void setPaperId(String paperId) {
                this.paperId = paperId;
            }

            public List<UploadAnswersBean> getAvailableUploadAnswers() {
                // Builds a fresh list each call from both answer lists, skipping placeholder
                // entries. The isGetRedoFirst flag only chooses which list's entries come first.
                List<UploadAnswersBean> availableUploadAnswers = new ArrayList<>();
                if (isGetRedoFirst) {
                    if (redo_upload_answers != null) {
                        for (UploadAnswersBean uploadAnswersBean : redo_upload_answers) {
                            // A redo entry counts as real when its id is nonzero or it carries a
                            // submit_id. TextUtils.isEmpty treats both null and empty strings as
                            // missing.
                            if (uploadAnswersBean.getId() != 0 || !TextUtils.isEmpty(uploadAnswersBean.getSubmitId())) {
                                availableUploadAnswers.add(uploadAnswersBean);
                            }
                        }
                    }
                    if (upload_answers != null) {
                        for (UploadAnswersBean uploadAnswersBean : upload_answers) {
                            // Regular entries are tested on student_id, not id. Example: uploads
                            // [A with student 5, B with student 0 and no submit_id] and redo [C
                            // with id 9] give [C, A] in this branch.
                            if (uploadAnswersBean.getStudent_id() != 0 || !TextUtils.isEmpty(uploadAnswersBean.getSubmitId())) {
                                availableUploadAnswers.add(uploadAnswersBean);
                            }
                        }
                    }
                } else {
                    // Same filters with the order swapped: the earlier example gives [A, C] here,
                    // so every index into this list depends on the flag.
                    if (upload_answers != null) {
                        for (UploadAnswersBean uploadAnswersBean : upload_answers) {
                            if (uploadAnswersBean.getStudent_id() != 0 || !TextUtils.isEmpty(uploadAnswersBean.getSubmitId())) {
                                availableUploadAnswers.add(uploadAnswersBean);
                            }
                        }
                    }
                    if (redo_upload_answers != null) {
                        for (UploadAnswersBean uploadAnswersBean : redo_upload_answers) {
                            if (uploadAnswersBean.getId() != 0 || !TextUtils.isEmpty(uploadAnswersBean.getSubmitId())) {
                                availableUploadAnswers.add(uploadAnswersBean);
                            }
                        }
                    }
                }

                return availableUploadAnswers;
            }

            /**
             * Returns the position of the first entry for that student in the merged list from
             * getAvailableUploadAnswers, so the index follows that list's order for the current
             * flag. It falls back to 0 when no entry matches or the list is empty.
             */
            public int findStudentIndex(long specificStudentId) {
                List<UploadAnswersBean> availableUploadAnswers = getAvailableUploadAnswers();

                for (int i = 0; i < availableUploadAnswers.size(); i++) {
                    if (availableUploadAnswers.get(i).getStudent_id() == specificStudentId) {
                        return i;
                    }
                }
                return 0;
            }

            /**
             * Same search keyed on submit_id through TextUtils.equals, so a null argument matches
             * the first entry whose submit_id is also null. It also falls back to 0 when nothing
             * matches.
             */
            public int findSubmitIndex(String submitId) {
                List<UploadAnswersBean> availableUploadAnswers = getAvailableUploadAnswers();
                for (int i = 0; i < availableUploadAnswers.size(); i++) {
                    if (TextUtils.equals(availableUploadAnswers.get(i).getSubmitId(), submitId)) {
                        return i;
                    }
                }
                return 0;
            }

            /**
             * One uploaded answer, used for both the regular and the redo lists. Which of id or
             * student_id marks it as real depends on the list it sits in, as
             * getAvailableUploadAnswers shows.
             */
            public static class UploadAnswersBean {
                @SerializedName("submit_id")
                private String submitId;
                @SerializedName("id")
                private int id;
                @SerializedName("student_id")
                private long student_id;
                @SerializedName("thumb_pic_oss_id")
                private String thumb_pic_oss_id;
                @SerializedName("pic_oss_id")
                private String pic_oss_id;
                @SerializedName("pic_orientation")
                private int pic_orientation;
                /**
                 * Boxed so an absent or null JSON value stays null, which isCorrected checks;
                 * getAnswer_score truncates it to a whole number.
                 */
                @SerializedName("answer_score")
                private Float answer_score;
                @SerializedName("aud_oss_id")
                private String aud_oss_id;
                @SerializedName("aud_duration")
                private int aud_duration;
                @SerializedName("can_judge")
                private int canJudge;
                @SerializedName("can_mark")
                private int canMark;
                @SerializedName("has_marks")
                private int has_marks;
                @SerializedName("username")
                private String username;
                @SerializedName("correct_small_teacher")
                private CorrectSmallTeacherBean correctSmallTeacher;
                @SerializedName("is_teacher_best")
                private int is_teacher_best;
                @SerializedName("is_redo_answer")
                private int is_redo_answer;

                private boolean isUploadAudioError;

                // 本地旋转角度
                private int mLocalRotatePicAngle = 0;
                public void setAnswer_score(Float answer_score) {
                    this.answer_score = answer_score;
                }

                public String getAud_oss_id() {
                    return aud_oss_id;
                }

                public void setAud_oss_id(String aud_oss_id) {
                    this.aud_oss_id = aud_oss_id;
                }

                public int getAud_duration() {
                    return aud_duration;
                }

                public void setAud_duration(int aud_duration) {
                    this.aud_duration = aud_duration;
                }

                public long getStudent_id() {
                    return student_id;
                }

                public void setStudent_id(long student_id) {
                    this.student_id = student_id;
                }

                public String getPic_oss_id() {
                    return pic_oss_id;
                }

                public void setPic_oss_id(String pic_oss_id) {
                    this.pic_oss_id = pic_oss_id;
                }

                public int getPic_orientation() {
                    return pic_orientation;
                }

                public void setPic_orientation(int pic_orientation) {
                    this.pic_orientation = pic_orientation;
                }

                /**
                 * Advances a quarter-step counter that wraps modulo 4, going 0, 1, 2, 3 and back
                 * to 0, and returns the new step. It counts steps, not degrees, and never changes
                 * pic_orientation.
                 */
                public int addLocalRotatePicAngle(){
                    mLocalRotatePicAngle++;
                    mLocalRotatePicAngle = mLocalRotatePicAngle%4;
                    return mLocalRotatePicAngle;
                }

                public int getLocalRotatePicAngle() {
                    return mLocalRotatePicAngle;
                }

                public Integer getAnswer_score() {
                    // intValue drops the fraction toward zero, so 4.7 becomes 4 and -0.5 becomes
                    // 0, while null passes through as null.
                    return answer_score != null ? new Integer(answer_score.intValue()) : null;
                }

                /**
                 * answer_score == null 表示该item还没有被批改
                 */
                public boolean isCorrected()
                {
                    return answer_score == null;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public boolean isHasSorrectSmallTeacher() {
                    // True whenever correct_small_teacher arrived as an object; an absent key or a
                    // JSON null leaves the field null and gives false.
                    return correctSmallTeacher != null;
                }

                public CorrectSmallTeacherBean getCorrectSmallTeacher() {
                    return correctSmallTeacher;
                }

                public void setCorrectSmallTeacher(CorrectSmallTeacherBean correctSmallTeacher) {
                    this.correctSmallTeacher = correctSmallTeacher;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getId() {
                    return id;
                }

                public int getHas_marks() {
                    return has_marks;
                }

                public void setHas_marks(int has_marks) {
                    this.has_marks = has_marks;
                }

                public String getSubmitId() {
                    return submitId;
                }

                public void setSubmitId(String submitId) {
                    this.submitId = submitId;
                }

                public boolean isHasMarks() {
                    // Only the value 1 counts; 0, 2 or a missing key all read as false.
                    // isTeacherBest and isRedoAnswer apply the same rule to their own fields.
                    return has_marks == 1;
                }

                public List<AnswersBean> getAnswers() {
                    return answers;
                }

                public void setAnswers(List<AnswersBean> answers) {
                    this.answers = answers;
                }

                public int getIs_teacher_best() {
                    return is_teacher_best;
                }

                public boolean isTeacherBest() {
                    return is_teacher_best == 1;
                }

                public void setIs_teacher_best(int is_teacher_best) {
                    this.is_teacher_best = is_teacher_best;
                }

                public int getIs_system_best() {
                    return is_system_best;
                }

                public void setIs_system_best(int is_system_best) {
                    this.is_system_best = is_system_best;
                }

                /**
                 * Boxed Float, so a missing is_correct stays null instead of 0, and callers must
                 * check for null before unboxing it.
                 */
                @SerializedName("is_correct")
                private Float is_correct;

                public Float getIs_correct() {
                    return is_correct;
                }

                public void setIs_correct(Float is_correct) {
                    this.is_correct = is_correct;
                }

                @SerializedName("answers")
                private List<AnswersBean> answers;

                @SerializedName("paper_id")
                private String paper_id;

                @SerializedName("question_id")
                private String question_id;

                /**
                 * This per-answer question_score is separate from QuestionsBean's score pair and
                 * plays no part in getQuestion_score.
                 */
                @SerializedName("question_score")
                private int question_score;

                @SerializedName("is_scan")
                private int is_scan;
                @SerializedName("is_system_best")
                private int is_system_best;

                public String getThumb_pic_oss_id() {
                    // Falls back to the full image id when the thumbnail id is null or empty. The
                    // result is null or empty only when both ids are missing.
                    if(TextUtils.isEmpty(thumb_pic_oss_id)){
                        return pic_oss_id;
                    }
                    return thumb_pic_oss_id;
                }

                public void setThumb_pic_oss_id(String thumb_pic_oss_id) {
                    this.thumb_pic_oss_id = thumb_pic_oss_id;
                }

                public int getIs_scan() {
                    return is_scan;
                }

                public void setIs_scan(int is_scan) {
                    this.is_scan = is_scan;
                }

                public boolean isUploadAudioError() {
                    return isUploadAudioError;
                }

                public void setUploadAudioError(boolean uploadAudioError) {
                    isUploadAudioError = uploadAudioError;
                }

                public int getIs_redo_answer() {
                    return is_redo_answer;
                }

                public void setIs_redo_answer(int is_redo_answer) {
                    this.is_redo_answer = is_redo_answer;
                }

                public boolean isRedoAnswer() {
                    return is_redo_answer == 1;
                }

                public String getPaper_id() {
                    return paper_id;
                }

                public void setPaper_id(String paper_id) {
                    this.paper_id = paper_id;
                }

                public String getQuestion_id() {
                    return question_id;
                }

                public void setQuestion_id(String question_id) {
                    this.question_id = question_id;
                }

                public int getQuestion_score() {
                    return question_score;
                }

                public void setQuestion_score(int question_score) {
                    this.question_score = question_score;
                }

                /**
                 * One answer value paired with its answer_no, both taken as they are from the
                 * answers array.
                 */
                public static class AnswersBean {

                    @SerializedName("answer")
                    private String answer;
                    @SerializedName("answer_no")
                    private int answer_no;

                    public String getAnswer() {
                        return answer;
                    }

                    public void setAnswer(String answer) {
                        this.answer = answer;
                    }

                    public int getAnswer_no() {
                        return answer_no;
                    }

                    public void setAnswer_no(int answer_no) {
                        this.answer_no = answer_no;
                    }
                }

                public static class CorrectSmallTeacherBean {
                    @SerializedName("username")
                    private String usernameX;
                    /**
                     * Held as a long; setIdX takes an int, which widens on assignment.
                     */
                    @SerializedName("id")
                    private long idX;
                    @SerializedName("phone")
                    private String phone;

                    public String getUsernameX() {
                        return usernameX;
                    }

                    public void setUsernameX(String usernameX) {
                        this.usernameX = usernameX;
                    }

                    public long getIdX() {
                        return idX;
                    }

                    public void setIdX(int idX) {
                        this.idX = idX;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }

                    public String getDisplayName() {
                        // Shows the username, or the phone number when the username is null or
                        // empty. It returns null when both are missing.
                        return TextUtils.isEmpty(usernameX) ? phone : usernameX;
                    }

                }
            }
        }

        /**
         * Paper metadata filled only through Gson, since it declares no accessors. Its Object
         * fields take any JSON shape in the same way tag does on QuestionsBean.
         */
        public static class PaperBean {
            @SerializedName("author")
            private Object author;
            @SerializedName("create_user")
            private Object createUser;
            @SerializedName("reference_count")
            private int referenceCount;
            @SerializedName("tag")
            private Object tag;
            @SerializedName("publish_answer_time")
            private Object publishAnswerTime;
            @SerializedName("hash")
            private Object hash;
            @SerializedName("level")
            private int level;
            @SerializedName("update_time")
            private String updateTime;
            @SerializedName("create_time")
            private String createTime;
            @SerializedName("suit_order")
            private Object suitOrder;
            @SerializedName("referer")
            private Object referer;
            /**
             * score and avg_score are floats here, unlike the int scores on questions and answers,
             * so fractional values survive deserialization.
             */
            @SerializedName("score")
            private float score;
            @SerializedName("keypoint_id")
            private Object keypointId;
            @SerializedName("grade")
            private Object grade;
            @SerializedName("is_print")
            private int isPrint;
            @SerializedName("city")
            private Object city;
            @SerializedName("sort_time")
            private String sortTime;
            @SerializedName("province")
            private Object province;
            @SerializedName("template_id")
            private String templateId;
            @SerializedName("parent_id")
            private Object parentId;
            @SerializedName("duration")
            private int duration;
            @SerializedName("update_user")
            private Object updateUser;
            @SerializedName("is_modified")
            private int isModified;
            @SerializedName("is_publish_book")
            private int isPublishBook;
            @SerializedName("title")
            private String title;
            @SerializedName("is_sync")
            private int isSync;
            @SerializedName("status")
            private int status;
            @SerializedName("source_year")
            private Object sourceYear;
            @SerializedName("user_id")
            private int userId;

            @SerializedName("arrange_type")
            private int arrangeType;
            @SerializedName("teach_book_id")
            private int teachBookId;
            @SerializedName("user_id_17")
            private int userId17;
            @SerializedName("create_type")
            private int createType;
            @SerializedName("website")
            private Object website;
            @SerializedName("difficulty")
            private int difficulty;
            @SerializedName("introduce")
            private Object introduce;
            @SerializedName("correct_open_question")
            private int correctOpenQuestion;
            @SerializedName("type")
            private int type;
            @SerializedName("module_type")
            private int moduleType;
            @SerializedName("suit_type")
            private Object suitType;
            @SerializedName("paper_id")
            private String paperId;
            @SerializedName("avg_score")
            private float avgScore;
            @SerializedName("source_type")
            private Object sourceType;
            @SerializedName("begin_time")
            private Object beginTime;
        }
    }
}
