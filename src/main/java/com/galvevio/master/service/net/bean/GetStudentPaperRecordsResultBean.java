/*
 * Maps a student paper-records response, by the Gson field names, into nested beans. The data
 * block holds the student's own papers and teacher papers, grades, an info block and total counts
 * for both paper lists. Most members are plain field accessors, but PapersBean sends every read
 * and write of summaryQuestionNumber through the SafeAspectJ aspect. Each call builds a JoinPoint
 * from a static part created once at class load, packs the bean, any argument and the join point
 * into a closure, and passes it to aroundJoinPoint. Gson fills fields by reflection, so
 * deserialization does not go through that advice.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.arrange.TimeInfoBean;
import com.galvevio.master.service.net.bean.semesters.GradesBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GetStudentPaperRecordsResultBean extends ResultBean{

    public static final int EACH_PAPER_SIZE = 20;

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Any list or block missing from the JSON stays null, so callers must null-check
     * getSelfPapers, getTeacherPapers, getGrades, getInfo and getTotalCount before use.
     */
    public static class DataBean {
        @SerializedName("self_papers")
        private List<PapersBean> selfPapers;
        @SerializedName("teacher_papers")
        private List<PapersBean> teacherPapers;
        @SerializedName("grades")
        private List<GradesBean> grades;
        @SerializedName("info")
        private InfoBean info;
        @SerializedName("total_count")
        private TotalCountBean totalCount;

        public List<GradesBean> getGrades() {
            return grades;
        }

        public void setGrades(List<GradesBean> grades) {
            this.grades = grades;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public List<PapersBean> getSelfPapers() {
            return selfPapers;
        }

        public void setSelfPapers(List<PapersBean> selfPapers) {
            this.selfPapers = selfPapers;
        }

        public List<PapersBean> getTeacherPapers() {
            return teacherPapers;
        }

        public void setTeacherPapers(List<PapersBean> teacherPapers) {
            this.teacherPapers = teacherPapers;
        }

        public TotalCountBean getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(TotalCountBean totalCount) {
            this.totalCount = totalCount;
        }

        public static class InfoBean {
            @SerializedName("self_max_time")
            private long selfMaxTime;
            @SerializedName("self_min_time")
            private long selfMinTime;
            @SerializedName("teacher_max_time")
            private long teacherMaxTime;
            @SerializedName("teacher_min_time")
            private long teacherMinTime;
            @SerializedName("fetch_self_paper")
            private String fetchSelfPaper;
            @SerializedName("fetch_teacher_paper")
            private String fetchTeacherPaper;
            @SerializedName("fetch_total_count")
            private String fetchTotalCount;

            public String getFetchSelfPaper() {
                return fetchSelfPaper;
            }

            public void setFetchSelfPaper(String fetchSelfPaper) {
                this.fetchSelfPaper = fetchSelfPaper;
            }

            public String getFetchTeacherPaper() {
                return fetchTeacherPaper;
            }

            public void setFetchTeacherPaper(String fetchTeacherPaper) {
                this.fetchTeacherPaper = fetchTeacherPaper;
            }

            public String getFetchTotalCount() {
                return fetchTotalCount;
            }

            public void setFetchTotalCount(String fetchTotalCount) {
                this.fetchTotalCount = fetchTotalCount;
            }
        }

        /**
         * Both counts are primitives, so a missing key reads as 0 rather than null, and a real
         * count of 0 cannot be told apart from an absent one.
         */
        public static class TotalCountBean {
            @SerializedName("self_paper_total_count")
            private int selfPaperTotalCount;
            @SerializedName("teacher_paper_total_count")
            private int teacherPaperTotalCount;

            public int getSelfPaperTotalCount() {
                return selfPaperTotalCount;
            }

            public void setSelfPaperTotalCount(int selfPaperTotalCount) {
                this.selfPaperTotalCount = selfPaperTotalCount;
            }

            public int getTeacherPaperTotalCount() {
                return teacherPaperTotalCount;
            }

            public void setTeacherPaperTotalCount(int teacherPaperTotalCount) {
                this.teacherPaperTotalCount = teacherPaperTotalCount;
            }
        }

        public static class PapersBean {
            @SerializedName("paper_id")
            private String paperId;
            @SerializedName("paper_total_score")
            private int paperTotalScore;
            @SerializedName("title")
            private String title;
            @SerializedName("title_prefix")
            private String titlePrefix;
            @SerializedName("type")
            private int type;
            @SerializedName("show_date")
            private String showDate;
            @SerializedName("show_period")
            private String showPeriod;
            @SerializedName("sort_timestamp")
            private long sortTimestamp;
            @SerializedName("status")
            private int status;
            /**
             * Kept as the raw int from the JSON; only isHasCorrectingStudentAnswer turns it into a
             * flag.
             */
            @SerializedName("has_correcting_student_answer")
            private int hasCorrectingStudentAnswer;


            @SerializedName("summary_question_number")//题目数No.
            private int summaryQuestionNumber;
            @SerializedName("summary_correct_count")//正确数
            private int summaryCorrectCount;
            @SerializedName("score")//实际分数
            private int score;
            /**
             * This is a boxed Boolean, so it is null when the key is missing, and unboxing the
             * result of getnIsShowScore in a boolean context would then throw
             * NullPointerException.
             */
            @SerializedName("n_isShowScore")
            private Boolean nIsShowScore;

            public static final int HAS_CORRECT_STUDENT_ANSWER = 1;

            @SerializedName("time_info")
            private TimeInfoBean timeInfoBean;

            // Join points for the woven around advice on the summaryQuestionNumber accessors
            private static JoinPoint.StaticPart getSummaryQuestionNumberPart = null;
            /**
             * Both parts are assigned in initJoinPoints. Their null initializers run in textual
             * order before the static block below, so moving that block above these declarations
             * would let the nulls overwrite the built parts.
             */
            private static JoinPoint.StaticPart setSummaryQuestionNumberPart = null;

            static {
                // Runs once when the class is initialized, before either accessor can run, so the
                // accessors never build a join point from a null static part.
                initJoinPoints();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("GetStudentPaperRecordsResultBean.java", PapersBean.class);
                // Each static part describes a public method-execution join point. The signature
                // strings give the declaring type by its binary name with $ separators, then the
                // parameter types, parameter names, thrown types and return type. Renaming the
                // class, changing its nesting or renaming an accessor means editing these strings
                // too.
                getSummaryQuestionNumberPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getSummaryQuestionNumber",
                        "com.galvevio.master.service.net.bean.GetStudentPaperRecordsResultBean$DataBean$PapersBean", "",
                        "", "", "int"), 253);
                // The setter signature lists one int parameter named summaryQuestionNumber and a
                // void return, matching setSummaryQuestionNumber below.
                setSummaryQuestionNumberPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setSummaryQuestionNumber",
                        "com.galvevio.master.service.net.bean.GetStudentPaperRecordsResultBean$DataBean$PapersBean",
                        "int", "summaryQuestionNumber", "", "void"), 257);
            }

            /**
             * This is the actual field read behind getSummaryQuestionNumber. It is static and
             * package-visible so that GetSummaryQuestionNumberClosure, in the same package, can
             * call it with the bean taken from its state.
             */
            static final int getSummaryQuestionNumberBody(PapersBean bean, JoinPoint point) {
                return bean.summaryQuestionNumber;
            }

            /**
             * This write is called from SetSummaryQuestionNumberClosure. It does no range check,
             * so any int, including a negative one, is stored exactly as given.
             */
            static final void setSummaryQuestionNumberBody(PapersBean bean, int summaryQuestionNumber,
                    JoinPoint point) {
                bean.summaryQuestionNumber = summaryQuestionNumber;
            }

            /**
             * True only when the raw value equals HAS_CORRECT_STUDENT_ANSWER (1). For example, 1
             * gives true, while 0, 2 or a missing key (read as 0) give false.
             */
            public boolean isHasCorrectingStudentAnswer() {
                return hasCorrectingStudentAnswer == HAS_CORRECT_STUDENT_ANSWER;
            }

            public void setHasCorrectingStudentAnswer(int hasCorrectingStudentAnswer) {
                this.hasCorrectingStudentAnswer = hasCorrectingStudentAnswer;
            }

            public String getPaperId() {
                return paperId;
            }

            public void setPaperId(String paperId) {
                this.paperId = paperId;
            }

            public int getPaperTotalScore() {
                return paperTotalScore;
            }

            public void setPaperTotalScore(int paperTotalScore) {
                this.paperTotalScore = paperTotalScore;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getShowDate() {
                return showDate;
            }

            public void setShowDate(String showDate) {
                this.showDate = showDate;
            }

            public long getSortTimestamp() {
                return sortTimestamp;
            }

            public void setSortTimestamp(long sortTimestamp) {
                this.sortTimestamp = sortTimestamp;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public TimeInfoBean getTimeInfoBean() {
                return timeInfoBean;
            }

            public void setTimeInfoBean(TimeInfoBean timeInfoBean) {
                this.timeInfoBean = timeInfoBean;
            }

            public String getShowPeriod() {
                return showPeriod;
            }

            public void setShowPeriod(String showPeriod) {
                this.showPeriod = showPeriod;
            }

            public String getTitlePrefix() {
                return titlePrefix;
            }

            public void setTitlePrefix(String titlePrefix) {
                this.titlePrefix = titlePrefix;
            }

            /**
             * Builds a join point for this bean and packs {this, point} in the order
             * GetSummaryQuestionNumberClosure reads them by index. The aspect's result comes back
             * as an Object, and Conversions.intValue unboxes it. The field is read only if the
             * closure's run is invoked. The method declares Throwable, so each caller must catch
             * or rethrow it.
             */
            public int getSummaryQuestionNumber() throws Throwable {
                JoinPoint point = Factory.makeJP(getSummaryQuestionNumberPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return Conversions.intValue(aspect.aroundJoinPoint(new GetSummaryQuestionNumberClosure(state)
                        .linkClosureAndJoinPoint(69648)));
            }

            /**
             * Follows the getter's pattern. The boxed argument is attached to the join point and
             * also placed at state[1], between the bean and the join point, to match the indexes
             * SetSummaryQuestionNumberClosure reads. Swapping these entries would make its casts
             * fail with ClassCastException.
             */
            public void setSummaryQuestionNumber(int summaryQuestionNumber) throws Throwable {
                JoinPoint point = Factory.makeJP(setSummaryQuestionNumberPart, this, this,
                        Conversions.intObject(summaryQuestionNumber));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, Conversions.intObject(summaryQuestionNumber), point};
                aspect.aroundJoinPoint(new SetSummaryQuestionNumberClosure(state)
                        .linkClosureAndJoinPoint(69648));
            }

            public int getSummaryCorrectCount() {
                return summaryCorrectCount;
            }

            public void setSummaryCorrectCount(int summaryCorrectCount) {
                this.summaryCorrectCount = summaryCorrectCount;
            }

            public Boolean getnIsShowScore() {
                return nIsShowScore;
            }

            public void setnIsShowScore(Boolean nIsShowScore) {
                this.nIsShowScore = nIsShowScore;
            }
        }
    }

}
