/*
 * Gson result model for a response whose data object carries paper and question counts. DataBean
 * maps the two longs; paper is read and written directly, while getQuestion and setQuestion are
 * routed through SafeAspectJ around advice. Each of those two builds a join point from a static
 * part prepared once in the class initializer, packs the bean, any argument and the join point
 * into a closure, and the closure's run invokes the static _aroundBody method that touches the
 * field.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * "data":{
 * "paper":4,
 * "question":240
 * }
 */
public class GetResourcePaperAndQuestionCountResultBean extends ResultBean {
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @SerializedName(value = "data")
    private DataBean data;

    public static class DataBean {
        /**
         * Descriptors for the two advised methods; makeJP in getQuestion and setQuestion relies on
         * initJoinPoints having filled them.
         */
        private static JoinPoint.StaticPart getQuestionPoint = null;
        private static JoinPoint.StaticPart setQuestionPoint = null;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("GetResourcePaperAndQuestionCountResultBean.java", DataBean.class);
            getQuestionPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getQuestion",
                    "com.galvevio.master.service.net.bean.GetResourcePaperAndQuestionCountResultBean$DataBean", "", "",
                    "", "long"), 37);
            setQuestionPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setQuestion",
                    "com.galvevio.master.service.net.bean.GetResourcePaperAndQuestionCountResultBean$DataBean", "long",
                    "question", "", "void"), 41);
        }

        /**
         * Plain body of getQuestion, called from GetQuestionClosure.run; the join point is passed
         * along but not read.
         */
        static final long getQuestion_aroundBody0(DataBean bean, JoinPoint point) {
            return bean.question;
        }

        static final void setQuestion_aroundBody2(DataBean bean, long question, JoinPoint point) {
            bean.question = question;
        }

        public long getPaper() {
            return paper;
        }

        public long getQuestion() {
            try {
                JoinPoint point = Factory.makeJP(getQuestionPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                // The advice returns an Object, so the boxed long from the closure is unboxed with
                // Conversions.longValue.
                return Conversions.longValue(aspect.aroundJoinPoint(new GetQuestionClosure(args)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                // Any throwable from the advice, checked or not, escapes unchanged while the
                // getter keeps a throws-free signature.
                throw rethrow(thrown);
            }
        }

        public void setPaper(long paper) {
            this.paper = paper;
        }

        public void setQuestion(long question) throws Throwable {
            JoinPoint point = Factory.makeJP(setQuestionPoint, this, this, Conversions.longObject(question));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Argument order must match what SetQuestionClosure.run reads: bean at 0, boxed
            // question at 1, join point at 2.
            Object[] args = {this, Conversions.longObject(question), point};
            aspect.aroundJoinPoint(new SetQuestionClosure(args).linkClosureAndJoinPoint(69648));
        }

        // Rethrows a checked throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        @SerializedName(value = "paper")
        private long paper;
        @SerializedName(value = "question")
        private long question;
    }
}
