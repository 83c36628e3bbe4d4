package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * One student's test report on one paper (BusinessService.getStudentPaperTestReport). The report sits
 * under "data"; StorageService keeps the PaperReportBean as JSON per paper and student.
 */
public class GetStudentPaperTestReportResultBean extends ResultBean {

    @SerializedName("data")
    private PaperReportBean paperReportBean;

    public PaperReportBean getPaperReportBean() {
        return paperReportBean;
    }

    /**
     * The report: the paper's header, the grading hints, the answer sheet by question type, the
     * wrong-question analysis, the redo summary, the keypoint rates and the like state. The
     * question, wrong_question and redo_question accessors run through SafeAspectJ.
     */
    public static class PaperReportBean implements Serializable {
        private static JoinPoint.StaticPart getQuestionPart = null;
        private static JoinPoint.StaticPart setQuestionPart = null;
        private static JoinPoint.StaticPart getWrong_questionPart = null;
        private static JoinPoint.StaticPart setWrong_questionPart = null;
        private static JoinPoint.StaticPart getRedo_questionPart = null;
        private static JoinPoint.StaticPart setRedo_questionPart = null;

        static {
            initJoinPoints();
        }

        // Join point descriptors handed to the around advice.
        private static void initJoinPoints() {
            Factory factory = new Factory("GetStudentPaperTestReportResultBean.java", PaperReportBean.class);
            getQuestionPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getQuestion", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean",
                    "", "", "", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean"), 104);
            setQuestionPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setQuestion", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean",
                    "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean", "question", "", "void"), 108);
            getWrong_questionPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getWrong_question", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean",
                    "", "", "", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean"), 112);
            setWrong_questionPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setWrong_question", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean",
                    "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean", "wrong_question", "", "void"), 116);
            getRedo_questionPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRedo_question", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean",
                    "", "", "", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$RedoQuestionBean"), 120);
            setRedo_questionPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setRedo_question", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean",
                    "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$RedoQuestionBean", "redo_question", "", "void"), 124);
        }

        static final QuestionBean getQuestion_aroundBody0(PaperReportBean bean, JoinPoint point) {
            return bean.question;
        }

        public QuestionBean getQuestion() {
            try {
                JoinPoint point = Factory.makeJP(getQuestionPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return (QuestionBean) aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void setQuestion_aroundBody2(PaperReportBean bean, QuestionBean question, JoinPoint point) {
            bean.question = question;
        }

        public void setQuestion(QuestionBean question) {
            try {
                JoinPoint point = Factory.makeJP(setQuestionPart, this, this, question);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, question, point};
                aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$AjcClosure3(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final WrongQuestionBean getWrong_question_aroundBody4(PaperReportBean bean, JoinPoint point) {
            return bean.wrong_question;
        }

        public WrongQuestionBean getWrong_question() {
            try {
                JoinPoint point = Factory.makeJP(getWrong_questionPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return (WrongQuestionBean) aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$AjcClosure5(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void setWrong_question_aroundBody6(PaperReportBean bean, WrongQuestionBean wrong_question, JoinPoint point) {
            bean.wrong_question = wrong_question;
        }

        public void setWrong_question(WrongQuestionBean wrong_question) {
            try {
                JoinPoint point = Factory.makeJP(setWrong_questionPart, this, this, wrong_question);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, wrong_question, point};
                aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$AjcClosure7(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final RedoQuestionBean getRedo_question_aroundBody8(PaperReportBean bean, JoinPoint point) {
            return bean.redo_question;
        }

        public RedoQuestionBean getRedo_question() {
            try {
                JoinPoint point = Factory.makeJP(getRedo_questionPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return (RedoQuestionBean) aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$AjcClosure9(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void setRedo_question_aroundBody10(PaperReportBean bean, RedoQuestionBean redo_question, JoinPoint point) {
            bean.redo_question = redo_question;
        }

        public void setRedo_question(RedoQuestionBean redo_question) {
            try {
                JoinPoint point = Factory.makeJP(setRedo_questionPart, this, this, redo_question);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, redo_question, point};
                aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$AjcClosure11(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @SerializedName("paper")
        private PaperBean paper;

        @SerializedName("info")
        private InfoBean info;

        @SerializedName("question")
        private QuestionBean question;

        @SerializedName("wrong_question")
        private WrongQuestionBean wrong_question;

        /**
         * Null when the paper has no redo; the report then shows no redo section.
         */
        @SerializedName("redo_question")
        private RedoQuestionBean redo_question;

        @SerializedName("keypoint_correct_rates")
        private List<KeypointCorrectRatesBean> keypoint_correct_rates;

        @SerializedName("like")
        private LikeBean like;

        public PaperBean getPaper() {
            return paper;
        }

        public InfoBean getInfo() {
            return info;
        }

        public List<KeypointCorrectRatesBean> getKeypoint_correct_rates() {
            return keypoint_correct_rates;
        }

        public LikeBean getLike() {
            return like;
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * The paper's header: its grading status, module type, whether scores are shown, and the
         * total score of each question type (the three score accessors run through SafeAspectJ).
         */
        public static class PaperBean implements Serializable {
            private static JoinPoint.StaticPart getQuestion_open_scorePart = null;
            private static JoinPoint.StaticPart setQuestion_open_scorePart = null;
            private static JoinPoint.StaticPart getQuestion_select_scorePart = null;
            private static JoinPoint.StaticPart setQuestion_select_scorePart = null;
            private static JoinPoint.StaticPart getQuestion_fill_scorePart = null;
            private static JoinPoint.StaticPart setQuestion_fill_scorePart = null;

            static {
                initJoinPoints();
            }

            // Join point descriptors handed to the around advice.
            private static void initJoinPoints() {
                Factory factory = new Factory("GetStudentPaperTestReportResultBean.java", PaperBean.class);
                getQuestion_open_scorePart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getQuestion_open_score", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean",
                        "", "", "", "int"), 304);
                setQuestion_open_scorePart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setQuestion_open_score", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean",
                        "int", "question_open_score", "", "void"), 308);
                getQuestion_select_scorePart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getQuestion_select_score", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean",
                        "", "", "", "int"), 312);
                setQuestion_select_scorePart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setQuestion_select_score", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean",
                        "int", "question_select_score", "", "void"), 316);
                getQuestion_fill_scorePart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getQuestion_fill_score", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean",
                        "", "", "", "int"), 320);
                setQuestion_fill_scorePart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setQuestion_fill_score", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean",
                        "int", "question_fill_score", "", "void"), 324);
            }

            static final int getQuestion_open_score_aroundBody0(PaperBean bean, JoinPoint point) {
                return bean.question_open_score;
            }

            public int getQuestion_open_score() {
                try {
                    JoinPoint point = Factory.makeJP(getQuestion_open_scorePart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    return Conversions.intValue(aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean$AjcClosure1(state).linkClosureAndJoinPoint(69648)));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final void setQuestion_open_score_aroundBody2(PaperBean bean, int question_open_score, JoinPoint point) {
                bean.question_open_score = question_open_score;
            }

            public void setQuestion_open_score(int question_open_score) {
                try {
                    JoinPoint point = Factory.makeJP(setQuestion_open_scorePart, this, this, Conversions.intObject(question_open_score));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, Conversions.intObject(question_open_score), point};
                    aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean$AjcClosure3(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final int getQuestion_select_score_aroundBody4(PaperBean bean, JoinPoint point) {
                return bean.question_select_score;
            }

            public int getQuestion_select_score() {
                try {
                    JoinPoint point = Factory.makeJP(getQuestion_select_scorePart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    return Conversions.intValue(aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean$AjcClosure5(state).linkClosureAndJoinPoint(69648)));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final void setQuestion_select_score_aroundBody6(PaperBean bean, int question_select_score, JoinPoint point) {
                bean.question_select_score = question_select_score;
            }

            public void setQuestion_select_score(int question_select_score) {
                try {
                    JoinPoint point = Factory.makeJP(setQuestion_select_scorePart, this, this, Conversions.intObject(question_select_score));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, Conversions.intObject(question_select_score), point};
                    aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean$AjcClosure7(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final int getQuestion_fill_score_aroundBody8(PaperBean bean, JoinPoint point) {
                return bean.question_fill_score;
            }

            public int getQuestion_fill_score() {
                try {
                    JoinPoint point = Factory.makeJP(getQuestion_fill_scorePart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    return Conversions.intValue(aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean$AjcClosure9(state).linkClosureAndJoinPoint(69648)));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final void setQuestion_fill_score_aroundBody10(PaperBean bean, int question_fill_score, JoinPoint point) {
                bean.question_fill_score = question_fill_score;
            }

            public void setQuestion_fill_score(int question_fill_score) {
                try {
                    JoinPoint point = Factory.makeJP(setQuestion_fill_scorePart, this, this, Conversions.intObject(question_fill_score));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, Conversions.intObject(question_fill_score), point};
                    aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean$AjcClosure11(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * Grading status, read through PaperStateUtil.isGradeFinish; 4 shows the score section too.
             */
            @SerializedName("status")
            private int status;

            @SerializedName("module_type")
            private int module_type;

            /**
             * False shows the redo result as correct over total questions instead of points.
             */
            @SerializedName("n_isShowScore")
            private boolean n_isShowScore;

            @SerializedName("question_select_score")
            private int question_select_score;

            @SerializedName("question_fill_score")
            private int question_fill_score;

            @SerializedName("question_open_score")
            private int question_open_score;

            public int getStatus() {
                return status;
            }

            public int getModule_type() {
                return module_type;
            }

            public boolean isN_isShowScore() {
                return n_isShowScore;
            }

            // Rethrows a checked throwable without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Grading hints: whether worked answers still wait to be graded, and the check pages of the
         * select and fill questions (both of FillQuestion's shape).
         */
        public static class InfoBean implements Serializable {
            private static JoinPoint.StaticPart getCheckSelectQuestionPart = null;
            private static JoinPoint.StaticPart setCheckSelectQuestionPart = null;
            private static JoinPoint.StaticPart isHas_uncheck_open_questionPart = null;
            private static JoinPoint.StaticPart setHas_uncheck_open_questionPart = null;
            private static JoinPoint.StaticPart getCheckFillQuestionPart = null;
            private static JoinPoint.StaticPart setCheckFillQuestionPart = null;

            static {
                initJoinPoints();
            }

            // Join point descriptors handed to the around advice.
            private static void initJoinPoints() {
                Factory factory = new Factory("GetStudentPaperTestReportResultBean.java", InfoBean.class);
                getCheckSelectQuestionPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getCheckSelectQuestion", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean",
                        "", "", "", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$FillQuestion"), 404);
                setCheckSelectQuestionPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setCheckSelectQuestion", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean",
                        "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$FillQuestion", "checkSelectQuestion", "", "void"), 408);
                isHas_uncheck_open_questionPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "isHas_uncheck_open_question", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean",
                        "", "", "", "boolean"), 412);
                setHas_uncheck_open_questionPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setHas_uncheck_open_question", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean",
                        "boolean", "has_uncheck_open_question", "", "void"), 416);
                getCheckFillQuestionPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getCheckFillQuestion", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean",
                        "", "", "", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$FillQuestion"), 420);
                setCheckFillQuestionPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setCheckFillQuestion", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean",
                        "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$FillQuestion", "checkFillQuestion", "", "void"), 424);
            }

            static final FillQuestion getCheckSelectQuestion_aroundBody0(InfoBean bean, JoinPoint point) {
                return bean.checkSelectQuestion;
            }

            public FillQuestion getCheckSelectQuestion() {
                try {
                    JoinPoint point = Factory.makeJP(getCheckSelectQuestionPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    return (FillQuestion) aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$AjcClosure1(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final void setCheckSelectQuestion_aroundBody2(InfoBean bean, FillQuestion checkSelectQuestion, JoinPoint point) {
                bean.checkSelectQuestion = checkSelectQuestion;
            }

            public void setCheckSelectQuestion(FillQuestion checkSelectQuestion) {
                try {
                    JoinPoint point = Factory.makeJP(setCheckSelectQuestionPart, this, this, checkSelectQuestion);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, checkSelectQuestion, point};
                    aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$AjcClosure3(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final boolean isHas_uncheck_open_question_aroundBody4(InfoBean bean, JoinPoint point) {
                return bean.has_uncheck_open_question;
            }

            public boolean isHas_uncheck_open_question() {
                try {
                    JoinPoint point = Factory.makeJP(isHas_uncheck_open_questionPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    return Conversions.booleanValue(aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$AjcClosure5(state).linkClosureAndJoinPoint(69648)));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final void setHas_uncheck_open_question_aroundBody6(InfoBean bean, boolean has_uncheck_open_question, JoinPoint point) {
                bean.has_uncheck_open_question = has_uncheck_open_question;
            }

            public void setHas_uncheck_open_question(boolean has_uncheck_open_question) {
                try {
                    JoinPoint point = Factory.makeJP(setHas_uncheck_open_questionPart, this, this, Conversions.booleanObject(has_uncheck_open_question));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, Conversions.booleanObject(has_uncheck_open_question), point};
                    aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$AjcClosure7(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final FillQuestion getCheckFillQuestion_aroundBody8(InfoBean bean, JoinPoint point) {
                return bean.checkFillQuestion;
            }

            public FillQuestion getCheckFillQuestion() {
                try {
                    JoinPoint point = Factory.makeJP(getCheckFillQuestionPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    return (FillQuestion) aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$AjcClosure9(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final void setCheckFillQuestion_aroundBody10(InfoBean bean, FillQuestion checkFillQuestion, JoinPoint point) {
                bean.checkFillQuestion = checkFillQuestion;
            }

            public void setCheckFillQuestion(FillQuestion checkFillQuestion) {
                try {
                    JoinPoint point = Factory.makeJP(setCheckFillQuestionPart, this, this, checkFillQuestion);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, checkFillQuestion, point};
                    aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$AjcClosure11(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            @SerializedName("checkSelectQuestion")
            private FillQuestion checkSelectQuestion;

            @SerializedName("checkFillQuestion")
            private FillQuestion checkFillQuestion;

            @SerializedName("has_uncheck_open_question")
            private boolean has_uncheck_open_question;

            // Rethrows a checked throwable without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * A check page: its address, whether its button shows, and the button's text.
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

                public boolean isShowBtn() {
                    return showBtn;
                }

                public String getShowText() {
                    return showText;
                }
            }
        }

        /**
         * The answer sheet: the results of the select, fill and open (worked-answer) questions.
         */
        public static class QuestionBean implements Serializable {
            private static JoinPoint.StaticPart getQuestion_selectPart = null;
            private static JoinPoint.StaticPart setQuestion_selectPart = null;
            private static JoinPoint.StaticPart getQuestion_fillPart = null;
            private static JoinPoint.StaticPart setQuestion_fillPart = null;
            private static JoinPoint.StaticPart getQuestion_openPart = null;
            private static JoinPoint.StaticPart setQuestion_openPart = null;
            private static JoinPoint.StaticPart getContainSubQuestionOpenPart = null;

            static {
                initJoinPoints();
            }

            // Join point descriptors handed to the around advice.
            private static void initJoinPoints() {
                Factory factory = new Factory("GetStudentPaperTestReportResultBean.java", QuestionBean.class);
                getQuestion_selectPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getQuestion_select", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean",
                        "", "", "", "java.util.List"), 504);
                setQuestion_selectPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setQuestion_select", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean",
                        "java.util.List", "question_select", "", "void"), 508);
                getQuestion_fillPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getQuestion_fill", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean",
                        "", "", "", "java.util.List"), 512);
                setQuestion_fillPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setQuestion_fill", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean",
                        "java.util.List", "question_fill", "", "void"), 516);
                getQuestion_openPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getQuestion_open", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean",
                        "", "", "", "java.util.List"), 520);
                setQuestion_openPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setQuestion_open", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean",
                        "java.util.List", "question_open", "", "void"), 524);
                getContainSubQuestionOpenPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getContainSubQuestionOpen", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean",
                        "", "", "", "java.util.List"), 528);
            }

            static final List<QuestionResultBean> getQuestion_select_aroundBody0(QuestionBean bean, JoinPoint point) {
                return bean.question_select;
            }

            public List<QuestionResultBean> getQuestion_select() {
                try {
                    JoinPoint point = Factory.makeJP(getQuestion_selectPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    return (List<QuestionResultBean>) aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure1(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final void setQuestion_select_aroundBody2(QuestionBean bean, List<QuestionResultBean> question_select, JoinPoint point) {
                bean.question_select = question_select;
            }

            public void setQuestion_select(List<QuestionResultBean> question_select) {
                try {
                    JoinPoint point = Factory.makeJP(setQuestion_selectPart, this, this, question_select);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, question_select, point};
                    aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure3(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final List<QuestionResultBean> getQuestion_fill_aroundBody4(QuestionBean bean, JoinPoint point) {
                return bean.question_fill;
            }

            public List<QuestionResultBean> getQuestion_fill() {
                try {
                    JoinPoint point = Factory.makeJP(getQuestion_fillPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    return (List<QuestionResultBean>) aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure5(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final void setQuestion_fill_aroundBody6(QuestionBean bean, List<QuestionResultBean> question_fill, JoinPoint point) {
                bean.question_fill = question_fill;
            }

            public void setQuestion_fill(List<QuestionResultBean> question_fill) {
                try {
                    JoinPoint point = Factory.makeJP(setQuestion_fillPart, this, this, question_fill);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, question_fill, point};
                    aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure7(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final List<QuestionResultBean> getQuestion_open_aroundBody8(QuestionBean bean, JoinPoint point) {
                return bean.question_open;
            }

            public List<QuestionResultBean> getQuestion_open() {
                try {
                    JoinPoint point = Factory.makeJP(getQuestion_openPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    return (List<QuestionResultBean>) aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure9(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final void setQuestion_open_aroundBody10(QuestionBean bean, List<QuestionResultBean> question_open, JoinPoint point) {
                bean.question_open = question_open;
            }

            public void setQuestion_open(List<QuestionResultBean> question_open) {
                try {
                    JoinPoint point = Factory.makeJP(setQuestion_openPart, this, this, question_open);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, question_open, point};
                    aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure11(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final List<QuestionResultBean> getContainSubQuestionOpen_aroundBody12(QuestionBean bean, JoinPoint point) throws Throwable {
                // Open questions with sub-questions are replaced by one entry per sub-question, so the
                // answer sheet shows a circle for each part.
                List<QuestionResultBean> list = new ArrayList<>();
                List<QuestionResultBean> openQuestions = bean.getQuestion_open();
                if (openQuestions != null) {
                    for (QuestionResultBean openQuestion : openQuestions) {
                        List<QuestionResultBean> subQuestions = openQuestion.getSubQuestionResultBeanList();
                        if (subQuestions.isEmpty()) {
                            list.add(openQuestion);
                        } else {
                            list.addAll(subQuestions);
                        }
                    }
                }
                return list;
            }

            public List<QuestionResultBean> getContainSubQuestionOpen() {
                try {
                    JoinPoint point = Factory.makeJP(getContainSubQuestionOpenPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    return (List<QuestionResultBean>) aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure13(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            @SerializedName("question_select")
            private List<QuestionResultBean> question_select;

            @SerializedName("question_fill")
            private List<QuestionResultBean> question_fill;

            @SerializedName("question_open")
            private List<QuestionResultBean> question_open;

            // Rethrows a checked throwable without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * One question's result on the student's sheet: how it was answered and graded, and
             * whether a redo made it right. Most accessors run through SafeAspectJ.
             */
            public static class QuestionResultBean implements Cloneable, Serializable {
                private static JoinPoint.StaticPart getQuestion_idPart = null;
                private static JoinPoint.StaticPart setQuestion_idPart = null;
                private static JoinPoint.StaticPart getQuestion_noPart = null;
                private static JoinPoint.StaticPart setQuestion_noPart = null;
                private static JoinPoint.StaticPart getQuestion_typePart = null;
                private static JoinPoint.StaticPart setQuestion_typePart = null;
                private static JoinPoint.StaticPart isN_isShowRedoRightIconPart = null;
                private static JoinPoint.StaticPart setN_isShowRedoRightIconPart = null;
                private static JoinPoint.StaticPart isOpen_question_uncheckPart = null;
                private static JoinPoint.StaticPart isOpenQuestionReDoUncheckPart = null;
                private static JoinPoint.StaticPart setOpen_question_uncheckPart = null;
                private static JoinPoint.StaticPart getSolutionPart = null;
                private static JoinPoint.StaticPart setSolutionPart = null;
                private static JoinPoint.StaticPart getQuestionTitlePart = null;
                private static JoinPoint.StaticPart setQuestionTitlePart = null;
                private static JoinPoint.StaticPart getSubQuestionResultBeanListPart = null;
                private static JoinPoint.StaticPart clonePart = null;

                static {
                    initJoinPoints();
                }

                // Join point descriptors handed to the around advice.
                private static void initJoinPoints() {
                    Factory factory = new Factory("GetStudentPaperTestReportResultBean.java", QuestionResultBean.class);
                    getQuestion_idPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "getQuestion_id", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean",
                            "", "", "", "java.lang.String"), 604);
                    setQuestion_idPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "setQuestion_id", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean",
                            "java.lang.String", "question_id", "", "void"), 608);
                    getQuestion_noPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "getQuestion_no", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean",
                            "", "", "", "int"), 612);
                    setQuestion_noPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "setQuestion_no", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean",
                            "int", "question_no", "", "void"), 616);
                    getQuestion_typePart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "getQuestion_type", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean",
                            "", "", "", "int"), 620);
                    setQuestion_typePart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "setQuestion_type", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean",
                            "int", "question_type", "", "void"), 624);
                    isN_isShowRedoRightIconPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "isN_isShowRedoRightIcon", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean",
                            "", "", "", "boolean"), 628);
                    setN_isShowRedoRightIconPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "setN_isShowRedoRightIcon", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean",
                            "boolean", "n_isShowRedoRightIcon", "", "void"), 632);
                    isOpen_question_uncheckPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "isOpen_question_uncheck", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean",
                            "", "", "", "boolean"), 636);
                    isOpenQuestionReDoUncheckPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "isOpenQuestionReDoUncheck", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean",
                            "", "", "", "boolean"), 640);
                    setOpen_question_uncheckPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "setOpen_question_uncheck", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean",
                            "boolean", "open_question_uncheck", "", "void"), 644);
                    getSolutionPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "getSolution", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean",
                            "", "", "", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$Solution"), 648);
                    setSolutionPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "setSolution", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean",
                            "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$Solution", "solution", "", "void"), 652);
                    getQuestionTitlePart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "getQuestionTitle", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean",
                            "", "", "", "java.lang.String"), 656);
                    setQuestionTitlePart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "setQuestionTitle", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean",
                            "java.lang.String", "questionTitle", "", "void"), 660);
                    getSubQuestionResultBeanListPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "getSubQuestionResultBeanList", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean",
                            "", "", "", "java.util.List"), 664);
                    clonePart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "clone", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean",
                            "", "", "", "java.lang.Object"), 668);
                }

                static final String getQuestion_id_aroundBody0(QuestionResultBean bean, JoinPoint point) {
                    return bean.question_id;
                }

                public String getQuestion_id() {
                    try {
                        JoinPoint point = Factory.makeJP(getQuestion_idPart, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, point};
                        return (String) aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure1(state).linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                static final void setQuestion_id_aroundBody2(QuestionResultBean bean, String question_id, JoinPoint point) {
                    bean.question_id = question_id;
                }

                public void setQuestion_id(String question_id) {
                    try {
                        JoinPoint point = Factory.makeJP(setQuestion_idPart, this, this, question_id);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, question_id, point};
                        aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure3(state).linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                static final int getQuestion_no_aroundBody4(QuestionResultBean bean, JoinPoint point) {
                    return bean.question_no;
                }

                public int getQuestion_no() {
                    try {
                        JoinPoint point = Factory.makeJP(getQuestion_noPart, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, point};
                        return Conversions.intValue(aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure5(state).linkClosureAndJoinPoint(69648)));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                static final void setQuestion_no_aroundBody6(QuestionResultBean bean, int question_no, JoinPoint point) {
                    bean.question_no = question_no;
                }

                public void setQuestion_no(int question_no) {
                    try {
                        JoinPoint point = Factory.makeJP(setQuestion_noPart, this, this, Conversions.intObject(question_no));
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, Conversions.intObject(question_no), point};
                        aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure7(state).linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                static final int getQuestion_type_aroundBody8(QuestionResultBean bean, JoinPoint point) {
                    return bean.question_type;
                }

                public int getQuestion_type() {
                    try {
                        JoinPoint point = Factory.makeJP(getQuestion_typePart, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, point};
                        return Conversions.intValue(aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure9(state).linkClosureAndJoinPoint(69648)));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                static final void setQuestion_type_aroundBody10(QuestionResultBean bean, int question_type, JoinPoint point) {
                    bean.question_type = question_type;
                }

                public void setQuestion_type(int question_type) {
                    try {
                        JoinPoint point = Factory.makeJP(setQuestion_typePart, this, this, Conversions.intObject(question_type));
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, Conversions.intObject(question_type), point};
                        aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure11(state).linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                static final boolean isN_isShowRedoRightIcon_aroundBody12(QuestionResultBean bean, JoinPoint point) {
                    return bean.n_isShowRedoRightIcon;
                }

                public boolean isN_isShowRedoRightIcon() {
                    try {
                        JoinPoint point = Factory.makeJP(isN_isShowRedoRightIconPart, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, point};
                        return Conversions.booleanValue(aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure13(state).linkClosureAndJoinPoint(69648)));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                static final void setN_isShowRedoRightIcon_aroundBody14(QuestionResultBean bean, boolean n_isShowRedoRightIcon, JoinPoint point) {
                    bean.n_isShowRedoRightIcon = n_isShowRedoRightIcon;
                }

                public void setN_isShowRedoRightIcon(boolean n_isShowRedoRightIcon) {
                    try {
                        JoinPoint point = Factory.makeJP(setN_isShowRedoRightIconPart, this, this, Conversions.booleanObject(n_isShowRedoRightIcon));
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, Conversions.booleanObject(n_isShowRedoRightIcon), point};
                        aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure15(state).linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                static final boolean isOpen_question_uncheck_aroundBody16(QuestionResultBean bean, JoinPoint point) {
                    return bean.open_question_uncheck;
                }

                public boolean isOpen_question_uncheck() {
                    try {
                        JoinPoint point = Factory.makeJP(isOpen_question_uncheckPart, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, point};
                        return Conversions.booleanValue(aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure17(state).linkClosureAndJoinPoint(69648)));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                static final boolean isOpenQuestionReDoUncheck_aroundBody18(QuestionResultBean bean, JoinPoint point) {
                    return bean.openQuestionReDoUncheck;
                }

                public boolean isOpenQuestionReDoUncheck() {
                    try {
                        JoinPoint point = Factory.makeJP(isOpenQuestionReDoUncheckPart, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, point};
                        return Conversions.booleanValue(aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure19(state).linkClosureAndJoinPoint(69648)));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                static final void setOpen_question_uncheck_aroundBody20(QuestionResultBean bean, boolean open_question_uncheck, JoinPoint point) {
                    bean.open_question_uncheck = open_question_uncheck;
                }

                public void setOpen_question_uncheck(boolean open_question_uncheck) {
                    try {
                        JoinPoint point = Factory.makeJP(setOpen_question_uncheckPart, this, this, Conversions.booleanObject(open_question_uncheck));
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, Conversions.booleanObject(open_question_uncheck), point};
                        aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure21(state).linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                static final Solution getSolution_aroundBody22(QuestionResultBean bean, JoinPoint point) {
                    return bean.solution;
                }

                public Solution getSolution() {
                    try {
                        JoinPoint point = Factory.makeJP(getSolutionPart, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, point};
                        return (Solution) aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure23(state).linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                static final void setSolution_aroundBody24(QuestionResultBean bean, Solution solution, JoinPoint point) {
                    bean.solution = solution;
                }

                public void setSolution(Solution solution) {
                    try {
                        JoinPoint point = Factory.makeJP(setSolutionPart, this, this, solution);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, solution, point};
                        aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure25(state).linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                static final String getQuestionTitle_aroundBody26(QuestionResultBean bean, JoinPoint point) {
                    // A sub-question copy carries its own title; otherwise the question number is shown.
                    return bean.questionTitle != null ? bean.questionTitle : String.valueOf(bean.question_no);
                }

                public String getQuestionTitle() {
                    try {
                        JoinPoint point = Factory.makeJP(getQuestionTitlePart, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, point};
                        return (String) aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure27(state).linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                static final void setQuestionTitle_aroundBody28(QuestionResultBean bean, String questionTitle, JoinPoint point) {
                    bean.questionTitle = questionTitle;
                }

                public void setQuestionTitle(String questionTitle) {
                    try {
                        JoinPoint point = Factory.makeJP(setQuestionTitlePart, this, this, questionTitle);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, questionTitle, point};
                        aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure29(state).linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                static final List<QuestionResultBean> getSubQuestionResultBeanList_aroundBody30(QuestionResultBean bean, JoinPoint point) throws Throwable {
                    // One copy per sub-question, titled "<question_no>-<answer_no>"; empty when the question
                    // has none.
                    List<QuestionResultBean> list = new ArrayList<>();
                    Solution solution = bean.getSolution();
                    if (solution != null && solution.getSub_questions() != null) {
                        for (Solution.SubQuestion subQuestion : solution.getSub_questions()) {
                            QuestionResultBean copy = (QuestionResultBean) bean.clone();
                            copy.setQuestionTitle(bean.getQuestion_no() + "-" + subQuestion.getAnswer_no());
                            list.add(copy);
                        }
                    }
                    return list;
                }

                public List<QuestionResultBean> getSubQuestionResultBeanList() {
                    try {
                        JoinPoint point = Factory.makeJP(getSubQuestionResultBeanListPart, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, point};
                        return (List<QuestionResultBean>) aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure31(state).linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                static final Object clone_aroundBody32(QuestionResultBean bean, JoinPoint point) {
                    // Shallow copy: the copy shares the solution with this bean.
                    try {
                        return bean.superClone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                        return null;
                    }
                }

                public Object clone() {
                    try {
                        JoinPoint point = Factory.makeJP(clonePart, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] state = {this, point};
                        return aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure33(state).linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                @SerializedName("question_id")
                private String question_id;

                @SerializedName("question_no")
                private int question_no;

                /**
                 * 1 select, 2 fill, any other value a worked-answer question.
                 */
                @SerializedName("question_type")
                private int question_type;

                /**
                 * 1 right, 0 wrong, any other value partly right.
                 */
                @SerializedName("n_isCorrect")
                private int n_isCorrect;

                @SerializedName("n_isAnswered")
                private boolean n_isAnswered;

                @SerializedName("n_isMark")
                private boolean n_isMark;

                @SerializedName("has_teacher_mark")
                private boolean has_teacher_mark;

                @SerializedName("uncheck")
                private boolean uncheck;

                @SerializedName("n_isShowRedoRightIcon")
                private boolean n_isShowRedoRightIcon;

                @SerializedName("open_question_uncheck")
                private boolean open_question_uncheck;

                @SerializedName("open_question_redo_uncheck")
                private boolean openQuestionReDoUncheck;

                @SerializedName("solution")
                private Solution solution;

                /**
                 * Set on the sub-question copies only.
                 */
                private String questionTitle;

                public int getN_isCorrect() {
                    return n_isCorrect;
                }

                public boolean isN_isAnswered() {
                    return n_isAnswered;
                }

                public boolean isN_isMark() {
                    return n_isMark;
                }

                public boolean isHas_teacher_mark() {
                    return has_teacher_mark;
                }

                public boolean isUncheck() {
                    return uncheck;
                }

                private Object superClone() throws CloneNotSupportedException {
                    return super.clone();
                }

                // Rethrows a checked throwable without declaring it.
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                /**
                 * The question's solution as far as the answer sheet needs it: its sub-questions.
                 */
                public static class Solution implements Serializable {
                    @SerializedName("sub_questions")
                    private List<SubQuestion> sub_questions;

                    public List<SubQuestion> getSub_questions() {
                        return sub_questions;
                    }

                    public static class SubQuestion implements Serializable {
                        @SerializedName("answer_no")
                        private int answer_no;

                        public int getAnswer_no() {
                            return answer_no;
                        }
                    }
                }
            }
        }

        /**
         * The wrong-question analysis: how many questions were wrong, how many the student has not
         * yet marked with a reason, and the wrong questions grouped by reason.
         */
        public static class WrongQuestionBean implements Serializable {
            private static JoinPoint.StaticPart getFirst_wrong_noPart = null;
            private static JoinPoint.StaticPart setFirst_wrong_noPart = null;
            private static JoinPoint.StaticPart getWrong_question_countPart = null;
            private static JoinPoint.StaticPart setWrong_question_countPart = null;
            private static JoinPoint.StaticPart getWrong_typesPart = null;
            private static JoinPoint.StaticPart setWrong_typesPart = null;

            static {
                initJoinPoints();
            }

            // Join point descriptors handed to the around advice.
            private static void initJoinPoints() {
                Factory factory = new Factory("GetStudentPaperTestReportResultBean.java", WrongQuestionBean.class);
                getFirst_wrong_noPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getFirst_wrong_no", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean",
                        "", "", "", "int"), 804);
                setFirst_wrong_noPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setFirst_wrong_no", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean",
                        "int", "first_wrong_no", "", "void"), 808);
                getWrong_question_countPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getWrong_question_count", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean",
                        "", "", "", "int"), 812);
                setWrong_question_countPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setWrong_question_count", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean",
                        "int", "wrong_question_count", "", "void"), 816);
                getWrong_typesPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getWrong_types", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean",
                        "", "", "", "java.util.List"), 820);
                setWrong_typesPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setWrong_types", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean",
                        "java.util.List", "wrong_types", "", "void"), 824);
            }

            static final int getFirst_wrong_no_aroundBody0(WrongQuestionBean bean, JoinPoint point) {
                return bean.first_wrong_no;
            }

            public int getFirst_wrong_no() {
                try {
                    JoinPoint point = Factory.makeJP(getFirst_wrong_noPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    return Conversions.intValue(aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean$AjcClosure1(state).linkClosureAndJoinPoint(69648)));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final void setFirst_wrong_no_aroundBody2(WrongQuestionBean bean, int first_wrong_no, JoinPoint point) {
                bean.first_wrong_no = first_wrong_no;
            }

            public void setFirst_wrong_no(int first_wrong_no) {
                try {
                    JoinPoint point = Factory.makeJP(setFirst_wrong_noPart, this, this, Conversions.intObject(first_wrong_no));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, Conversions.intObject(first_wrong_no), point};
                    aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean$AjcClosure3(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final int getWrong_question_count_aroundBody4(WrongQuestionBean bean, JoinPoint point) {
                return bean.wrong_question_count;
            }

            public int getWrong_question_count() {
                try {
                    JoinPoint point = Factory.makeJP(getWrong_question_countPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    return Conversions.intValue(aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean$AjcClosure5(state).linkClosureAndJoinPoint(69648)));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final void setWrong_question_count_aroundBody6(WrongQuestionBean bean, int wrong_question_count, JoinPoint point) {
                bean.wrong_question_count = wrong_question_count;
            }

            public void setWrong_question_count(int wrong_question_count) {
                try {
                    JoinPoint point = Factory.makeJP(setWrong_question_countPart, this, this, Conversions.intObject(wrong_question_count));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, Conversions.intObject(wrong_question_count), point};
                    aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean$AjcClosure7(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final List<WrongTypesBean> getWrong_types_aroundBody8(WrongQuestionBean bean, JoinPoint point) {
                return bean.wrong_types;
            }

            public List<WrongTypesBean> getWrong_types() {
                try {
                    JoinPoint point = Factory.makeJP(getWrong_typesPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    return (List<WrongTypesBean>) aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean$AjcClosure9(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            static final void setWrong_types_aroundBody10(WrongQuestionBean bean, List<WrongTypesBean> wrong_types, JoinPoint point) {
                bean.wrong_types = wrong_types;
            }

            public void setWrong_types(List<WrongTypesBean> wrong_types) {
                try {
                    JoinPoint point = Factory.makeJP(setWrong_typesPart, this, this, wrong_types);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, wrong_types, point};
                    aspect.aroundJoinPoint(new GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean$AjcClosure11(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            @SerializedName("first_wrong_no")
            private int first_wrong_no;

            @SerializedName("wrong_question_count")
            private int wrong_question_count;

            @SerializedName("not_mark_count")
            private int not_mark_count;

            @SerializedName("wrong_types")
            private List<WrongTypesBean> wrong_types;

            public int getNot_mark_count() {
                return not_mark_count;
            }

            // Rethrows a checked throwable without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * One reason: its type (-1 for the catch-all), its name, and the numbers of the questions
             * given it.
             */
            public static class WrongTypesBean implements Serializable {
                @SerializedName("type")
                private int type;

                @SerializedName("type_name")
                private String type_name;

                @SerializedName("count")
                private int count;

                @SerializedName("question_no")
                private List<Integer> question_no;

                public int getType() {
                    return type;
                }

                public String getType_name() {
                    return type_name;
                }

                public int getCount() {
                    return count;
                }

                public List<Integer> getQuestion_no() {
                    return question_no;
                }
            }
        }

        /**
         * The redo summary: status 0 not redone, 1 redone, 2 being graded; the redo score, how many
         * wrong questions are not redone, and whether the report shows the redo section.
         */
        public static class RedoQuestionBean implements Serializable {
            @SerializedName("status")
            private int status;

            @SerializedName("score")
            private String score;

            @SerializedName("not_redo_count")
            private int not_redo_count;

            @SerializedName("is_show_redo_entry")
            private boolean is_show_redo_entry;

            public int getStatus() {
                return status;
            }

            public String getScore() {
                return score;
            }

            public int getNot_redo_count() {
                return not_redo_count;
            }

            public boolean isIs_show_redo_entry() {
                return is_show_redo_entry;
            }
        }

        /**
         * One keypoint's correct rate, on a 0-100 scale.
         */
        public static class KeypointCorrectRatesBean implements Serializable {
            @SerializedName("title")
            private String title;

            @SerializedName("correct_rate")
            private float correct_rate;

            public String getTitle() {
                return title;
            }

            public float getCorrect_rate() {
                return correct_rate;
            }
        }

        /**
         * The like state of the report: the id the like request names and whether this
         * teacher liked it.
         */
        public static class LikeBean implements Serializable {
            @SerializedName("like_source_id")
            private int likeSourceId;

            @SerializedName("self_liked")
            private boolean selfLiked;

            public int getLikeSourceId() {
                return likeSourceId;
            }

            public boolean isSelfLiked() {
                return selfLiked;
            }

            public void setSelfLiked(boolean selfLiked) {
                this.selfLiked = selfLiked;
            }
        }
    }
}
