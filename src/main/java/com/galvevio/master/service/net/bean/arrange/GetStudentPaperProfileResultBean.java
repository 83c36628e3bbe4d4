/*
 * Models a result whose data is a list of DataBean entries. Each entry may hold a SolutionBean,
 * which in turn holds a list of NOptionsBean values. Most fields have plain getters and setters. A
 * fixed set of accessors on DataBean and SolutionBean never touch their field directly. Each one
 * builds a JoinPoint from a StaticPart prepared in its class's static initializer, packs itself
 * and its arguments into an AroundClosure subclass, and passes that closure to
 * SafeAspectJ.aspectOf().aroundJoinPoint. The field is read or written only when the closure's run
 * calls the matching static Body method.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adds a single list of DataBean entries to whatever ResultBean carries.
 */
public class GetStudentPaperProfileResultBean extends ResultBean {
    /**
     * This is null until setData is called. getData returns the stored reference itself, so edits
     * to the returned list change this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Holds one entry. question_id, question_no, question_type and solution are reached only
     * through advised accessors. Every other field has a plain accessor that reads or writes it
     * directly.
     */
    public static class DataBean {
        /**
         * There is one StaticPart per advised accessor, shared by all DataBean instances. Each is
         * null until initStaticParts runs during class initialization, and an advised accessor
         * reads it every time it builds a JoinPoint.
         */
        private static JoinPoint.StaticPart getQuestionIdStaticPart = null;
        private static JoinPoint.StaticPart setQuestionIdStaticPart = null;
        private static JoinPoint.StaticPart getQuestionNoStaticPart = null;
        private static JoinPoint.StaticPart setQuestionNoStaticPart = null;
        private static JoinPoint.StaticPart getQuestionTypeStaticPart = null;
        private static JoinPoint.StaticPart setQuestionTypeStaticPart = null;
        private static JoinPoint.StaticPart getSolutionStaticPart = null;
        private static JoinPoint.StaticPart setSolutionStaticPart = null;
        private String create_time;
        private int id;
        private int is_scan;
        private int n_answer;
        /**
         * A boolean field defaults to false and the int fields default to 0 until a setter or
         * deserialization assigns them.
         */
        private boolean n_isAnswered;
        private int n_isCorrect;
        private String n_selected;
        private String paper_id;
        private String question_id;
        private int question_no;
        private int question_type;
        private int score;

        /**
         * This group of accessors is plain: they work on the field directly, with no join point or
         * advice involved.
         */
        public boolean isN_isAnswered() {
            return n_isAnswered;
        }

        public void setN_isAnswered(boolean n_isAnswered) {
            this.n_isAnswered = n_isAnswered;
        }

        public int getN_isCorrect() {
            return n_isCorrect;
        }

        public void setN_isCorrect(int n_isCorrect) {
            this.n_isCorrect = n_isCorrect;
        }

        public String getN_selected() {
            return n_selected;
        }

        public void setN_selected(String n_selected) {
            this.n_selected = n_selected;
        }

        /**
         * The solution field is null until set. Public code reaches it only through getSolution
         * and setSolution, which go through the advice. Only the static Body methods touch it
         * directly.
         */
        private SolutionBean solution;
        private int status;
        /**
         * tag and update_time are typed Object, so any value is accepted. Callers must check the
         * runtime type before use.
         */
        private Object tag;
        private Object update_time;

        static {
            // This runs once, when DataBean is first initialized and before any instance method
            // can run. That ordering ensures the StaticPart fields are set before an advised
            // accessor passes one to Factory.makeJP.
            initStaticParts();
        }

        // Join point descriptions for the accessors routed through the SafeAspectJ around advice.
        private static void initStaticParts() {
            // The Factory is tied to the source file name and to DataBean.class. Every StaticPart
            // below is made from it as a method-execution join point with a full method signature.
            Factory factory = new Factory("GetStudentPaperProfileResultBean.java", DataBean.class);
            // The signature strings give name, declaring type, parameter types, parameter names,
            // exception types and return type. They must stay in step with the accessor they
            // describe; after a rename or retype, the join point would still report the old
            // signature.
            getQuestionIdStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getQuestion_id",
                    "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean", "", "", "",
                    "java.lang.String"), 128);
            setQuestionIdStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setQuestion_id",
                    "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean",
                    "java.lang.String", "question_id", "", "void"), 132);
            getQuestionNoStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getQuestion_no",
                    "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean", "", "", "",
                    "int"), 136);
            // An int parameter is written as the string "int", and its parameter name is listed in
            // the same order as its type.
            setQuestionNoStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setQuestion_no",
                    "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean", "int",
                    "question_no", "", "void"), 140);
            getQuestionTypeStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getQuestion_type",
                    "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean", "", "", "",
                    "int"), 144);
            setQuestionTypeStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setQuestion_type",
                    "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean", "int",
                    "question_type", "", "void"), 148);
            // Nested types appear by their binary names with '$', here both for the declaring
            // DataBean and for the SolutionBean return type.
            getSolutionStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSolution",
                    "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean", "", "", "",
                    "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean$SolutionBean"),
                    168);
            setSolutionStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setSolution",
                    "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean",
                    "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean$SolutionBean",
                    "solution", "", "void"), 172);
        }

        /**
         * Each Body method is the real field access behind an advised accessor. They are static,
         * final and package-private, so the closure classes in this package can call them with the
         * bean passed in explicitly. The JoinPoint parameter is not read.
         */
        static final String getQuestionIdBody(DataBean bean, JoinPoint point) {
            return bean.question_id;
        }

        /**
         * Returns a primitive int. GetQuestionNoClosure boxes it for the advice, and
         * getQuestion_no unboxes it.
         */
        static final int getQuestionNoBody(DataBean bean, JoinPoint point) {
            return bean.question_no;
        }

        static final int getQuestionTypeBody(DataBean bean, JoinPoint point) {
            return bean.question_type;
        }

        /**
         * Returns the stored reference, or null if no solution was ever assigned.
         */
        static final SolutionBean getSolutionBody(DataBean bean, JoinPoint point) {
            return bean.solution;
        }

        /**
         * Assigns without any check, so null or an empty string is stored as given. This runs only
         * if the advice lets the closure proceed.
         */
        static final void setQuestionIdBody(DataBean bean, String question_id, JoinPoint point) {
            bean.question_id = question_id;
        }

        /**
         * Takes an already-unboxed int. SetQuestionNoClosure turns the boxed state value back into
         * this primitive before calling.
         */
        static final void setQuestionNoBody(DataBean bean, int question_no, JoinPoint point) {
            bean.question_no = question_no;
        }

        static final void setQuestionTypeBody(DataBean bean, int question_type, JoinPoint point) {
            bean.question_type = question_type;
        }

        /**
         * Stores the reference itself, so later changes to that SolutionBean are visible through
         * this entry.
         */
        static final void setSolutionBody(DataBean bean, SolutionBean solution, JoinPoint point) {
            bean.solution = solution;
        }

        /**
         * The remaining accessors from here to getScore are plain and run no advice.
         */
        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_scan() {
            return is_scan;
        }

        public void setIs_scan(int is_scan) {
            this.is_scan = is_scan;
        }

        public int getN_answer() {
            return n_answer;
        }

        public void setN_answer(int n_answer) {
            this.n_answer = n_answer;
        }

        public String getPaper_id() {
            return paper_id;
        }

        public void setPaper_id(String paper_id) {
            this.paper_id = paper_id;
        }

        /**
         * Builds a JoinPoint with this as both this and target, then packs {this, point} in the
         * order GetQuestionIdClosure reads them. It links the closure to the join point and lets
         * the aspect run around it. The result is cast to String. The method is declared to throw
         * Throwable, so every caller must catch or rethrow it.
         */
        public String getQuestion_id() throws Throwable {
            JoinPoint point = Factory.makeJP(getQuestionIdStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (String) aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$GetQuestionIdClosure(args)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * Here the state is {this, question_id, point}, with the value at index 1 and the join
         * point at index 2, as SetQuestionIdClosure expects. Whatever aroundJoinPoint returns is
         * discarded.
         */
        public void setQuestion_id(String question_id) throws Throwable {
            JoinPoint point = Factory.makeJP(setQuestionIdStaticPart, this, this, question_id);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, question_id, point};
            aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$SetQuestionIdClosure(args)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * Works like getQuestion_id, but the Object the advice hands back is unboxed with
         * Conversions.intValue. For example, a closure result of Integer 12 is returned as 12.
         */
        public int getQuestion_no() throws Throwable {
            JoinPoint point = Factory.makeJP(getQuestionNoStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return Conversions.intValue(aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$GetQuestionNoClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        }

        /**
         * The int is boxed twice: once as the join point argument and once into the closure state.
         * For setQuestion_no(5), state[1] is Integer 5, which SetQuestionNoClosure unboxes to 5
         * for setQuestionNoBody.
         */
        public void setQuestion_no(int question_no) throws Throwable {
            JoinPoint point = Factory.makeJP(setQuestionNoStaticPart, this, this, Conversions.intObject(question_no));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(question_no), point};
            aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$SetQuestionNoClosure(args)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * Same pattern as getQuestion_no, using GetQuestionTypeClosure and its own StaticPart,
         * with the boxed result unboxed on return.
         */
        public int getQuestion_type() throws Throwable {
            JoinPoint point = Factory.makeJP(getQuestionTypeStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return Conversions.intValue(aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$GetQuestionTypeClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        }

        /**
         * Same pattern as setQuestion_no: the value is boxed for both the join point and the
         * state, then unboxed by SetQuestionTypeClosure before being stored.
         */
        public void setQuestion_type(int question_type) throws Throwable {
            JoinPoint point = Factory.makeJP(setQuestionTypeStaticPart, this, this, Conversions.intObject(question_type));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(question_type), point};
            aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$SetQuestionTypeClosure(args)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * This is a plain accessor. score is not routed through the advice.
         */
        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * Routes the read through the advice with GetSolutionClosure and casts the result to
         * SolutionBean. A null result passes the cast as null.
         */
        public SolutionBean getSolution() throws Throwable {
            JoinPoint point = Factory.makeJP(getSolutionStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (SolutionBean) aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$GetSolutionClosure(args)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * Passes the SolutionBean unchanged as both the join point argument and state[1].
         * setSolutionBody assigns it only if the advice proceeds.
         */
        public void setSolution(SolutionBean solution) throws Throwable {
            JoinPoint point = Factory.makeJP(setSolutionStaticPart, this, this, solution);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, solution, point};
            aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$SetSolutionClosure(args)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * The accessors from here to the end of DataBean are plain.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public Object getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }

        /**
         * Holds the detail of one solution. The seven advised getter and setter pairs cover
         * options, question_id, n_options and option_a through option_d, and all other fields use
         * plain accessors.
         */
        public static class SolutionBean {
            /**
             * There are fourteen StaticParts, one for each advised accessor, shared by all
             * SolutionBean instances. Each stays null until initStaticParts runs at class
             * initialization.
             */
            private static JoinPoint.StaticPart getOptionsStaticPart = null;
            private static JoinPoint.StaticPart setOptionsStaticPart = null;
            private static JoinPoint.StaticPart getQuestionIdStaticPart = null;
            private static JoinPoint.StaticPart setQuestionIdStaticPart = null;
            private static JoinPoint.StaticPart getNOptionsStaticPart = null;
            private static JoinPoint.StaticPart setNOptionsStaticPart = null;
            private static JoinPoint.StaticPart getOptionAStaticPart = null;
            private static JoinPoint.StaticPart setOptionAStaticPart = null;
            private static JoinPoint.StaticPart getOptionBStaticPart = null;
            private static JoinPoint.StaticPart setOptionBStaticPart = null;
            private static JoinPoint.StaticPart getOptionCStaticPart = null;
            private static JoinPoint.StaticPart setOptionCStaticPart = null;
            private static JoinPoint.StaticPart getOptionDStaticPart = null;
            private static JoinPoint.StaticPart setOptionDStaticPart = null;
            private String analysis;
            private String answer;
            private String create_time;
            private String id;
            private int is_block;
            private String keypoint_ids;
            private String keypoint_ids_new;
            private String keypoint_order;
            private String method;
            private String n_source;
            private String option_a;
            private String option_b;
            private String option_c;
            private String option_d;
            private String options;
            /**
             * This question_id belongs to the SolutionBean and is stored separately from the
             * enclosing DataBean's question_id. Nothing here keeps the two equal.
             */
            private String question_id;
            private String remark;
            private String source;
            private int status;
            private String title;
            private String topic;
            private String type;
            private String update_time;
            private String website;

            /**
             * This is null until set. Only the advised getN_options and setN_options expose it,
             * and neither copies the list.
             */
            private List<NOptionsBean> n_options;

            static {
                // Runs once, at SolutionBean class initialization, so every StaticPart is set
                // before an advised accessor passes it to Factory.makeJP.
                initStaticParts();
            }

            // Join point descriptions for the accessors routed through the SafeAspectJ around advice.
            private static void initStaticParts() {
                // This Factory is tied to SolutionBean.class, so these join points name
                // SolutionBean as their declaring type rather than DataBean.
                Factory factory = new Factory("GetStudentPaperProfileResultBean.java", SolutionBean.class);
                // These parts are made in a different order from the field declarations. Nothing
                // depends on that order, because each assignment stands alone.
                getOptionsStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getOptions",
                        "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean$SolutionBean",
                        "", "", "", "java.lang.String"), 255);
                setOptionsStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setOptions",
                        "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean$SolutionBean",
                        "java.lang.String", "options", "", "void"), 259);
                getQuestionIdStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getQuestion_id",
                        "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean$SolutionBean",
                        "", "", "", "java.lang.String"), 383);
                setQuestionIdStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setQuestion_id",
                        "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean$SolutionBean",
                        "java.lang.String", "question_id", "", "void"), 387);
                // The list signature is given as raw java.util.List, with no element type,
                // matching the raw type the Body methods use.
                getNOptionsStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getN_options",
                        "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean$SolutionBean",
                        "", "", "", "java.util.List"), 439);
                setNOptionsStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setN_options",
                        "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean$SolutionBean",
                        "java.util.List", "n_options", "", "void"), 443);
                getOptionAStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getOption_a",
                        "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean$SolutionBean",
                        "", "", "", "java.lang.String"), 263);
                setOptionAStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setOption_a",
                        "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean$SolutionBean",
                        "java.lang.String", "option_a", "", "void"), 267);
                getOptionBStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getOption_b",
                        "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean$SolutionBean",
                        "", "", "", "java.lang.String"), 271);
                setOptionBStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setOption_b",
                        "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean$SolutionBean",
                        "java.lang.String", "option_b", "", "void"), 275);
                getOptionCStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getOption_c",
                        "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean$SolutionBean",
                        "", "", "", "java.lang.String"), 279);
                setOptionCStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setOption_c",
                        "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean$SolutionBean",
                        "java.lang.String", "option_c", "", "void"), 283);
                getOptionDStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getOption_d",
                        "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean$SolutionBean",
                        "", "", "", "java.lang.String"), 287);
                setOptionDStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setOption_d",
                        "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean$DataBean$SolutionBean",
                        "java.lang.String", "option_d", "", "void"), 291);
            }

            /**
             * The Body methods are package-private so the SolutionBean closure classes can call
             * them. Each reads or writes one field of the bean passed in and ignores the
             * JoinPoint.
             */
            static final List getNOptionsBody(SolutionBean bean, JoinPoint point) {
                return bean.n_options;
            }

            static final String getOptionABody(SolutionBean bean, JoinPoint point) {
                return bean.option_a;
            }

            static final String getOptionBBody(SolutionBean bean, JoinPoint point) {
                return bean.option_b;
            }

            static final String getOptionCBody(SolutionBean bean, JoinPoint point) {
                return bean.option_c;
            }

            static final String getOptionDBody(SolutionBean bean, JoinPoint point) {
                return bean.option_d;
            }

            static final String getOptionsBody(SolutionBean bean, JoinPoint point) {
                return bean.options;
            }

            static final String getQuestionIdBody(SolutionBean bean, JoinPoint point) {
                return bean.question_id;
            }

            /**
             * Takes a raw List, so no element type is checked, and stores the reference itself.
             */
            static final void setNOptionsBody(SolutionBean bean, List n_options, JoinPoint point) {
                bean.n_options = n_options;
            }

            static final void setOptionABody(SolutionBean bean, String option_a, JoinPoint point) {
                bean.option_a = option_a;
            }

            static final void setOptionBBody(SolutionBean bean, String option_b, JoinPoint point) {
                bean.option_b = option_b;
            }

            static final void setOptionCBody(SolutionBean bean, String option_c, JoinPoint point) {
                bean.option_c = option_c;
            }

            static final void setOptionDBody(SolutionBean bean, String option_d, JoinPoint point) {
                bean.option_d = option_d;
            }

            /**
             * As with the other setters, null is stored without complaint, and the assignment
             * happens only if the advice lets the closure run.
             */
            static final void setOptionsBody(SolutionBean bean, String options, JoinPoint point) {
                bean.options = options;
            }

            static final void setQuestionIdBody(SolutionBean bean, String question_id, JoinPoint point) {
                bean.question_id = question_id;
            }

            /**
             * The plain accessors start here and continue to getN_source. They touch the field
             * directly, with no join point.
             */
            public String getAnalysis() {
                return analysis;
            }

            public void setAnalysis(String analysis) {
                this.analysis = analysis;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIs_block() {
                return is_block;
            }

            public void setIs_block(int is_block) {
                this.is_block = is_block;
            }

            public String getKeypoint_ids() {
                return keypoint_ids;
            }

            public void setKeypoint_ids(String keypoint_ids) {
                this.keypoint_ids = keypoint_ids;
            }

            public String getKeypoint_ids_new() {
                return keypoint_ids_new;
            }

            public void setKeypoint_ids_new(String keypoint_ids_new) {
                this.keypoint_ids_new = keypoint_ids_new;
            }

            public String getKeypoint_order() {
                return keypoint_order;
            }

            public void setKeypoint_order(String keypoint_order) {
                this.keypoint_order = keypoint_order;
            }

            public String getMethod() {
                return method;
            }

            public void setMethod(String method) {
                this.method = method;
            }

            public String getN_source() {
                return n_source;
            }

            public void setN_source(String n_source) {
                this.n_source = n_source;
            }

            /**
             * Builds a join point for this instance, packs {this, point} for GetOptionAClosure,
             * and returns the advice's result cast to String. The method declares Throwable, which
             * callers must handle.
             */
            public String getOption_a() throws Throwable {
                JoinPoint point = Factory.makeJP(getOptionAStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                return (String) aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$SolutionBean$GetOptionAClosure(args)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Packs {this, option_a, point} in the order SetOptionAClosure casts them. The
             * advice's return value is ignored.
             */
            public void setOption_a(String option_a) throws Throwable {
                JoinPoint point = Factory.makeJP(setOptionAStaticPart, this, this, option_a);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, option_a, point};
                aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$SolutionBean$SetOptionAClosure(args)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Same routing as getOption_a, through GetOptionBClosure and the option_b StaticPart.
             */
            public String getOption_b() throws Throwable {
                JoinPoint point = Factory.makeJP(getOptionBStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                return (String) aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$SolutionBean$GetOptionBClosure(args)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Same routing as setOption_a. The state order {this, option_b, point} must match
             * SetOptionBClosure.
             */
            public void setOption_b(String option_b) throws Throwable {
                JoinPoint point = Factory.makeJP(setOptionBStaticPart, this, this, option_b);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, option_b, point};
                aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$SolutionBean$SetOptionBClosure(args)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Same routing as getOption_a, through GetOptionCClosure and the option_c StaticPart.
             */
            public String getOption_c() throws Throwable {
                JoinPoint point = Factory.makeJP(getOptionCStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                return (String) aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$SolutionBean$GetOptionCClosure(args)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Same routing as setOption_a. The state order {this, option_c, point} must match
             * SetOptionCClosure.
             */
            public void setOption_c(String option_c) throws Throwable {
                JoinPoint point = Factory.makeJP(setOptionCStaticPart, this, this, option_c);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, option_c, point};
                aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$SolutionBean$SetOptionCClosure(args)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Same routing as getOption_a, through GetOptionDClosure and the option_d StaticPart.
             */
            public String getOption_d() throws Throwable {
                JoinPoint point = Factory.makeJP(getOptionDStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                return (String) aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$SolutionBean$GetOptionDClosure(args)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Same routing as setOption_a. The state order {this, option_d, point} must match
             * SetOptionDClosure.
             */
            public void setOption_d(String option_d) throws Throwable {
                JoinPoint point = Factory.makeJP(setOptionDStaticPart, this, this, option_d);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, option_d, point};
                aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$SolutionBean$SetOptionDClosure(args)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Reads the options string through GetOptionsClosure and casts the result to String.
             */
            public String getOptions() throws Throwable {
                JoinPoint point = Factory.makeJP(getOptionsStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                return (String) aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$SolutionBean$GetOptionsClosure(args)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Sends the new options string through SetOptionsClosure, which assigns it when the
             * advice proceeds.
             */
            public void setOptions(String options) throws Throwable {
                JoinPoint point = Factory.makeJP(setOptionsStaticPart, this, this, options);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, options, point};
                aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$SolutionBean$SetOptionsClosure(args)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Uses SolutionBean's own StaticPart and closure, so it reads this bean's question_id,
             * not the enclosing DataBean's.
             */
            public String getQuestion_id() throws Throwable {
                JoinPoint point = Factory.makeJP(getQuestionIdStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                return (String) aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$SolutionBean$GetQuestionIdClosure(args)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Packs {this, question_id, point} for the SolutionBean SetQuestionIdClosure. This
             * writes only the SolutionBean field.
             */
            public void setQuestion_id(String question_id) throws Throwable {
                JoinPoint point = Factory.makeJP(setQuestionIdStaticPart, this, this, question_id);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, question_id, point};
                aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$SolutionBean$SetQuestionIdClosure(args)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * The advice returns an Object, cast here to raw List and returned as
             * List<NOptionsBean> with no check on element types. A wrong element type would
             * surface only when an element is read as NOptionsBean.
             */
            public List<NOptionsBean> getN_options() throws Throwable {
                JoinPoint point = Factory.makeJP(getNOptionsStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                return (List) aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$SolutionBean$GetNOptionsClosure(args)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Passes the caller's list by reference as both the join point argument and state[1],
             * so the stored list is the caller's own object.
             */
            public void setN_options(List<NOptionsBean> n_options) throws Throwable {
                JoinPoint point = Factory.makeJP(setNOptionsStaticPart, this, this, n_options);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, n_options, point};
                aspect.aroundJoinPoint(new GetStudentPaperProfileResultBean$DataBean$SolutionBean$SetNOptionsClosure(args)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * The accessors from here to the end of SolutionBean are plain field reads and writes.
             */
            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTopic() {
                return topic;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getWebsite() {
                return website;
            }

            public void setWebsite(String website) {
                this.website = website;
            }

            /**
             * Holds a single string value per option entry, with plain accessors and no advice.
             */
            public static class NOptionsBean {
                private String value;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
