/*
 * Holds a parsed teacher-group blessing reply: a type string, plus params holding a list of
 * message entries and a StatisBean of summary figures. fromJson and StatisBean's maxQuestion and
 * maxQuestionStudent accessors do not touch data directly. Each one builds an AspectJ JoinPoint
 * from a static StaticPart, packs its arguments and that JoinPoint into a closure, and passes the
 * closure to SafeAspectJ's aroundJoinPoint. The work itself sits in a static ...Impl method,
 * reached through the matching closure's run, so the advice decides whether it happens.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.manager.CustomGson;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GetTeacherGroupsBlessingBean {
    /**
     * Factory.makeJP reads this on every fromJson call. Static initializers run in textual order,
     * so this "= null" runs before the static block below; placing this declaration after that
     * block would reset the value after initJoinPoints set it.
     */
    private static JoinPoint.StaticPart fromJsonJoinPoint = null;

    @SerializedName("type")
    private String type;

    static {
        // Runs when the class is initialized, which the JVM finishes before any fromJson call can
        // execute, so fromJsonJoinPoint is set by then.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GetTeacherGroupsBlessingBean.java", GetTeacherGroupsBlessingBean.class);
        // Describes fromJson as strings: declaring type, one String parameter named json, no
        // exceptions, and this class as return type. A renamed or re-typed fromJson needs these
        // strings changed by hand.
        fromJsonJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "fromJson",
                "com.galvevio.master.service.net.bean.GetTeacherGroupsBlessingBean", "java.lang.String", "json", "",
                "com.galvevio.master.service.net.bean.GetTeacherGroupsBlessingBean"), 258);
    }

    // Parsing runs inside the SafeAspectJ around-advice.
    public static GetTeacherGroupsBlessingBean fromJson(String json) {
        try {
            // A static method has no this or target, hence the two nulls; json is the only
            // argument the advice sees.
            JoinPoint joinPoint = Factory.makeJP(fromJsonJoinPoint, (Object) null, (Object) null, (Object) json);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The state order {json, joinPoint} must match the indices
            // GetTeacherGroupsBlessingBeanFromJsonClosure.run reads, or its casts fail. The
            // advice's result is cast back here, so a null result yields a null bean.
            return (GetTeacherGroupsBlessingBean) aspect.aroundJoinPoint(new GetTeacherGroupsBlessingBeanFromJsonClosure(new Object[]{json, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword lets the compiler treat the method as
            // ending here, so a checked Throwable from the advice leaves fromJson with no throws
            // clause.
            throw rethrow(throwable);
        }
    }

    @SerializedName("params")
    private ParamsBean params;

    /**
     * Does the real parse and is called only from the closure's run. It is static and
     * package-private, so the closure class in the same package can call it without an instance;
     * joinPoint is unused.
     */
    static final GetTeacherGroupsBlessingBean fromJsonImpl(String json, JoinPoint joinPoint) {
        return CustomGson.getsInstance().fromJson(json, GetTeacherGroupsBlessingBean.class);
    }


    public ParamsBean getParams() {
        return params;
    }

    public String getType() {
        return type;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setType(String type) {
        this.type = type;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class ParamsBean {
        @SerializedName("blessings")
        private List<BlessingsBean> blessings;
        @SerializedName("statis")
        private StatisBean statis;

        public List<BlessingsBean> getBlessings() {
            return blessings;
        }

        public StatisBean getStatis() {
            return statis;
        }

        public void setBlessings(List<BlessingsBean> blessings) {
            this.blessings = blessings;
        }

        public void setStatis(StatisBean statis) {
            this.statis = statis;
        }

        public static class BlessingsBean {
            @SerializedName("message")
            private String message;
            @SerializedName("uid")
            private long uid;
            @SerializedName("username")
            private String username;

            public String getMessage() {
                return message;
            }

            public long getUid() {
                return uid;
            }

            public String getUsername() {
                return username;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * Summary figures under statis. Only the maxQuestion and maxQuestionStudent accessors go
         * through SafeAspectJ; every other accessor reads or writes its field directly.
         */
        public static class StatisBean {
            /**
             * These declarations come before the static block, so their null initializers run
             * first and do not overwrite what initJoinPoints stores.
             */
            private static JoinPoint.StaticPart getMaxQuestionStudentJoinPoint = null;
            private static JoinPoint.StaticPart setMaxQuestionStudentJoinPoint = null;
            private static JoinPoint.StaticPart getMaxQuestionJoinPoint = null;
            private static JoinPoint.StaticPart setMaxQuestionJoinPoint = null;

            @SerializedName("during")
            private int during;
            @SerializedName("first_paper")
            private String firstPaper;
            @SerializedName("first_paper_date")
            private int firstPaperDate;
            @SerializedName("first_student")
            private String firstStudent;
            @SerializedName("first_student_date")
            private int firstStudentDate;
            @SerializedName("max_mastery")
            private double maxMastery;
            @SerializedName("max_mastery_student")
            private String maxMasteryStudent;
            @SerializedName("max_question")
            private int maxQuestion;
            @SerializedName("max_question_student")
            private String maxQuestionStudent;
            @SerializedName("num_paper")
            private int numPaper;
            @SerializedName("num_watch_report")
            private int numWatchReport;
            @SerializedName("teacher_id")
            private long teacherId;
            @SerializedName("teacher_name")
            private String teacherName;

            static {
                initJoinPoints();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("GetTeacherGroupsBlessingBean.java", StatisBean.class);
                // The getter signatures give empty parameter strings and a return type, and the
                // setter signatures give one parameter type and name and return void.
                getMaxQuestionStudentJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getMaxQuestionStudent",
                        "com.galvevio.master.service.net.bean.GetTeacherGroupsBlessingBean$ParamsBean$StatisBean", "", "",
                        "", "java.lang.String"), 201);
                setMaxQuestionStudentJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setMaxQuestionStudent",
                        "com.galvevio.master.service.net.bean.GetTeacherGroupsBlessingBean$ParamsBean$StatisBean",
                        "java.lang.String", "maxQuestionStudent", "", "void"), 205);
                getMaxQuestionJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getMaxQuestion",
                        "com.galvevio.master.service.net.bean.GetTeacherGroupsBlessingBean$ParamsBean$StatisBean", "", "",
                        "", "int"), 209);
                setMaxQuestionJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setMaxQuestion",
                        "com.galvevio.master.service.net.bean.GetTeacherGroupsBlessingBean$ParamsBean$StatisBean", "int",
                        "maxQuestion", "", "void"), 213);
            }

            public int getDuring() {
                return during;
            }

            public String getFirstPaper() {
                return firstPaper;
            }

            public int getFirstPaperDate() {
                return firstPaperDate;
            }

            public String getFirstStudent() {
                return firstStudent;
            }

            public int getFirstStudentDate() {
                return firstStudentDate;
            }

            public double getMaxMastery() {
                return maxMastery;
            }

            public String getMaxMasteryStudent() {
                return maxMasteryStudent;
            }

            /**
             * Declares Throwable because nothing here catches what aroundJoinPoint throws, unlike
             * fromJson's rethrow; callers must handle it.
             */
            public int getMaxQuestion() throws Throwable {

                // For an instance method, this and target are both the bean itself.
                JoinPoint joinPoint = Factory.makeJP(getMaxQuestionJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // The closure boxes the int with Conversions.intObject and Conversions.intValue
                // unboxes the advice's result; intValue turns null into 0.
                return Conversions.intValue(aspect.aroundJoinPoint(new StatisBeanGetMaxQuestionClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
            }

            /**
             * Static, so the closure can call it; it reads the field through the passed bean, and
             * joinPoint is unused.
             */
            static final int getMaxQuestionImpl(StatisBean statisBean, JoinPoint joinPoint) {
                return statisBean.maxQuestion;
            }

            public String getMaxQuestionStudent() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(getMaxQuestionStudentJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();

                return (String) aspect.aroundJoinPoint(new StatisBeanGetMaxQuestionStudentClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));

            }

            static final String getMaxQuestionStudentImpl(StatisBean statisBean, JoinPoint joinPoint) {
                return statisBean.maxQuestionStudent;
            }

            public int getNumPaper() {
                return numPaper;
            }

            public int getNumWatchReport() {
                return numWatchReport;
            }

            public long getTeacherId() {
                return teacherId;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setDuring(int during) {
                this.during = during;
            }

            public void setFirstPaper(String firstPaper) {
                this.firstPaper = firstPaper;
            }

            public void setFirstPaperDate(int firstPaperDate) {
                this.firstPaperDate = firstPaperDate;
            }

            public void setFirstStudent(String firstStudent) {
                this.firstStudent = firstStudent;
            }

            public void setFirstStudentDate(int firstStudentDate) {
                this.firstStudentDate = firstStudentDate;
            }

            public void setMaxMastery(double maxMastery) {
                this.maxMastery = maxMastery;
            }

            public void setMaxMasteryStudent(String maxMasteryStudent) {
                this.maxMasteryStudent = maxMasteryStudent;
            }

            public void setMaxQuestion(int maxQuestion) throws Throwable {

                // The value is boxed twice, once for the JoinPoint and once for the closure state.
                // Example: setMaxQuestion(7) builds {this, 7, joinPoint}, the closure unboxes
                // entry 1, and setMaxQuestionImpl stores 7.
                JoinPoint joinPoint = Factory.makeJP(setMaxQuestionJoinPoint, this, this, Conversions.intObject(maxQuestion));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // The advice's return value is discarded, so only whether the advice reaches the
                // closure's run decides whether maxQuestion changes.
                aspect.aroundJoinPoint(new StatisBeanSetMaxQuestionClosure(new Object[]{this, Conversions.intObject(maxQuestion), joinPoint}).linkClosureAndJoinPoint(69648));
            }

            static final void setMaxQuestionImpl(StatisBean statisBean, int i, JoinPoint joinPoint) {
                statisBean.maxQuestion = i;
            }

            public void setMaxQuestionStudent(String maxQuestionStudent) throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(setMaxQuestionStudentJoinPoint, this, this, maxQuestionStudent);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // The state order {this, value, joinPoint} must match the indices 0, 1 and 2 that
                // StatisBeanSetMaxQuestionStudentClosure.run reads.
                aspect.aroundJoinPoint(new StatisBeanSetMaxQuestionStudentClosure(new Object[]{this, maxQuestionStudent, joinPoint}).linkClosureAndJoinPoint(69648));
            }

            static final void setMaxQuestionStudentImpl(StatisBean statisBean, String str, JoinPoint joinPoint) {
                statisBean.maxQuestionStudent = str;
            }

            public void setNumPaper(int numPaper) {
                this.numPaper = numPaper;
            }

            public void setNumWatchReport(int numWatchReport) {
                this.numWatchReport = numWatchReport;
            }

            public void setTeacherId(long teacherId) {
                this.teacherId = teacherId;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }
        }
    }
}
