/*
 * Maps one JSON reply about correction results onto a tree of plain Gson-bound objects. The
 * top-level bean holds a data block, which holds a list of questions, a summary of one student
 * paper and a pending count. Each question holds two lists of uploaded answers, and each answer
 * holds its correction history and a user block. Gson fills every field by the key in its
 * SerializedName annotation, not by the Java field name, so renaming a Java field is harmless but
 * changing an annotation string breaks the mapping. No logic runs here: getters hand back the
 * stored references and setters overwrite them, with no copying, validation or checks between
 * levels.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取批改结果
 */
public class GetCorrectResultBean extends ResultBean {

    /**
     * If the reply has no "data" key, or sends it as JSON null, Gson leaves this field null, so
     * callers of getData() must check before going deeper.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * Returns the same DataBean instance Gson built, so changes made through it are seen by every
     * holder of this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload block; null is accepted and simply stored.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Gson only writes fields whose keys appear, so a missing key leaves the list and object
     * fields here null and the int field 0.
     */
    public static class DataBean {

        /**
         * Elements keep the order of the JSON array as sent; nothing here sorts them by
         * questionNo.
         */
        @SerializedName("questions")
        private List<QuestionsBean> questions;
        @SerializedName("self_student_paper")
        private SelfStudentPaperBean selfStudentPaper;
        /**
         * An int, so a JSON value with a fraction such as 2.5, or one beyond 2147483647, makes
         * Gson's parse fail rather than round, and that aborts the whole reply.
         */
        @SerializedName("wait_for_correct_upload_answer_count")
        private int waitForCorrectUploadAnswerCount;

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public SelfStudentPaperBean getSelfStudentPaper() {
            return selfStudentPaper;
        }

        public int getWaitForCorrectUploadAnswerCount() {
            return waitForCorrectUploadAnswerCount;
        }

        public void setQuestions(List<QuestionsBean> questions) {
            this.questions = questions;
        }

        public void setSelfStudentPaper(SelfStudentPaperBean selfStudentPaper) {
            this.selfStudentPaper = selfStudentPaper;
        }

        public void setWaitForCorrectUploadAnswerCount(int waitForCorrectUploadAnswerCount) {
            this.waitForCorrectUploadAnswerCount = waitForCorrectUploadAnswerCount;
        }

        /**
         * One entry per question. paperId and questionId are repeated here and in every nested
         * answer and history entry, and nothing checks that they agree, so code that matches
         * answers to questions should pick one level to trust.
         */
        public static class QuestionsBean {

            /**
             * Kept as a raw int flag; this class fixes no meaning for its values, so compare
             * against the codes the rest of the app uses.
             */
            @SerializedName("is_upload_pic")
            private int isUploadPic;
            @SerializedName("paper_id")
            private String paperId;
            @SerializedName("question_id")
            private String questionId;
            /**
             * Stored as sent and not used to order the questions list, so duplicates or gaps pass
             * through unchanged.
             */
            @SerializedName("question_no")
            private int questionNo;
            /**
             * An int while answer scores are doubles, so comparing an awarded 2.5 against a full
             * score of 3 widens the int to double, which Java does automatically in a mixed
             * comparison.
             */
            @SerializedName("question_score")
            private int questionScore;
            @SerializedName("question_type")
            private int questionType;
            /**
             * Uses the same element type as uploadAnswers. The two lists are told apart only by
             * the key they came from, and each element also carries its own isRedoAnswer value.
             * Either list is null, not empty, when its key is absent.
             */
            @SerializedName("redo_upload_answers")
            private List<UploadAnswersBean> redoUploadAnswers;
            @SerializedName("upload_answers")
            private List<UploadAnswersBean> uploadAnswers;

            public int getIsUploadPic() {
                return isUploadPic;
            }

            public String getPaperId() {
                return paperId;
            }

            public String getQuestionId() {
                return questionId;
            }

            public int getQuestionNo() {
                return questionNo;
            }

            public int getQuestionScore() {
                return questionScore;
            }

            public int getQuestionType() {
                return questionType;
            }

            /**
             * Returns the live list, so adding or removing through it changes the bean.
             */
            public List<UploadAnswersBean> getRedoUploadAnswers() {
                return redoUploadAnswers;
            }

            public List<UploadAnswersBean> getUploadAnswers() {
                return uploadAnswers;
            }

            public void setIsUploadPic(int isUploadPic) {
                this.isUploadPic = isUploadPic;
            }

            public void setPaperId(String paperId) {
                this.paperId = paperId;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            public void setQuestionNo(int questionNo) {
                this.questionNo = questionNo;
            }

            public void setQuestionScore(int questionScore) {
                this.questionScore = questionScore;
            }

            public void setQuestionType(int questionType) {
                this.questionType = questionType;
            }

            public void setRedoUploadAnswers(List<UploadAnswersBean> redoUploadAnswers) {
                this.redoUploadAnswers = redoUploadAnswers;
            }

            public void setUploadAnswers(List<UploadAnswersBean> uploadAnswers) {
                this.uploadAnswers = uploadAnswers;
            }

            /**
             * One uploaded answer with its marking state; the correction history and the
             * uploader's user block hang off it.
             */
            public static class UploadAnswersBean {

                /**
                 * Declared with a wildcard, so Gson chooses the element types itself. With its
                 * default settings a JSON number such as 12 comes back as the Double 12.0 and a
                 * string stays a String, so callers must cast each element and not assume Long.
                 */
                @SerializedName("correcting_user_ids")
                private List<?> correctingUserIds;
                @SerializedName("has_marks")
                private int hasMarks;
                /**
                 * Two separate integer ids are read, "id" and "upload_answer_id", and nothing here
                 * ties them together. Both fail to parse past 2147483647, whereas studentId and
                 * lastCorrectUserId are long.
                 */
                @SerializedName("id")
                private int id;
                /**
                 * A double here and in the history entries, so a value such as 0.5 parses. Testing
                 * it with == 1 only matches values sent exactly as 1.
                 */
                @SerializedName("is_correct")
                private double isCorrect;
                @SerializedName("is_redo_answer")
                private int isRedoAnswer;
                @SerializedName("is_system_best")
                private int isSystemBest;
                @SerializedName("is_teacher_best")
                private int isTeacherBest;
                /**
                 * A long, so ids above the int range, such as 3000000000, still parse. A missing
                 * key leaves it 0, which cannot be told apart from a 0 that was sent.
                 */
                @SerializedName("last_correct_user_id")
                private long lastCorrectUserId;
                /**
                 * History entries stay in the JSON order given; nothing here picks the latest, so
                 * a caller wanting the newest must compare correctTime itself.
                 */
                @SerializedName("paper_correct_history")
                private List<PaperCorrectHistoryBean> paperCorrectHistory;
                @SerializedName("paper_id")
                private String paperId;
                @SerializedName("pic_oss_id")
                private String picOssId;
                @SerializedName("question_id")
                private String questionId;
                @SerializedName("score")
                private double score;
                /**
                 * A long like the other person ids here; an absent key reads as 0.
                 */
                @SerializedName("student_id")
                private long studentId;
                @SerializedName("upload_answer_id")
                private int uploadAnswerId;
                /**
                 * Null when "user" is absent or sent as JSON null.
                 */
                @SerializedName("user")
                private UserBean user;

                /**
                 * Returns the live list; its elements need the same casting care described on the
                 * field.
                 */
                public List<?> getCorrectingUserIds() {
                    return correctingUserIds;
                }

                public int getHasMarks() {
                    return hasMarks;
                }

                public int getId() {
                    return id;
                }

                public double getIsCorrect() {
                    return isCorrect;
                }

                public int getIsRedoAnswer() {
                    return isRedoAnswer;
                }

                public int getIsSystemBest() {
                    return isSystemBest;
                }

                public int getIsTeacherBest() {
                    return isTeacherBest;
                }

                public long getLastCorrectUserId() {
                    return lastCorrectUserId;
                }

                public List<PaperCorrectHistoryBean> getPaperCorrectHistory() {
                    return paperCorrectHistory;
                }

                public String getPaperId() {
                    return paperId;
                }

                public String getPicOssId() {
                    return picOssId;
                }

                public String getQuestionId() {
                    return questionId;
                }

                public double getScore() {
                    return score;
                }

                public long getStudentId() {
                    return studentId;
                }

                public int getUploadAnswerId() {
                    return uploadAnswerId;
                }

                public UserBean getUser() {
                    return user;
                }

                public void setCorrectingUserIds(List<?> correctingUserIds) {
                    this.correctingUserIds = correctingUserIds;
                }

                public void setHasMarks(int hasMarks) {
                    this.hasMarks = hasMarks;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsCorrect(double isCorrect) {
                    this.isCorrect = isCorrect;
                }

                public void setIsRedoAnswer(int isRedoAnswer) {
                    this.isRedoAnswer = isRedoAnswer;
                }

                public void setIsSystemBest(int isSystemBest) {
                    this.isSystemBest = isSystemBest;
                }

                public void setIsTeacherBest(int isTeacherBest) {
                    this.isTeacherBest = isTeacherBest;
                }

                public void setLastCorrectUserId(long lastCorrectUserId) {
                    this.lastCorrectUserId = lastCorrectUserId;
                }

                public void setPaperCorrectHistory(List<PaperCorrectHistoryBean> paperCorrectHistory) {
                    this.paperCorrectHistory = paperCorrectHistory;
                }

                public void setPaperId(String paperId) {
                    this.paperId = paperId;
                }

                public void setPicOssId(String picOssId) {
                    this.picOssId = picOssId;
                }

                public void setQuestionId(String questionId) {
                    this.questionId = questionId;
                }

                public void setScore(double score) {
                    this.score = score;
                }

                public void setStudentId(long studentId) {
                    this.studentId = studentId;
                }

                public void setUploadAnswerId(int uploadAnswerId) {
                    this.uploadAnswerId = uploadAnswerId;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                /**
                 * One past correction of this answer; its fields repeat the answer's own ids and
                 * marks as they stood at that correction.
                 */
                public static class PaperCorrectHistoryBean {

                    /**
                     * Raw int status code; this class does not interpret its values.
                     */
                    @SerializedName("correct_status")
                    private int correctStatus;
                    /**
                     * Kept as the raw string sent, with no date parsing here, so sorting by it
                     * compares text and orders correctly only if the server's format sorts that
                     * way.
                     */
                    @SerializedName("correct_time")
                    private String correctTime;
                    /**
                     * A long, matching lastCorrectUserId on the answer. Nothing here checks that
                     * the newest history entry agrees with that field.
                     */
                    @SerializedName("correct_user_id")
                    private long correctUserId;
                    @SerializedName("is_correct")
                    private double isCorrect;
                    @SerializedName("is_redo_answer")
                    private int isRedoAnswer;
                    @SerializedName("paper_id")
                    private String paperId;
                    @SerializedName("question_id")
                    private String questionId;
                    /**
                     * Parsed as a double like score on the answer itself, so partial marks such as
                     * 2.5 are kept as sent.
                     */
                    @SerializedName("score")
                    private double score;
                    @SerializedName("student_id")
                    private long studentId;

                    public int getCorrectStatus() {
                        return correctStatus;
                    }

                    public String getCorrectTime() {
                        return correctTime;
                    }

                    public long getCorrectUserId() {
                        return correctUserId;
                    }

                    public double getIsCorrect() {
                        return isCorrect;
                    }

                    public int getIsRedoAnswer() {
                        return isRedoAnswer;
                    }

                    public String getPaperId() {
                        return paperId;
                    }

                    public String getQuestionId() {
                        return questionId;
                    }

                    public double getScore() {
                        return score;
                    }

                    public long getStudentId() {
                        return studentId;
                    }

                    public void setCorrectStatus(int correctStatus) {
                        this.correctStatus = correctStatus;
                    }

                    public void setCorrectTime(String correctTime) {
                        this.correctTime = correctTime;
                    }

                    public void setCorrectUserId(long correctUserId) {
                        this.correctUserId = correctUserId;
                    }

                    public void setIsCorrect(double isCorrect) {
                        this.isCorrect = isCorrect;
                    }

                    public void setIsRedoAnswer(int isRedoAnswer) {
                        this.isRedoAnswer = isRedoAnswer;
                    }

                    public void setPaperId(String paperId) {
                        this.paperId = paperId;
                    }

                    public void setQuestionId(String questionId) {
                        this.questionId = questionId;
                    }

                    public void setScore(double score) {
                        this.score = score;
                    }

                    public void setStudentId(long studentId) {
                        this.studentId = studentId;
                    }
                }

                /**
                 * Only these two strings are read; Gson by default ignores any other keys in the
                 * JSON user block.
                 */
                public static class UserBean {

                    @SerializedName("phone")
                    private String phone;
                    @SerializedName("username")
                    private String username;

                    public String getPhone() {
                        return phone;
                    }

                    public String getUsername() {
                        return username;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }

                    public void setUsername(String username) {
                        this.username = username;
                    }
                }
            }
        }

        /**
         * Summary of one paper: a total, a status code and a teacher id. The whole object is null
         * when "self_student_paper" is absent.
         */
        public static class SelfStudentPaperBean {

            /**
             * Also a double, so a total with partial marks such as 92.5 is kept as sent.
             */
            @SerializedName("score")
            private double score;
            /**
             * Raw int status; its values are not decoded here.
             */
            @SerializedName("status")
            private int status;
            /**
             * A long like the other person ids; an absent key reads as 0.
             */
            @SerializedName("teacher_id")
            private long teacherId;

            public double getScore() {
                return score;
            }

            public int getStatus() {
                return status;
            }

            public long getTeacherId() {
                return teacherId;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTeacherId(long teacherId) {
                this.teacherId = teacherId;
            }
        }
    }
}
