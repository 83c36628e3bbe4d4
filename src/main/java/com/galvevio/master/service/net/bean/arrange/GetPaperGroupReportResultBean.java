/*
 * Maps a group paper report from JSON with Gson: the wrapper keeps one DataBean under data, and
 * DataBean holds nested report beans whose fields bind to keys through @SerializedName. Most
 * accessors read or write their field directly. A chosen set instead build an AspectJ JoinPoint
 * from a StaticPart prepared in their class's static initializer, pass a closure holding the bean
 * and any argument to SafeAspectJ's around advice, and touch the field only when the advice
 * proceeds into the closure's run and the matching proceed method. Select, fill and open scores
 * come from scanning questionScoreInfos by type code.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean;

import hugo.weaving.internal.SafeAspectJ;

import java.io.Serializable;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Top-level response; besides what ResultBean carries, it only adds the data object, which stays
 * null when the data key is absent.
 */
public class GetPaperGroupReportResultBean extends ResultBean {


    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Body of the report; a missing key leaves its field at the Java default (0, false or null),
     * and the wrapped accessors below route through the aspect before reaching the field.
     */
    public static class DataBean implements Serializable {

        /**
         * Score total for one question type code; it is non-static, so each instance is tied to an
         * enclosing DataBean, and only its type code accessors go through the aspect.
         */
        public class QuestionScoreInfo implements Serializable {
            /**
             * Filled by initJoinPoints from the static block below; until the class is initialized
             * they are null, and makeJP in the type code accessors depends on them.
             */
            private static JoinPoint.StaticPart getQuestionTypePart = null;
            private static JoinPoint.StaticPart setQuestionTypePart = null;

            /**
             * Compared against the codes 1, 2 and 3 that DataBean's score getters pass to
             * getQuestionScoreByType.
             */
            @SerializedName("question_type")
            private int questionType;

            /**
             * Returned unchanged by the score getters for the first entry whose type code matches.
             */
            @SerializedName("total_score")
            private float totalScore;

            static {
                // Static initializers run in textual order, so this must stay after the field
                // declarations above; moved before them, their = null initializers would wipe out
                // the StaticParts set here.
                initJoinPoints();
            }

            // Join point descriptors handed to the around advice.
            private static void initJoinPoints() {
                // Each StaticPart made by this factory carries this file name and
                // QuestionScoreInfo as its owning class, which is what the advice sees in the join
                // point.
                Factory factory = new Factory("GetPaperGroupReportResultBean.java", QuestionScoreInfo.class);
                // makeMethodSig takes modifiers, name, declaring type, parameter types, parameter
                // names, exception types and return type as strings; nothing derives them from the
                // real method, so renaming getQuestionType or changing its types means editing
                // them by hand.
                getQuestionTypePart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getQuestionType",
                        "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean$QuestionScoreInfo",
                        "", "", "", "int"), 974);
                // The setter's signature lists one int parameter named questionType and a void
                // return, mirroring setQuestionType below.
                setQuestionTypePart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setQuestionType",
                        "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean$QuestionScoreInfo",
                        "int", "questionType", "", "void"), 978);
            }

            /**
             * Plain read with no advice, reached through GetQuestionScoreInfoTypeClosure.run once
             * the advice proceeds; the JoinPoint argument is not used.
             */
            static final int proceedGetQuestionType(QuestionScoreInfo info, JoinPoint point) {
                return info.questionType;
            }

            /**
             * Plain write reached through SetQuestionScoreInfoTypeClosure.run, using the value
             * captured in the closure state when setQuestionType was called.
             */
            static final void proceedSetQuestionType(QuestionScoreInfo info, int questionType, JoinPoint point) {
                info.questionType = questionType;
            }

            /**
             * proceedGetQuestionScoreByType calls this once per list entry it inspects, so each
             * comparison during a score lookup runs the advice once more.
             */
            public int getQuestionType() {
                try {
                    // For a method-execution join point the this and target objects are both the
                    // current instance; no arguments are added because the getter takes none.
                    JoinPoint point = Factory.makeJP(getQuestionTypePart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    // The closure's run boxes the int and intValue unboxes whatever Object the
                    // advice hands back, so callers get the advice's return value rather than
                    // reading the field themselves.
                    return Conversions.intValue(aspect.aroundJoinPoint(new GetQuestionScoreInfoTypeClosure(state)
                            .linkClosureAndJoinPoint(69648)));
                } catch (Throwable thrown) {
                    // QuestionScoreInfo declares no sneakyThrow, so this resolves to DataBean's;
                    // any Throwable from the advice or closure, checked ones included, escapes
                    // unchanged, and the leading throw only marks that this branch never returns.
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * The write happens only when the advice proceeds into
             * SetQuestionScoreInfoTypeClosure; the closure's null result is discarded.
             */
            public void setQuestionType(int questionType) {
                try {
                    // The int is boxed into the join point's argument array so the advice can
                    // inspect the new value before it is stored.
                    JoinPoint point = Factory.makeJP(setQuestionTypePart, this, this, Conversions.intObject(questionType));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    // Order matters: SetQuestionScoreInfoTypeClosure reads state[1] as the boxed
                    // int and state[2] as the join point.
                    Object[] state = {this, Conversions.intObject(questionType), point};
                    aspect.aroundJoinPoint(new SetQuestionScoreInfoTypeClosure(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Unlike the type code, the total score is read and written directly with no join
             * point.
             */
            public float getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(float totalScore) {
                this.totalScore = totalScore;
            }
        }

        /**
         * Binds the same JSON keys as FillQuestion (checkListUrl, showBtn, showText) to
         * differently cased fields; it is non-static, so each instance is tied to an enclosing
         * DataBean, and its boolean accessor is named getShowbtn rather than isShowbtn.
         */
        public class CheckSelectQuestion implements Serializable{
            @SerializedName("checkListUrl")
            private String checklisturl;

            @SerializedName("showBtn")
            private boolean showbtn;

            @SerializedName("showText")
            private String showtext;

            public String getChecklisturl() {
                return checklisturl;
            }

            public boolean getShowbtn() {
                return showbtn;
            }

            public String getShowtext() {
                return showtext;
            }

            public void setChecklisturl(String checklisturl) {
                this.checklisturl = checklisturl;
            }

            public void setShowbtn(boolean showbtn) {
                this.showbtn = showbtn;
            }

            public void setShowtext(String showtext) {
                this.showtext = showtext;
            }
        }

        /**
         * Static nested holder for the checkFillQuestion object; its isShowBtn value decides
         * DataBean.isReportHasFillCheck.
         */
        public static class FillQuestion implements Serializable {
            @SerializedName("checkListUrl")
            private String checkListUrl;

            @SerializedName("showBtn")
            private boolean showBtn;

            @SerializedName("showText")
            private String showText;

            public String getCheckListUrl() {
                return checkListUrl;
            }

            public String getShowText() {
                return showText;
            }

            /**
             * False when the showBtn key is absent, since the field then keeps its default.
             */
            public boolean isShowBtn() {
                return showBtn;
            }

            public void setCheckListUrl(String checkListUrl) {
                this.checkListUrl = checkListUrl;
            }

            public void setShowBtn(boolean showBtn) {
                this.showBtn = showBtn;
            }

            public void setShowText(String showText) {
                this.showText = showText;
            }
        }

        /**
         * Join point descriptors for the DataBean accessors that go through the aspect;
         * initJoinPoints sets them from the static block further down, which must keep running
         * after these null initializers.
         */
        private static JoinPoint.StaticPart getCheckSelectQuestionPart = null;
        private static JoinPoint.StaticPart setCheckSelectQuestionPart = null;
        private static JoinPoint.StaticPart getQuestionScoreInfosPart = null;
        private static JoinPoint.StaticPart setQuestionScoreInfosPart = null;
        private static JoinPoint.StaticPart getWrongQuestionRankPart = null;
        private static JoinPoint.StaticPart setWrongQuestionRankPart = null;
        private static JoinPoint.StaticPart getQuestionSelectScorePart = null;
        private static JoinPoint.StaticPart getQuestionFillScorePart = null;
        private static JoinPoint.StaticPart getQuestionOpenScorePart = null;
        private static JoinPoint.StaticPart getQuestionScoreByTypePart = null;
        private static JoinPoint.StaticPart getCheckFillQuestionPart = null;
        private static JoinPoint.StaticPart setCheckFillQuestionPart = null;

        /**
         * Kept as a raw int; nothing in this class interprets its values.
         */
        @SerializedName("reportState")
        private int reportState;

        @SerializedName("attence")
        private Attence attence;

        @SerializedName("group")
        private GroupBean group;

        @SerializedName("paper")
        private PaperBean paper;

        @SerializedName("examDetail")
        private ExamDetailBean examDetail;

        /**
         * weakKeypointRank and studentScoreRank use plain accessors, while wrongQuestionRank just
         * below goes through the aspect.
         */
        @SerializedName("weakKeypointRank")
        private List<PaperGroupWeakKeypointRankBean> weakKeypointRank;

        @SerializedName("studentScoreRank")
        private PaperGroupStudentScoreRankBean studentScoreRank;

        @SerializedName("wrongQuestionRank")
        private List<PaperGroupWrongQuesRankBean> wrongQuestionRank;

        /**
         * Source list for getQuestionSelectScore, getQuestionFillScore and getQuestionOpenScore;
         * when the key is absent it is null and those getters return 0.
         */
        @SerializedName("questionScoreInfos")
        private List<QuestionScoreInfo> questionScoreInfos;

        @SerializedName("examCityInfo")
        private ExamCityInfoBean examCityInfo;

        @SerializedName("time_info")
        private TimeInfoBean timeInfo;

        /**
         * Backs both getCheckFillQuestion and isReportHasFillCheck; the latter reads this field
         * directly.
         */
        @SerializedName("checkFillQuestion")
        private FillQuestion checkFillQuestion;

        @SerializedName("checkSelectQuestion")
        private CheckSelectQuestion checkSelectQuestion;

        @SerializedName("publish_answer")
        private PublishAnswerBean publishAnswer;

        @SerializedName("team_info")
        private TeamInfoBean teamInfo;

        /**
         * These two int flags and tipUseSmallTeacher each have an is method that treats only the
         * value 1 as true.
         */
        @SerializedName("reportHasCorrectingStudentAnswer")
        private int reportHasCorrectingStudentAnswer;

        @SerializedName("reportHasCheckingStudentPaper")
        private int reportHasCheckingStudentPaper;

        /**
         * Boxed Integer, so a missing or null key reads as null rather than 0; code that unboxes
         * it must handle null.
         */
        @SerializedName("small_teacher_num")
        private Integer smallTeacherNum;

        @SerializedName("tipUseSmallTeacher")
        private int tipUseSmallTeacher;

        static {
            // Same ordering rule as in QuestionScoreInfo: the StaticPart fields above must be
            // initialized to null first, or their initializers would overwrite what this block
            // sets.
            initJoinPoints();
        }

        // Join point descriptors handed to the around advice.
        private static void initJoinPoints() {
            // Every StaticPart below shares this factory, so each carries the same file name and
            // DataBean as its owning class.
            Factory factory = new Factory("GetPaperGroupReportResultBean.java", DataBean.class);
            // The declaring type is written in binary form with $ between nested names; changing a
            // method's name, parameters or return type needs the matching strings here changed
            // too.
            getCheckSelectQuestionPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCheckSelectQuestion",
                    "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean", "", "", "",
                    "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean$CheckSelectQuestion"),
                    60);
            setCheckSelectQuestionPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCheckSelectQuestion",
                    "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean",
                    "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean$CheckSelectQuestion",
                    "checkSelectQuestion", "", "void"), 64);
            getCheckFillQuestionPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCheckFillQuestion",
                    "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean", "", "", "",
                    "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean$FillQuestion"),
                    264);
            setCheckFillQuestionPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCheckFillQuestion",
                    "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean",
                    "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean$FillQuestion",
                    "checkFillQuestion", "", "void"), 268);
            // The return type is recorded as raw java.util.List because generic arguments do not
            // appear in these signature strings.
            getQuestionScoreInfosPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getQuestionScoreInfos",
                    "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean", "", "", "",
                    "java.util.List"), 87);
            setQuestionScoreInfosPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setQuestionScoreInfos",
                    "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean",
                    "java.util.List", "questionScoreInfos", "", "void"), 91);
            getWrongQuestionRankPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getWrongQuestionRank",
                    "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean", "", "", "",
                    "java.util.List"), 199);
            setWrongQuestionRankPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setWrongQuestionRank",
                    "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean",
                    "java.util.List", "wrongQuestionRank", "", "void"), 203);
            getQuestionSelectScorePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getQuestionSelectScore",
                    "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean", "", "", "",
                    "float"), 223);
            getQuestionFillScorePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getQuestionFillScore",
                    "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean", "", "", "",
                    "float"), 227);
            getQuestionOpenScorePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getQuestionOpenScore",
                    "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean", "", "", "",
                    "float"), 231);
            // Its modifier string is 2, the reflection code for private, where the public
            // accessors above use 1, matching getQuestionScoreByType's private declaration.
            getQuestionScoreByTypePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getQuestionScoreByType",
                    "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean", "int", "type",
                    "", "float"), 235);
        }

        // Rethrows a checked Throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged
            // and this never returns; the RuntimeException return type only lets call sites write
            // throw sneakyThrow(x).
            throw (T) thrown;
        }

        /**
         * Accessors from reportState through studentScoreRank read and write their fields
         * directly, with no join point.
         */
        public int getReportState() {
            return reportState;
        }

        public void setReportState(int reportState) {
            this.reportState = reportState;
        }

        public Attence getAttence() {
            return attence;
        }

        public void setAttence(Attence attence) {
            this.attence = attence;
        }

        public GroupBean getGroup() {
            return group;
        }

        public void setGroup(GroupBean group) {
            this.group = group;
        }

        public PaperBean getPaper() {
            return paper;
        }

        public void setPaper(PaperBean paper) {
            this.paper = paper;
        }

        public ExamDetailBean getExamDetail() {
            return examDetail;
        }

        public void setExamDetail(ExamDetailBean examDetail) {
            this.examDetail = examDetail;
        }

        public List<PaperGroupWeakKeypointRankBean> getWeakKeypointRank() {
            return weakKeypointRank;
        }

        public void setWeakKeypointRank(List<PaperGroupWeakKeypointRankBean> weakKeypointRank) {
            this.weakKeypointRank = weakKeypointRank;
        }

        public PaperGroupStudentScoreRankBean getStudentScoreRank() {
            return studentScoreRank;
        }

        public void setStudentScoreRank(PaperGroupStudentScoreRankBean studentScoreRank) {
            this.studentScoreRank = studentScoreRank;
        }

        /**
         * Raw List because the closure passes only Objects; it hands back the field's own list
         * reference.
         */
        static final List proceedGetWrongQuestionRank(DataBean bean, JoinPoint point) {
            return bean.wrongQuestionRank;
        }

        /**
         * Stores the caller's list reference, reached through SetWrongQuestionRankClosure once the
         * advice proceeds.
         */
        static final void proceedSetWrongQuestionRank(DataBean bean, List wrongQuestionRank, JoinPoint point) {
            bean.wrongQuestionRank = wrongQuestionRank;
        }

        /**
         * The cast of the advice's result checks only that it is a List; element types are not
         * checked at this point.
         */
        public List<PaperGroupWrongQuesRankBean> getWrongQuestionRank() {
            try {
                JoinPoint point = Factory.makeJP(getWrongQuestionRankPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                // The same constant goes to linkClosureAndJoinPoint in each wrapped accessor in
                // this file; a new wrapper should pass it too.
                return (List) aspect.aroundJoinPoint(new GetWrongQuestionRankClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public void setWrongQuestionRank(List<PaperGroupWrongQuesRankBean> wrongQuestionRank) {
            try {
                // The list reference itself goes into both the join point arguments and the
                // closure state, so the advice sees exactly what will be stored.
                JoinPoint point = Factory.makeJP(setWrongQuestionRankPart, this, this, wrongQuestionRank);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, wrongQuestionRank, point};
                // SetWrongQuestionRankClosure reads state[1] as the list and state[2] as the join
                // point, so this array order must not change.
                aspect.aroundJoinPoint(new SetWrongQuestionRankClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Team, publish-answer, flag, exam city and time info accessors below touch their fields
         * directly.
         */
        public TeamInfoBean getTeamInfo() {
            return teamInfo;
        }

        public void setTeamInfo(TeamInfoBean teamInfo) {
            this.teamInfo = teamInfo;
        }

        public PublishAnswerBean getPublishAnswer() {
            return publishAnswer;
        }

        public void setPublishAnswer(PublishAnswerBean publishAnswer) {
            this.publishAnswer = publishAnswer;
        }

        public int getReportHasCorrectingStudentAnswer() {
            return reportHasCorrectingStudentAnswer;
        }

        public void setReportHasCorrectingStudentAnswer(int reportHasCorrectingStudentAnswer) {
            this.reportHasCorrectingStudentAnswer = reportHasCorrectingStudentAnswer;
        }

        public int getReportHasCheckingStudentPaper() {
            return reportHasCheckingStudentPaper;
        }

        public void setReportHasCheckingStudentPaper(int reportHasCheckingStudentPaper) {
            this.reportHasCheckingStudentPaper = reportHasCheckingStudentPaper;
        }

        public ExamCityInfoBean getExamCityInfo() {
            return examCityInfo;
        }

        public void setExamCityInfo(ExamCityInfoBean examCityInfo) {
            this.examCityInfo = examCityInfo;
        }

        public TimeInfoBean getTimeInfo() {
            return timeInfo;
        }

        public void setTimeInfo(TimeInfoBean timeInfo) {
            this.timeInfo = timeInfo;
        }

        /**
         * True only for exactly 1: 0, 2, or a missing key (read as 0) all give false.
         */
        public boolean isTipUseSmallTeacher() {
            return (tipUseSmallTeacher == 1) ? true : false;
        }

        public int getTipUseSmallTeacher() {
            return tipUseSmallTeacher;
        }

        public void setTipUseSmallTeacher(int tipUseSmallTeacher) {
            this.tipUseSmallTeacher = tipUseSmallTeacher;
        }

        /**
         * May return null when the key was missing or null in the JSON.
         */
        public Integer getSmallTeacherNum() {
            return smallTeacherNum;
        }

        public void setSmallTeacherNum(Integer smallTeacherNum) {
            this.smallTeacherNum = smallTeacherNum;
        }

        /**
         * Same 1-only rule as isTipUseSmallTeacher, applied to reportHasCheckingStudentPaper.
         */
        public boolean isReportHasCheckingStudentPaper() {
            return (reportHasCheckingStudentPaper == 1) ? true : false;
        }

        public boolean isReportHasCorrectingStudentAnswer() {
            return (reportHasCorrectingStudentAnswer == 1) ? true : false;
        }

        /**
         * Returns the stored FillQuestion, possibly null; reached from
         * GetCheckFillQuestionClosure.run.
         */
        static final FillQuestion proceedGetCheckFillQuestion(DataBean bean, JoinPoint point) {
            return bean.checkFillQuestion;
        }

        static final void proceedSetCheckFillQuestion(DataBean bean, FillQuestion checkFillQuestion,
                JoinPoint point) {
            bean.checkFillQuestion = checkFillQuestion;
        }

        /**
         * Builds a join point with no arguments and casts the advice's result to FillQuestion; a
         * result of another type throws ClassCastException inside the try and leaves through
         * sneakyThrow.
         */
        public FillQuestion getCheckFillQuestion() {
            try {
                JoinPoint point = Factory.makeJP(getCheckFillQuestionPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return (FillQuestion) aspect.aroundJoinPoint(new GetCheckFillQuestionClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The new value travels in both the join point and state[1]; SetCheckFillQuestionClosure
         * stores state[1] when the advice proceeds.
         */
        public void setCheckFillQuestion(FillQuestion checkFillQuestion) {
            try {
                JoinPoint point = Factory.makeJP(setCheckFillQuestionPart, this, this, checkFillQuestion);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, checkFillQuestion, point};
                aspect.aroundJoinPoint(new SetCheckFillQuestionClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Reads the field directly rather than through getCheckFillQuestion, so no join point is
         * made; a null object or a false showBtn gives false.
         */
        public boolean isReportHasFillCheck() {
            return (checkFillQuestion != null && checkFillQuestion.isShowBtn());
        }

        /**
         * Returns the stored CheckSelectQuestion to GetCheckSelectQuestionClosure.run.
         */
        static final CheckSelectQuestion proceedGetCheckSelectQuestion(DataBean bean, JoinPoint point) {
            return bean.checkSelectQuestion;
        }

        static final void proceedSetCheckSelectQuestion(DataBean bean, CheckSelectQuestion checkSelectQuestion,
                JoinPoint point) {
            bean.checkSelectQuestion = checkSelectQuestion;
        }

        /**
         * Same wrapping as getCheckFillQuestion, with the advice's result cast to
         * CheckSelectQuestion.
         */
        public CheckSelectQuestion getCheckSelectQuestion() {
            try {
                JoinPoint point = Factory.makeJP(getCheckSelectQuestionPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return (CheckSelectQuestion) aspect.aroundJoinPoint(new GetCheckSelectQuestionClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The value is placed at state[1] for SetCheckSelectQuestionClosure to store.
         */
        public void setCheckSelectQuestion(CheckSelectQuestion checkSelectQuestion) {
            try {
                JoinPoint point = Factory.makeJP(setCheckSelectQuestionPart, this, this, checkSelectQuestion);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, checkSelectQuestion, point};
                aspect.aroundJoinPoint(new SetCheckSelectQuestionClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Hands back the field's own list reference; proceedGetQuestionScoreByType reads the field
         * directly instead of calling this.
         */
        static final List proceedGetQuestionScoreInfos(DataBean bean, JoinPoint point) {
            return bean.questionScoreInfos;
        }

        static final void proceedSetQuestionScoreInfos(DataBean bean, List questionScoreInfos, JoinPoint point) {
            bean.questionScoreInfos = questionScoreInfos;
        }

        /**
         * Wrapped like getWrongQuestionRank; the raw List result is returned without checking its
         * element type.
         */
        public List<QuestionScoreInfo> getQuestionScoreInfos() {
            try {
                JoinPoint point = Factory.makeJP(getQuestionScoreInfosPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return (List) aspect.aroundJoinPoint(new GetQuestionScoreInfosClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Replaces the list that the score getters scan, via SetQuestionScoreInfosClosure.
         */
        public void setQuestionScoreInfos(List<QuestionScoreInfo> questionScoreInfos) {
            try {
                JoinPoint point = Factory.makeJP(setQuestionScoreInfosPart, this, this, questionScoreInfos);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, questionScoreInfos, point};
                aspect.aroundJoinPoint(new SetQuestionScoreInfosClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Calls the private getQuestionScoreByType, which is itself wrapped, so one
         * getQuestionSelectScore call runs the advice here, again for the type lookup, and once
         * more for each entry whose type is read.
         */
        static final float proceedGetQuestionSelectScore(DataBean bean, JoinPoint point) throws Throwable {
            return bean.getQuestionScoreByType(1);
        }

        /**
         * Same as the select score but asks for type code 2.
         */
        static final float proceedGetQuestionFillScore(DataBean bean, JoinPoint point) throws Throwable {
            return bean.getQuestionScoreByType(2);
        }

        /**
         * Same as the select score but asks for type code 3.
         */
        static final float proceedGetQuestionOpenScore(DataBean bean, JoinPoint point) throws Throwable {
            return bean.getQuestionScoreByType(3);
        }

        /**
         * Example: with questionScoreInfos holding type 2 at 30.0 then type 1 at 12.5, the advice
         * proceeds into GetQuestionSelectScoreClosure, getQuestionScoreByType(1) skips the type 2
         * entry, matches type 1 and yields 12.5, which is boxed and unboxed back to 12.5f here.
         */
        public float getQuestionSelectScore() {
            try {
                JoinPoint point = Factory.makeJP(getQuestionSelectScorePart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                // floatValue unboxes the Object returned by the advice; the closure boxed the
                // float with floatObject on the way out.
                return Conversions.floatValue(aspect.aroundJoinPoint(new GetQuestionSelectScoreClosure(state)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * With the list in the select score example, this returns 30.0 from the first entry, whose
         * type is 2.
         */
        public float getQuestionFillScore() {
            try {
                JoinPoint point = Factory.makeJP(getQuestionFillScorePart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return Conversions.floatValue(aspect.aroundJoinPoint(new GetQuestionFillScoreClosure(state)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * With that same list no entry has type 3, so this returns 0.
         */
        public float getQuestionOpenScore() {
            try {
                JoinPoint point = Factory.makeJP(getQuestionOpenScorePart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return Conversions.floatValue(aspect.aroundJoinPoint(new GetQuestionOpenScoreClosure(state)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Private, and called only from the three proceed score methods; the type code is boxed
         * into both the join point and state[1].
         */
        private float getQuestionScoreByType(int type) {
            try {
                JoinPoint point = Factory.makeJP(getQuestionScoreByTypePart, this, this, Conversions.intObject(type));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, Conversions.intObject(type), point};
                // GetQuestionScoreByTypeClosure unboxes state[1] back to the int type before
                // calling proceedGetQuestionScoreByType.
                return Conversions.floatValue(aspect.aroundJoinPoint(new GetQuestionScoreByTypeClosure(state)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Linear scan of questionScoreInfos that returns the total score of the first entry whose
         * type code equals type.
         */
        static final float proceedGetQuestionScoreByType(DataBean bean, int type, JoinPoint point) throws Throwable {
            List<QuestionScoreInfo> questionScoreInfos = bean.questionScoreInfos;
            // A null list, as when the key was missing, falls through to 0; an empty list does the
            // same.
            if (questionScoreInfos != null) {
                for (QuestionScoreInfo questionScoreInfo : questionScoreInfos) {
                    // getQuestionType is the wrapped accessor, so the advice runs for each entry
                    // examined until a match.
                    if (questionScoreInfo.getQuestionType() == type) {
                        // The first match wins; later entries with the same code are never read.
                        return questionScoreInfo.getTotalScore();
                    }
                }
            }
            // Returned both when no entry matches and when the matching total is 0, so callers
            // cannot tell the two apart.
            return 0;
        }

        /**
         * City comparison figures, all boxed so that absent keys read as null; the spend values
         * are kept as strings with no parsing here.
         */
        public static class ExamCityInfoBean implements Serializable {

            @SerializedName("city_avg_score")
            private Float cityAvgScore;

            @SerializedName("city_max_score")
            private Integer cityMaxScore;

            @SerializedName("city_max_spend")
            private String cityMaxSpend;

            @SerializedName("city_min_score")
            private Integer cityMinScore;

            @SerializedName("city_min_spend")
            private String cityMinSpend;

            @SerializedName("city_total_count")
            private Integer cityTotalCount;

            @SerializedName("self_city_rank")
            private Integer selfCityRank;

            @SerializedName("self_score")
            private Integer selfScore;

            public Float getCityAvgScore() {
                return cityAvgScore;
            }

            public void setCityAvgScore(Float cityAvgScore) {
                this.cityAvgScore = cityAvgScore;
            }

            public Integer getCityMaxScore() {
                return cityMaxScore;
            }

            public void setCityMaxScore(Integer cityMaxScore) {
                this.cityMaxScore = cityMaxScore;
            }

            public String getCityMaxSpend() {
                return cityMaxSpend;
            }

            public void setCityMaxSpend(String cityMaxSpend) {
                this.cityMaxSpend = cityMaxSpend;
            }

            public Integer getCityMinScore() {
                return cityMinScore;
            }

            public void setCityMinScore(Integer cityMinScore) {
                this.cityMinScore = cityMinScore;
            }

            public String getCityMinSpend() {
                return cityMinSpend;
            }

            public void setCityMinSpend(String cityMinSpend) {
                this.cityMinSpend = cityMinSpend;
            }

            public Integer getCityTotalCount() {
                return cityTotalCount;
            }

            public void setCityTotalCount(Integer cityTotalCount) {
                this.cityTotalCount = cityTotalCount;
            }

            public Integer getSelfCityRank() {
                return selfCityRank;
            }

            public void setSelfCityRank(Integer selfCityRank) {
                this.selfCityRank = selfCityRank;
            }

            public Integer getSelfScore() {
                return selfScore;
            }

            public void setSelfScore(Integer selfScore) {
                this.selfScore = selfScore;
            }
        }

        /**
         * No setters, so within this code both flags come only from deserialization; each is
         * method treats only 1 as true.
         */
        public static class PublishAnswerBean implements Serializable {

            @SerializedName("can_publish_answer")
            private int canPublishAnswer;

            @SerializedName("has_publish_answer")
            private int hasPublishAnswer;

            public boolean isCanPublishAnswer() {

                return canPublishAnswer == 1;
            }

            public boolean isHasPublishAnswer() {

                return hasPublishAnswer == 1;
            }
        }

        public static class TeamInfoBean implements Serializable {

            /**
             * Declares no fields, so whatever object arrives under team becomes an empty instance.
             */
            public static class TeamBean implements Serializable {

            }

            @SerializedName("id")
            private int id;

            @SerializedName("team_name")
            private String teamName;

            @SerializedName("team")
            private TeamBean team;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public TeamBean getTeam() {
                return team;
            }

            public void setTeam(TeamBean team) {
                this.team = team;
            }
        }

        /**
         * Attendance counts and the matching student lists are stored separately; nothing here
         * checks that joinNum, submittedNum, unDoNum or unSubmittedNum agree with the list sizes.
         */
        public static class Attence implements Serializable {

            @SerializedName("joinNum")
            private int joinNum;

            @SerializedName("submittedNum")
            private int submittedNum;

            @SerializedName("submittedStudents")
            private List<SubmittedStudents> submittedStudents;

            @SerializedName("unDoNum")
            private int unDoNum;

            @SerializedName("unDoStudents")
            private List<UnDoStudents> unDoStudents;

            @SerializedName("unSubmittedNum")
            private int unSubmittedNum;

            @SerializedName("unSubmittedStudents")
            private List<UnSubmittedStudents> unSubmittedStudents;

            public int getJoinNum() {
                return joinNum;
            }

            public void setJoinNum(int joinNum) {
                this.joinNum = joinNum;
            }

            public int getSubmittedNum() {
                return submittedNum;
            }

            public void setSubmittedNum(int submittedNum) {
                this.submittedNum = submittedNum;
            }

            public List<SubmittedStudents> getSubmittedStudents() {
                return submittedStudents;
            }

            public void setSubmittedStudents(List<SubmittedStudents> submittedStudents) {
                this.submittedStudents = submittedStudents;
            }

            public int getUnDoNum() {
                return unDoNum;
            }

            public void setUnDoNum(int unDoNum) {
                this.unDoNum = unDoNum;
            }

            public List<UnDoStudents> getUnDoStudents() {
                return unDoStudents;
            }

            public void setUnDoStudents(List<UnDoStudents> unDoStudents) {
                this.unDoStudents = unDoStudents;
            }

            public int getUnSubmittedNum() {
                return unSubmittedNum;
            }

            public void setUnSubmittedNum(int unSubmittedNum) {
                this.unSubmittedNum = unSubmittedNum;
            }

            public List<UnSubmittedStudents> getUnSubmittedStudents() {
                return unSubmittedStudents;
            }

            public void setUnSubmittedStudents(List<UnSubmittedStudents> unSubmittedStudents) {
                this.unSubmittedStudents = unSubmittedStudents;
            }
        }

        /**
         * id and name of one submitted student; UnDoStudents and UnSubmittedStudents below have
         * the same shape but are distinct types, so a list of one cannot be assigned to a field of
         * another.
         */
        public static class SubmittedStudents implements Serializable {
            @SerializedName("id")
            private long id;

            @SerializedName("name")
            private String name;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class UnDoStudents implements Serializable {
            @SerializedName("id")
            private long id;

            @SerializedName("name")
            private String name;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class UnSubmittedStudents implements Serializable {

            @SerializedName("id")
            private long id;

            @SerializedName("name")
            private String name;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Group details; grade, group_id and student_count are ints, so missing keys read as 0.
         */
        public static class GroupBean implements Serializable {

            @SerializedName("full_name")
            private String fullName;

            @SerializedName("grade")
            private int grade;

            @SerializedName("group_id")
            private int groupId;

            @SerializedName("group_name")
            private String groupName;

            @SerializedName("shensuan_code")
            private String shensuanCode;

            @SerializedName("student_count")
            private int studentCount;

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public int getGroupId() {
                return groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getShensuanCode() {
                return shensuanCode;
            }

            public void setShensuanCode(String shensuanCode) {
                this.shensuanCode = shensuanCode;
            }

            public int getStudentCount() {
                return studentCount;
            }

            public void setStudentCount(int studentCount) {
                this.studentCount = studentCount;
            }
        }

        /**
         * Paper metadata; only duration and questionCount go through the aspect, and every other
         * accessor touches its field directly.
         */
        public static class PaperBean implements Serializable {
            /**
             * Set by PaperBean's own initJoinPoints; as a static nested class it runs its own
             * static initializer, separate from DataBean's.
             */
            private static JoinPoint.StaticPart getQuestionCountPart = null;
            private static JoinPoint.StaticPart setQuestionCountPart = null;
            private static JoinPoint.StaticPart getDurationPart = null;
            private static JoinPoint.StaticPart setDurationPart = null;

            @SerializedName("create_time")
            private String createTime;

            @SerializedName("duration")
            private int duration;

            @SerializedName("paper_id")
            private String paperId;

            @SerializedName("question_count")
            private int questionCount;

            @SerializedName("score")
            private int score;

            @SerializedName("template_id")
            private String templateId;

            @SerializedName("title")
            private String title;

            @SerializedName("type")
            private int type;

            /**
             * These three fields keep underscore names, so their accessors are getParent_id,
             * getPublish_answer_time and getModule_type; the time stays a string.
             */
            @SerializedName("parent_id")
            private String parent_id;

            @SerializedName("publish_answer_time")
            private String publish_answer_time;

            @SerializedName("module_type")
            private int module_type;

            static {
                // Like DataBean's block, this must follow the StaticPart declarations so their
                // null initializers run first.
                initJoinPoints();
            }

            // Join point descriptors handed to the around advice.
            private static void initJoinPoints() {
                // All four PaperBean StaticParts come from this factory, labelled with PaperBean
                // as owner.
                Factory factory = new Factory("GetPaperGroupReportResultBean.java", PaperBean.class);
                getQuestionCountPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getQuestionCount",
                        "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean$PaperBean",
                        "", "", "", "int"), 325);
                setQuestionCountPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setQuestionCount",
                        "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean$PaperBean",
                        "int", "questionCount", "", "void"), 329);
                getDurationPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getDuration",
                        "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean$PaperBean",
                        "", "", "", "int"), 366);
                setDurationPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setDuration",
                        "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean$PaperBean",
                        "int", "duration", "", "void"), 370);
            }

            // Rethrows a checked Throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // PaperBean's own copy, used by its four wrapped accessors; it behaves the same as
                // DataBean's.
                throw (T) thrown;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Plain read reached through GetPaperDurationClosure.run.
             */
            static final int proceedGetDuration(PaperBean bean, JoinPoint point) {
                return bean.duration;
            }

            /**
             * Plain write reached through SetPaperDurationClosure.run with the unboxed state[1].
             */
            static final void proceedSetDuration(PaperBean bean, int duration, JoinPoint point) {
                bean.duration = duration;
            }

            /**
             * The closure boxes the int, the advice returns that Object, and intValue unboxes it
             * here.
             */
            public int getDuration() {
                try {
                    JoinPoint point = Factory.makeJP(getDurationPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    return Conversions.intValue(aspect.aroundJoinPoint(new GetPaperDurationClosure(state)
                            .linkClosureAndJoinPoint(69648)));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * The boxed duration goes into both the join point and state[1];
             * SetPaperDurationClosure unboxes state[1] before writing.
             */
            public void setDuration(int duration) {
                try {
                    JoinPoint point = Factory.makeJP(setDurationPart, this, this, Conversions.intObject(duration));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, Conversions.intObject(duration), point};
                    aspect.aroundJoinPoint(new SetPaperDurationClosure(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public int getModule_type() {
                return module_type;
            }

            public void setModule_type(int module_type) {
                this.module_type = module_type;
            }

            public String getPaperId() {
                return paperId;
            }

            public void setPaperId(String paperId) {
                this.paperId = paperId;
            }

            /**
             * Plain read reached through GetPaperQuestionCountClosure.run.
             */
            static final int proceedGetQuestionCount(PaperBean bean, JoinPoint point) {
                return bean.questionCount;
            }

            /**
             * Plain write reached through SetPaperQuestionCountClosure.run.
             */
            static final void proceedSetQuestionCount(PaperBean bean, int questionCount, JoinPoint point) {
                bean.questionCount = questionCount;
            }

            /**
             * Same wrapping as getDuration, using getQuestionCountPart and
             * GetPaperQuestionCountClosure.
             */
            public int getQuestionCount() {
                try {
                    JoinPoint point = Factory.makeJP(getQuestionCountPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    return Conversions.intValue(aspect.aroundJoinPoint(new GetPaperQuestionCountClosure(state)
                            .linkClosureAndJoinPoint(69648)));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Same wrapping as setDuration; state[1] holds the boxed count for
             * SetPaperQuestionCountClosure.
             */
            public void setQuestionCount(int questionCount) {
                try {
                    JoinPoint point = Factory.makeJP(setQuestionCountPart, this, this, Conversions.intObject(questionCount));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, Conversions.intObject(questionCount), point};
                    aspect.aroundJoinPoint(new SetPaperQuestionCountClosure(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * score is a plain int accessor, unlike duration and questionCount.
             */
            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getTemplateId() {
                return templateId;
            }

            public void setTemplateId(String templateId) {
                this.templateId = templateId;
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

            public String getParent_id() {
                return parent_id;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public String getPublish_answer_time() {
                return publish_answer_time;
            }

            public void setPublish_answer_time(String publish_answer_time) {
                this.publish_answer_time = publish_answer_time;
            }
        }

        /**
         * Exam detail block in which only regions goes through the aspect; its wrapped accessors
         * call sneakyThrow, which resolves to DataBean's since this class declares none.
         */
        public static class ExamDetailBean implements Serializable {
            private static JoinPoint.StaticPart getRegionsPart = null;
            private static JoinPoint.StaticPart setRegionsPart = null;

            @SerializedName("apply_msg")
            private ApplyMsgBean applyMsg;

            @SerializedName("exam_status")
            private int examStatus;

            @SerializedName("groups")
            private List<Group> groups;

            @SerializedName("paper_details")
            private PaperDetailsBean paperDetails;

            @SerializedName("paper_id")
            private String paperId;

            /**
             * Wildcard element type, so no bean type is bound to the array elements and callers
             * must not assume one.
             */
            @SerializedName("regions")
            private List<?> regions;

            @SerializedName("schools")
            private List<School> schools;

            @SerializedName("remaining_time")
            private RemainingTimeBean remainingTime;

            static {
                // Must stay after getRegionsPart and setRegionsPart are declared, for the same
                // textual-order reason as the other static blocks.
                initJoinPoints();
            }

            // Join point descriptors handed to the around advice.
            private static void initJoinPoints() {
                // Both ExamDetailBean StaticParts come from this factory.
                Factory factory = new Factory("GetPaperGroupReportResultBean.java", ExamDetailBean.class);
                getRegionsPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getRegions",
                        "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean$ExamDetailBean",
                        "", "", "", "java.util.List"), 586);
                setRegionsPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setRegions",
                        "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean$ExamDetailBean",
                        "java.util.List", "regions", "", "void"), 590);
            }

            public ApplyMsgBean getApplyMsg() {
                return applyMsg;
            }

            public void setApplyMsg(ApplyMsgBean applyMsg) {
                this.applyMsg = applyMsg;
            }

            public int getExamStatus() {
                return examStatus;
            }

            public void setExamStatus(int examStatus) {
                this.examStatus = examStatus;
            }

            public List<Group> getGroups() {
                return groups;
            }

            public void setGroups(List<Group> groups) {
                this.groups = groups;
            }

            public PaperDetailsBean getPaperDetails() {
                return paperDetails;
            }

            public void setPaperDetails(PaperDetailsBean paperDetails) {
                this.paperDetails = paperDetails;
            }

            public String getPaperId() {
                return paperId;
            }

            public void setPaperId(String paperId) {
                this.paperId = paperId;
            }

            /**
             * Hands back the field's own list reference to GetRegionsClosure.run.
             */
            static final List proceedGetRegions(ExamDetailBean bean, JoinPoint point) {
                return bean.regions;
            }

            static final void proceedSetRegions(ExamDetailBean bean, List regions, JoinPoint point) {
                bean.regions = regions;
            }

            /**
             * The raw List from the advice is returned as List<?> with no element check.
             */
            public List<?> getRegions() {
                try {
                    JoinPoint point = Factory.makeJP(getRegionsPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    return (List) aspect.aroundJoinPoint(new GetRegionsClosure(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * SetRegionsClosure stores state[1], the list passed here, when the advice proceeds.
             */
            public void setRegions(List<?> regions) {
                try {
                    JoinPoint point = Factory.makeJP(setRegionsPart, this, this, regions);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, regions, point};
                    aspect.aroundJoinPoint(new SetRegionsClosure(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public List<School> getSchools() {
                return schools;
            }

            public void setSchools(List<School> schools) {
                this.schools = schools;
            }

            public RemainingTimeBean getRemainingTime() {
                return remainingTime;
            }

            public void setRemainingTime(RemainingTimeBean remainingTime) {
                this.remainingTime = remainingTime;
            }

            /**
             * One group in the exam; its already_hand_in entries reuse the HandIn type from the
             * mock exam paper detail bean, so changing that type changes what this list holds.
             */
            public static class Group implements Serializable {

                @SerializedName("already_hand_in")
                private List<GetMockExamPaperDetailBean.DataBean.HandIn> alreadyHandIn;

                @SerializedName("id")
                private long id;

                @SerializedName("stu_count")
                private int stuCount;

                @SerializedName("title")
                private String title;

                public List<GetMockExamPaperDetailBean.DataBean.HandIn> getAlreadyHandIn() {
                    return alreadyHandIn;
                }

                public void setAlreadyHandIn(List<GetMockExamPaperDetailBean.DataBean.HandIn> alreadyHandIn) {
                    this.alreadyHandIn = alreadyHandIn;
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public int getStuCount() {
                    return stuCount;
                }

                public void setStuCount(int stuCount) {
                    this.stuCount = stuCount;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

            }

            /**
             * School entry with a count, id and title, all plain accessors.
             */
            public static class School implements Serializable {

                @SerializedName("count")
                private int count;

                @SerializedName("id")
                private long id;

                @SerializedName("title")
                private String title;

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            /**
             * Paper details inside the exam block; only duration goes through the aspect.
             */
            public static class PaperDetailsBean implements Serializable {
                private static JoinPoint.StaticPart getDurationPart = null;
                private static JoinPoint.StaticPart setDurationPart = null;

                /**
                 * author, begin_time and introduce are typed Object, so any JSON value shape is
                 * accepted and kept in Gson's generic form.
                 */
                @SerializedName("author")
                private Object author;

                @SerializedName("begin_time")
                private Object beginTime;

                @SerializedName("duration")
                private int duration;

                @SerializedName("introduce")
                private Object introduce;

                @SerializedName("level")
                private int level;

                @SerializedName("paper_id")
                private String paperId;

                @SerializedName("teach_book_id")
                private int teachBookId;

                @SerializedName("title")
                private String title;

                static {
                    // Must run after the two StaticPart fields above are initialized to null.
                    initJoinPoints();
                }

                // Join point descriptors handed to the around advice.
                private static void initJoinPoints() {
                    // Labels both duration StaticParts with PaperDetailsBean as owner; the method
                    // names match PaperBean's, but the declaring type string keeps them apart.
                    Factory factory = new Factory("GetPaperGroupReportResultBean.java", PaperDetailsBean.class);
                    getDurationPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "getDuration",
                            "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean$ExamDetailBean$PaperDetailsBean",
                            "", "", "", "int"), 736);
                    setDurationPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "setDuration",
                            "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean$ExamDetailBean$PaperDetailsBean",
                            "int", "duration", "", "void"), 740);
                }

                public Object getAuthor() {
                    return author;
                }

                public void setAuthor(Object author) {
                    this.author = author;
                }

                public Object getBeginTime() {
                    return beginTime;
                }

                public void setBeginTime(Object beginTime) {
                    this.beginTime = beginTime;
                }

                /**
                 * Plain read reached through GetPaperDetailsDurationClosure.run.
                 */
                static final int proceedGetDuration(PaperDetailsBean bean, JoinPoint point) {
                    return bean.duration;
                }

                static final void proceedSetDuration(PaperDetailsBean bean, int duration, JoinPoint point) {
                    bean.duration = duration;
                }

                /**
                 * Same boxing round trip as PaperBean.getDuration, but with this class's
                 * StaticPart and GetPaperDetailsDurationClosure.
                 */
                public int getDuration() {
                    try {
                        JoinPoint point = Factory.makeJP(getDurationPart, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, point};
                        return Conversions.intValue(aspect.aroundJoinPoint(new GetPaperDetailsDurationClosure(state)
                                .linkClosureAndJoinPoint(69648)));
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                /**
                 * state[1] holds the boxed duration that SetPaperDetailsDurationClosure unboxes
                 * and stores.
                 */
                public void setDuration(int duration) {
                    try {
                        JoinPoint point = Factory.makeJP(setDurationPart, this, this, Conversions.intObject(duration));
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, Conversions.intObject(duration), point};
                        aspect.aroundJoinPoint(new SetPaperDetailsDurationClosure(state)
                                .linkClosureAndJoinPoint(69648));
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                public Object getIntroduce() {
                    return introduce;
                }

                public void setIntroduce(Object introduce) {
                    this.introduce = introduce;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public String getPaperId() {
                    return paperId;
                }

                public void setPaperId(String paperId) {
                    this.paperId = paperId;
                }

                public int getTeachBookId() {
                    return teachBookId;
                }

                public void setTeachBookId(int teachBookId) {
                    this.teachBookId = teachBookId;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            /**
             * A count and a list of class id strings, both with plain accessors.
             */
            public static class ApplyMsgBean implements Serializable {

                @SerializedName("count")
                private int count;

                @SerializedName("my_class_ids")
                private List<String> myClassIds;

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public List<String> getMyClassIds() {
                    return myClassIds;
                }

                public void setMyClassIds(List<String> myClassIds) {
                    this.myClassIds = myClassIds;
                }
            }

            /**
             * Remaining time held as separate day, hours, min and second fields; nothing here
             * normalizes them, and only second goes through the aspect.
             */
            public static class RemainingTimeBean implements Serializable {
                private static JoinPoint.StaticPart getSecondPart = null;
                private static JoinPoint.StaticPart setSecondPart = null;

                @SerializedName("day")
                private int day;

                @SerializedName("hours")
                private int hours;

                @SerializedName("min")
                private int min;

                @SerializedName("second")
                private int second;

                static {
                    // Must follow getSecondPart and setSecondPart so their null initializers do
                    // not overwrite the values set here.
                    initJoinPoints();
                }

                // Join point descriptors handed to the around advice.
                private static void initJoinPoints() {
                    // Both second StaticParts come from this factory, owned by RemainingTimeBean.
                    Factory factory = new Factory("GetPaperGroupReportResultBean.java", RemainingTimeBean.class);
                    getSecondPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "getSecond",
                            "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean$ExamDetailBean$RemainingTimeBean",
                            "", "", "", "int"), 810);
                    setSecondPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "setSecond",
                            "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean$DataBean$ExamDetailBean$RemainingTimeBean",
                            "int", "second", "", "void"), 814);
                }

                public int getDay() {
                    return day;
                }

                public void setDay(int day) {
                    this.day = day;
                }

                public int getHours() {
                    return hours;
                }

                public void setHours(int hours) {
                    this.hours = hours;
                }

                public int getMin() {
                    return min;
                }

                public void setMin(int min) {
                    this.min = min;
                }

                /**
                 * Plain read reached through GetRemainingTimeSecondClosure.run; its partner below
                 * is reached through SetRemainingTimeSecondClosure.run.
                 */
                static final int proceedGetSecond(RemainingTimeBean bean, JoinPoint point) {
                    return bean.second;
                }

                static final void proceedSetSecond(RemainingTimeBean bean, int second, JoinPoint point) {
                    bean.second = second;
                }

                /**
                 * The other time fields are read directly, but second returns whatever boxed int
                 * the advice hands back, unboxed by intValue.
                 */
                public int getSecond() {
                    try {
                        JoinPoint point = Factory.makeJP(getSecondPart, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, point};
                        return Conversions.intValue(aspect.aroundJoinPoint(new GetRemainingTimeSecondClosure(state)
                                .linkClosureAndJoinPoint(69648)));
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                /**
                 * state[1] carries the boxed second value, and state[2] the join point, for
                 * SetRemainingTimeSecondClosure.
                 */
                public void setSecond(int second) {
                    try {
                        JoinPoint point = Factory.makeJP(setSecondPart, this, this, Conversions.intObject(second));
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, Conversions.intObject(second), point};
                        aspect.aroundJoinPoint(new SetRemainingTimeSecondClosure(state)
                                .linkClosureAndJoinPoint(69648));
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            }
        }
    }
}
