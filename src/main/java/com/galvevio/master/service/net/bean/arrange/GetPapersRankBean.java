/*
 * Parses a rank JSON object into three parts: a mastery-type string, a PaperBean holding a count,
 * and a QuestionRankBean holding rank, rate and count. Each parse method and the questionRankBean
 * accessors are split in two. The public method packs the receiver, its argument and a fresh
 * JoinPoint into a state array, wraps it in a closure and hands it to SafeAspectJ.aroundJoinPoint.
 * The static ...Body method does the real work when the closure runs. The outer parse creates and
 * fills both inner beans, which are inner classes bound to the outer instance.
 */
package com.galvevio.master.service.net.bean.arrange;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class GetPapersRankBean {
    /**
     * Keys of the rank object: "question" and "paper" hold nested objects and "mastery_type" holds
     * a string.
     */
    private static final String MASTERY_TYPE = "mastery_type";
    private static final String PAPER = "paper";
    private static final String QUESTION = "question";
    /**
     * These static parts are filled once by the static initializer, before any instance exists,
     * and every call to the matching public method shares them.
     */
    private static JoinPoint.StaticPart parsePapersRankJsonPart = null;
    private static JoinPoint.StaticPart getQuestionRankBeanPart = null;
    private static JoinPoint.StaticPart setQuestionRankBeanPart = null;
    private String mastery_type;
    private PaperBean paperBean;
    private QuestionRankBean questionRankBean;

    static {
        initJoinPoints();
    }

    // Builds the static join point descriptions used by the SafeAspectJ around advice.
    private static void initJoinPoints() {
        Factory factory = new Factory("GetPapersRankBean.java", GetPapersRankBean.class);
        parsePapersRankJsonPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "parsePapersRankJson",
                "com.galvevio.master.service.net.bean.arrange.GetPapersRankBean", "org.json.JSONObject",
                "papersRankJSONObject", "", "boolean"), 19);
        getQuestionRankBeanPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getQuestionRankBean",
                "com.galvevio.master.service.net.bean.arrange.GetPapersRankBean", "", "", "",
                "com.galvevio.master.service.net.bean.arrange.GetPapersRankBean$QuestionRankBean"), 39);
        setQuestionRankBeanPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setQuestionRankBean",
                "com.galvevio.master.service.net.bean.arrange.GetPapersRankBean",
                "com.galvevio.master.service.net.bean.arrange.GetPapersRankBean$QuestionRankBean", "questionRankBean", "",
                "void"), 43);
    }

    /**
     * Called from GetQuestionRankBeanClosure. It returns the field as is, so the result is null
     * until a parse finds a "question" object or setQuestionRankBean stores one.
     */
    static final QuestionRankBean getQuestionRankBeanBody(GetPapersRankBean bean, JoinPoint joinPoint) {
        return bean.questionRankBean;
    }

    /**
     * A null input returns false and leaves every field untouched. Each nested object is parsed
     * only when it is present, so a missing "question" or "paper" key keeps the earlier bean
     * rather than clearing it. Example:
     * {"question":{"rank":12,"rate":0.8,"num":30},"paper":{"num":5},"mastery_type":"basic"} gives
     * rank 12, rate 0.8, question num 30, paper num 5 and mastery_type "basic".
     */
    static final boolean parsePapersRankJsonBody(GetPapersRankBean bean, JSONObject papersRankJSONObject,
            JoinPoint joinPoint) throws Throwable {
        if (papersRankJSONObject == null) {
            return false;
        }
        JSONObject questionRankJSONObject = papersRankJSONObject.optJSONObject(QUESTION);
        if (questionRankJSONObject != null) {
            // A new inner bean is built on each parse, so a reference obtained earlier from
            // getQuestionRankBean keeps its old values.
            bean.questionRankBean = bean.new QuestionRankBean();
            bean.questionRankBean.parseQuestionRankJson(questionRankJSONObject);
        }
        JSONObject paperJSONObject = papersRankJSONObject.optJSONObject(PAPER);
        if (paperJSONObject != null) {
            bean.paperBean = bean.new PaperBean();
            bean.paperBean.parsePaperJson(paperJSONObject);
        }
        // When the key is absent, optString gives an empty string instead of keeping the previous
        // value.
        bean.mastery_type = papersRankJSONObject.optString(MASTERY_TYPE);
        // Any non-null object returns true, even one that has none of the three keys.
        return true;
    }

    static final void setQuestionRankBeanBody(GetPapersRankBean bean, QuestionRankBean questionRankBean,
            JoinPoint joinPoint) {
        bean.questionRankBean = questionRankBean;
    }

    public String getMastery_type() {
        return this.mastery_type;
    }

    public PaperBean getPaperBean() {
        return this.paperBean;
    }

    /**
     * aroundJoinPoint returns an Object, which is cast here, so the aspect's result must be a
     * QuestionRankBean or null.
     */
    public QuestionRankBean getQuestionRankBean() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getQuestionRankBeanPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // The order is a contract: GetQuestionRankBeanClosure reads the bean at index 0 and the
        // join point at index 1.
        Object[] state = {this, joinPoint};
        return (QuestionRankBean) aspect.aroundJoinPoint(new GetQuestionRankBeanClosure(state)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Throwable is declared because the call through the aspect can propagate whatever
     * parsePapersRankJsonBody throws, so callers must handle it or pass it on.
     */
    public boolean parsePapersRankJson(JSONObject papersRankJSONObject) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(parsePapersRankJsonPart, this, this, papersRankJSONObject);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // Index 0 is the receiver, 1 the JSON object and 2 the join point, matching the casts in
        // ParsePapersRankJsonClosure.
        Object[] state = {this, papersRankJSONObject, joinPoint};
        return Conversions.booleanValue(aspect.aroundJoinPoint(new ParsePapersRankJsonClosure(state)
                .linkClosureAndJoinPoint(69648)));
    }

    public void setMastery_type(String mastery_type) {
        this.mastery_type = mastery_type;
    }

    public void setPaperBean(PaperBean paperBean) {
        this.paperBean = paperBean;
    }

    /**
     * The setter also runs through the aspect, with state in the order receiver, value, join
     * point, which is the order SetQuestionRankBeanClosure expects.
     */
    public void setQuestionRankBean(QuestionRankBean questionRankBean) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setQuestionRankBeanPart, this, this, questionRankBean);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, questionRankBean, joinPoint};
        aspect.aroundJoinPoint(new SetQuestionRankBeanClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * This is a non-static inner class, so instances are created as bean.new PaperBean() and each
     * holds a reference to its outer GetPapersRankBean.
     */
    public class PaperBean {
        private static final String NUM = "num";
        private static JoinPoint.StaticPart parsePaperJsonPart = null;
        private int num;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("GetPapersRankBean.java", PaperBean.class);
            parsePaperJsonPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "parsePaperJson",
                    "com.galvevio.master.service.net.bean.arrange.GetPapersRankBean$PaperBean", "org.json.JSONObject",
                    "paperJSONObject", "", "boolean"), 114);
        }

        /**
         * A null input returns false and leaves num unchanged. Otherwise optInt reads num and
         * yields 0 when "num" is missing, so {} sets num to 0 and returns true.
         */
        static final boolean parsePaperJsonBody(PaperBean bean, JSONObject paperJSONObject, JoinPoint joinPoint) {
            if (paperJSONObject == null) {
                return false;
            }
            bean.num = paperJSONObject.optInt(NUM);
            return true;
        }

        public int getNum() {
            return this.num;
        }

        public boolean parsePaperJson(JSONObject paperJSONObject) throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(parsePaperJsonPart, this, this, paperJSONObject);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // This state order matches the index reads in ParsePaperJsonClosure.
            Object[] state = {this, paperJSONObject, joinPoint};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new ParsePaperJsonClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /**
     * An inner class like PaperBean, filled only from the "question" object.
     */
    public class QuestionRankBean {
        private static final String NUM = "num";
        private static final String RANK = "rank";
        private static final String RATE = "rate";
        private static JoinPoint.StaticPart parseQuestionRankJsonPart = null;
        private int num;
        private long rank;
        private double rate;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("GetPapersRankBean.java", QuestionRankBean.class);
            parseQuestionRankJsonPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "parseQuestionRankJson",
                    "com.galvevio.master.service.net.bean.arrange.GetPapersRankBean$QuestionRankBean",
                    "org.json.JSONObject", "questionRankJSONObject", "", "boolean"), 73);
        }

        /**
         * A null input returns false. Missing keys fall back to org.json defaults: rank and num
         * become 0 and rate becomes NaN. For example, {"rank":3} gives rank 3, num 0 and rate NaN,
         * so code that compares rate must allow for NaN.
         */
        static final boolean parseQuestionRankJsonBody(QuestionRankBean bean, JSONObject questionRankJSONObject,
                JoinPoint joinPoint) {
            if (questionRankJSONObject == null) {
                return false;
            }
            bean.rank = questionRankJSONObject.optLong(RANK);
            bean.rate = questionRankJSONObject.optDouble(RATE);
            bean.num = questionRankJSONObject.optInt(NUM);
            return true;
        }

        public int getNum() {
            return this.num;
        }

        public long getRank() {
            return this.rank;
        }

        public double getRate() {
            return this.rate;
        }

        public boolean parseQuestionRankJson(JSONObject questionRankJSONObject) throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(parseQuestionRankJsonPart, this, this, questionRankJSONObject);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // This state order matches the index reads in ParseQuestionRankJsonClosure.
            Object[] state = {this, questionRankJSONObject, joinPoint};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new ParseQuestionRankJsonClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRank(long rank) {
            this.rank = rank;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }
    }
}
