/*
 * Models a JSON response whose keys Gson maps through @SerializedName: a status code, a message,
 * and a data object holding paper metadata and a list of per-question entries, each with a
 * solution. Most accessors read or write their field directly. Some PaperDetailsBean and
 * SolutionBean accessors take a longer route instead. They build an AspectJ join point from a
 * static descriptor and pack the bean, any argument and the join point into an array. They wrap
 * that array in a matching closure and hand it to SafeAspectJ's aroundJoinPoint. The closure's run
 * unpacks the array and calls a static aroundBody method, which does the actual field access.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GetPaperAnswerResultBean {
    /**
     * isOk counts only a code of exactly 0 as success; any other value, negative ones included,
     * counts as failure.
     */
    private static final int OK = 0;

    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private DataBean data;

    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * If the JSON has no code key, the int field keeps its default of 0, so such a response also
     * reports success.
     */
    public boolean isOk() {
        return code == OK;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Payload of paper metadata kept as strings, plus the list of per-question entries. Its
     * accessors use the fields directly, with no join point.
     */
    public class DataBean {
        @SerializedName("create_time")
        private String create_time;
        /**
         * Stays null if the JSON lacks this key. getPaper_details returns this same list object,
         * so changes a caller makes to it show up in the bean.
         */
        @SerializedName("paper_details")
        private List<PaperDetailsBean> paper_details;
        @SerializedName("paper_id")
        private String paper_id;
        @SerializedName("title")
        private String title;
        @SerializedName("user_id")
        private String user_id;

        public String getCreate_time() {
            return create_time;
        }

        public List<PaperDetailsBean> getPaper_details() {
            return paper_details;
        }

        public String getPaper_id() {
            return paper_id;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setPaper_details(List<PaperDetailsBean> paper_details) {
            this.paper_details = paper_details;
        }

        public void setPaper_id(String paper_id) {
            this.paper_id = paper_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * One question's entry. Its question_no, question_id, question_type and solution accessors
         * go through SafeAspectJ, while score is read and written directly.
         */
        public class PaperDetailsBean {
            /**
             * These static descriptors, one per routed accessor, are shared by all instances. They
             * stay null until initJoinPoints runs, and every call to a routed accessor passes one
             * of them to Factory.makeJP.
             */
            private static JoinPoint.StaticPart getQuestionNoJoinPoint = null;
            private static JoinPoint.StaticPart setQuestionNoJoinPoint = null;
            private static JoinPoint.StaticPart getQuestionIdJoinPoint = null;
            private static JoinPoint.StaticPart setQuestionIdJoinPoint = null;
            private static JoinPoint.StaticPart getQuestionTypeJoinPoint = null;
            private static JoinPoint.StaticPart setQuestionTypeJoinPoint = null;
            private static JoinPoint.StaticPart getSolutionJoinPoint = null;
            private static JoinPoint.StaticPart setSolutionJoinPoint = null;
            @SerializedName("question_id")
            private String question_id;
            @SerializedName("question_no")
            private int question_no;
            @SerializedName("question_type")
            private int question_type;
            @SerializedName("score")
            private int score;
            @SerializedName("solution")
            private SolutionBean solution;

            static {
                // Runs once, when the class is initialized, so every descriptor is set before any
                // instance accessor can use it.
                initJoinPoints();
            }

            // Join point descriptors for the accessors routed through SafeAspectJ's around advice
            private static void initJoinPoints() {
                // Each makeSJP pairs the method-execution kind with a signature built from the
                // method name, the declaring type, the parameter types and names, and the return
                // type. A descriptor must describe the accessor that uses it.
                Factory factory = new Factory("GetPaperAnswerResultBean.java", PaperDetailsBean.class);
                getQuestionNoJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getQuestion_no",
                        "com.galvevio.master.service.net.bean.GetPaperAnswerResultBean$DataBean$PaperDetailsBean", "", "",
                        "", "int"), 139);
                // Setter descriptors also name the parameter, here int question_no, and give void
                // as the return type.
                setQuestionNoJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setQuestion_no",
                        "com.galvevio.master.service.net.bean.GetPaperAnswerResultBean$DataBean$PaperDetailsBean", "int",
                        "question_no", "", "void"), 143);
                getQuestionIdJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getQuestion_id",
                        "com.galvevio.master.service.net.bean.GetPaperAnswerResultBean$DataBean$PaperDetailsBean", "", "",
                        "", "java.lang.String"), 147);
                setQuestionIdJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setQuestion_id",
                        "com.galvevio.master.service.net.bean.GetPaperAnswerResultBean$DataBean$PaperDetailsBean",
                        "java.lang.String", "question_id", "", "void"), 151);
                getQuestionTypeJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getQuestion_type",
                        "com.galvevio.master.service.net.bean.GetPaperAnswerResultBean$DataBean$PaperDetailsBean", "", "",
                        "", "int"), 155);
                setQuestionTypeJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setQuestion_type",
                        "com.galvevio.master.service.net.bean.GetPaperAnswerResultBean$DataBean$PaperDetailsBean", "int",
                        "question_type", "", "void"), 159);
                getSolutionJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getSolution",
                        "com.galvevio.master.service.net.bean.GetPaperAnswerResultBean$DataBean$PaperDetailsBean", "", "",
                        "",
                        "com.galvevio.master.service.net.bean.GetPaperAnswerResultBean$DataBean$PaperDetailsBean$SolutionBean"),
                        171);
                setSolutionJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setSolution",
                        "com.galvevio.master.service.net.bean.GetPaperAnswerResultBean$DataBean$PaperDetailsBean",
                        "com.galvevio.master.service.net.bean.GetPaperAnswerResultBean$DataBean$PaperDetailsBean$SolutionBean",
                        "solution", "", "void"), 175);
            }

            /**
             * These static bodies do the real field access, and each closure's run calls exactly
             * one of them. Their JoinPoint parameter is accepted but never read.
             */
            static final String getQuestion_id_aroundBody4(PaperDetailsBean bean, JoinPoint point) {
                return bean.question_id;
            }

            static final int getQuestion_no_aroundBody0(PaperDetailsBean bean, JoinPoint point) {
                return bean.question_no;
            }

            static final int getQuestion_type_aroundBody8(PaperDetailsBean bean, JoinPoint point) {
                return bean.question_type;
            }

            static final SolutionBean getSolution_aroundBody12(PaperDetailsBean bean, JoinPoint point) {
                return bean.solution;
            }

            /**
             * Setter bodies take the new value between the bean and the join point, the same order
             * in which the closures unpack state.
             */
            static final void setQuestion_id_aroundBody6(PaperDetailsBean bean, String question_id, JoinPoint point) {
                bean.question_id = question_id;
            }

            static final void setQuestion_no_aroundBody2(PaperDetailsBean bean, int question_no, JoinPoint point) {
                bean.question_no = question_no;
            }

            static final void setQuestion_type_aroundBody10(PaperDetailsBean bean, int question_type, JoinPoint point) {
                bean.question_type = question_type;
            }

            static final void setSolution_aroundBody14(PaperDetailsBean bean, SolutionBean solution, JoinPoint point) {
                bean.solution = solution;
            }

            /**
             * Builds a join point with this as both this and target, wraps {this, point} in
             * AjcClosure5, and casts the advice's result to String. Unlike the int getters, it
             * declares throws Throwable, so callers must catch or declare it.
             */
            public String getQuestion_id() throws Throwable {
                JoinPoint point = Factory.makeJP(getQuestionIdJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // The array order must match AjcClosure5's run, with the bean at 0 and the join
                // point at 1. Swapping them makes the casts there throw ClassCastException.
                Object[] os = {this, point};
                // linkClosureAndJoinPoint reads the join point from the last element of the array,
                // so point has to stay last in os.
                return (String) aspect.aroundJoinPoint(new GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure5(os)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Takes the same route as getQuestion_id, through AjcClosure1, but the advice returns
             * an Object. For example, a stored question_no of 3 comes back from the closure as
             * Integer 3, and Conversions.intValue turns it into 3 again.
             */
            public int getQuestion_no() {
                try {
                    JoinPoint point = Factory.makeJP(getQuestionNoJoinPoint, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] os = {this, point};
                    return Conversions.intValue(aspect.aroundJoinPoint(new GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure1(os)
                            .linkClosureAndJoinPoint(69648)));
                } catch (Throwable thrown) {
                    // Any Throwable from the advice, checked or not, leaves through rethrow
                    // unchanged, so this getter needs no throws clause.
                    throw rethrow(thrown);
                }
            }

            /**
             * Mirrors getQuestion_no, using its own descriptor and AjcClosure9.
             */
            public int getQuestion_type() {
                try {
                    JoinPoint point = Factory.makeJP(getQuestionTypeJoinPoint, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] os = {this, point};
                    return Conversions.intValue(aspect.aroundJoinPoint(new GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure9(os)
                            .linkClosureAndJoinPoint(69648)));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * score is not routed through the aspect, so no join point or closure is created for
             * it.
             */
            public int getScore() {
                return score;
            }

            /**
             * Follows getQuestion_no's pattern with AjcClosure13 and rethrow. It needs no
             * unboxing; it only casts the advice's Object result to SolutionBean.
             */
            public SolutionBean getSolution() {
                try {
                    JoinPoint point = Factory.makeJP(getSolutionJoinPoint, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] os = {this, point};
                    return (SolutionBean) aspect.aroundJoinPoint(new GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure13(os)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * The argument goes both into the join point, where the advice can see it, and into
             * the array at index 1, where AjcClosure7 takes it as the value to store.
             */
            public void setQuestion_id(String question_id) throws Throwable {
                JoinPoint point = Factory.makeJP(setQuestionIdJoinPoint, this, this, question_id);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] os = {this, question_id, point};
                aspect.aroundJoinPoint(new GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure7(os)
                        .linkClosureAndJoinPoint(69648));
            }

            public void setQuestion_no(int question_no) throws Throwable {
                // The int is boxed once for the join point and again for the array, and
                // AjcClosure3 unboxes state[1] before storing it. For example, 7 becomes Integer 7
                // here and is stored as 7.
                JoinPoint point = Factory.makeJP(setQuestionNoJoinPoint, this, this, Conversions.intObject(question_no));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] os = {this, Conversions.intObject(question_no), point};
                aspect.aroundJoinPoint(new GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure3(os)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Same as setQuestion_no, but with its own descriptor and AjcClosure11, which writes
             * question_type.
             */
            public void setQuestion_type(int question_type) throws Throwable {
                JoinPoint point = Factory.makeJP(setQuestionTypeJoinPoint, this, this, Conversions.intObject(question_type));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] os = {this, Conversions.intObject(question_type), point};
                aspect.aroundJoinPoint(new GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure11(os)
                        .linkClosureAndJoinPoint(69648));
            }

            public void setScore(int score) {
                this.score = score;
            }

            /**
             * Puts solution, which may be null, at index 1 for AjcClosure15 to cast and store. The
             * setter is void, so the advice's result is dropped.
             */
            public void setSolution(SolutionBean solution) throws Throwable {
                JoinPoint point = Factory.makeJP(setSolutionJoinPoint, this, this, solution);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] os = {this, solution, point};
                aspect.aroundJoinPoint(new GetPaperAnswerResultBean$DataBean$PaperDetailsBean$AjcClosure15(os)
                        .linkClosureAndJoinPoint(69648));
            }

            // Rethrows any throwable without declaring it
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // T is inferred as an unchecked type at each call site, so the cast does not wrap
                // the throwable. The method never returns normally. The RuntimeException return
                // type only lets callers write throw rethrow(...).
                throw (T) thrown;
            }

            /**
             * Solution for one question. Only its question_id accessors go through SafeAspectJ;
             * answer and type use their fields directly.
             */
            public class SolutionBean {
                /**
                 * These statics hide PaperDetailsBean's fields of the same names inside this
                 * class, so its accessors use descriptors that name SolutionBean as the declaring
                 * type.
                 */
                private static JoinPoint.StaticPart getQuestionIdJoinPoint = null;
                private static JoinPoint.StaticPart setQuestionIdJoinPoint = null;
                @SerializedName("answer")
                private String answer;
                @SerializedName("question_id")
                private String question_id;
                @SerializedName("type")
                private String type;

                static {
                    // Sets this class's own descriptors, separately from PaperDetailsBean's, when
                    // SolutionBean is first initialized.
                    initJoinPoints();
                }

                private static void initJoinPoints() {
                    Factory factory = new Factory("GetPaperAnswerResultBean.java", SolutionBean.class);
                    getQuestionIdJoinPoint = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "getQuestion_id",
                            "com.galvevio.master.service.net.bean.GetPaperAnswerResultBean$DataBean$PaperDetailsBean$SolutionBean",
                            "", "", "", "java.lang.String"), 187);
                    setQuestionIdJoinPoint = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "setQuestion_id",
                            "com.galvevio.master.service.net.bean.GetPaperAnswerResultBean$DataBean$PaperDetailsBean$SolutionBean",
                            "java.lang.String", "question_id", "", "void"), 191);
                }

                /**
                 * Called only from SolutionBean's AjcClosure1, with the bean it took from
                 * state[0].
                 */
                static final String getQuestion_id_aroundBody0(SolutionBean bean, JoinPoint point) {
                    return bean.question_id;
                }

                static final void setQuestion_id_aroundBody2(SolutionBean bean, String question_id, JoinPoint point) {
                    bean.question_id = question_id;
                }

                public String getAnswer() {
                    return answer;
                }

                /**
                 * Declares throws Throwable, like PaperDetailsBean.getQuestion_id. The array
                 * {this, point} must match the indices that SolutionBean's AjcClosure1 reads.
                 */
                public String getQuestion_id() throws Throwable {
                    JoinPoint point = Factory.makeJP(getQuestionIdJoinPoint, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] os = {this, point};
                    return (String) aspect.aroundJoinPoint(new GetPaperAnswerResultBean$DataBean$PaperDetailsBean$SolutionBean$AjcClosure1(os)
                            .linkClosureAndJoinPoint(69648));
                }

                public String getType() {
                    return type;
                }

                public void setAnswer(String answer) {
                    this.answer = answer;
                }

                /**
                 * Stores question_id through AjcClosure3, with the value at index 1 and the join
                 * point last at index 2.
                 */
                public void setQuestion_id(String question_id) throws Throwable {
                    JoinPoint point = Factory.makeJP(setQuestionIdJoinPoint, this, this, question_id);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] os = {this, question_id, point};
                    aspect.aroundJoinPoint(new GetPaperAnswerResultBean$DataBean$PaperDetailsBean$SolutionBean$AjcClosure3(os)
                            .linkClosureAndJoinPoint(69648));
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
