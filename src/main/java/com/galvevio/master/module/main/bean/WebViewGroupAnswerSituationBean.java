/*
 * Data holder for a per-question answer record filled from JSON, with each field matched to the
 * key named in its @SerializedName. fromJson and the questionId and questionNo accessors do not
 * touch fields themselves. Each builds a JoinPoint from a static descriptor, packs its arguments
 * into an array, and passes a closure to SafeAspectJ's aroundJoinPoint. When the advice proceeds,
 * the closure calls a static package-private body method that does the actual parse, read or
 * write. The remaining getters and setters work on the fields directly.
 */
package com.galvevio.master.module.main.bean;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.manager.CustomGson;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class WebViewGroupAnswerSituationBean {

    /**
     * Static descriptors, one per wrapped method, stay null until initJoinPoints runs;
     * Factory.makeJP reads them on every call of the matching method.
     */
    private static JoinPoint.StaticPart fromJsonJoinPoint = null;
    private static JoinPoint.StaticPart getQuestionIdJoinPoint = null;
    private static JoinPoint.StaticPart setQuestionIdJoinPoint = null;
    private static JoinPoint.StaticPart getQuestionNoJoinPoint = null;
    private static JoinPoint.StaticPart setQuestionNoJoinPoint = null;

    /**
     * Boxed, so a payload without group_id leaves it null and getGroupId returns null; setGroupId
     * accepts only a primitive int.
     */
    @SerializedName("group_id") private Integer groupId;
    /**
     * Primitive float, so it reads 0.0 when the key is absent from the JSON.
     */
    @SerializedName("is_correct") private float isCorrect;
    @SerializedName("paper_id") private String paperId;
    @SerializedName("question_id") private String questionId;
    /**
     * Primitive int, so it is 0 when question_no is absent.
     */
    @SerializedName("question_no") private int questionNo;
    @SerializedName("report_type") private String reportType;
    @SerializedName("team_id") private Integer teamId;

    static {
        // The descriptors must exist before any wrapped method builds a join point, and the static
        // initializer runs when the class is initialized, ahead of every such call.
        initJoinPoints();
    }

    // Builds the static join point descriptors used by the woven methods.
    private static void initJoinPoints() {
        // Each makeSJP pairs the "method-execution" kind with a signature made of modifiers,
        // method name, declaring type, parameter types and names, exception types and return type.
        Factory factory = new Factory("WebViewGroupAnswerSituationBean.java", WebViewGroupAnswerSituationBean.class);
        fromJsonJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "fromJson",
                "com.galvevio.master.module.main.bean.WebViewGroupAnswerSituationBean", "java.lang.String", "json", "",
                "com.galvevio.master.module.main.bean.WebViewGroupAnswerSituationBean"), 13);
        getQuestionIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getQuestionId",
                "com.galvevio.master.module.main.bean.WebViewGroupAnswerSituationBean", "", "", "", "java.lang.String"),
                56);
        setQuestionIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setQuestionId",
                "com.galvevio.master.module.main.bean.WebViewGroupAnswerSituationBean", "java.lang.String", "questionId",
                "", "void"), 60);
        getQuestionNoJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getQuestionNo",
                "com.galvevio.master.module.main.bean.WebViewGroupAnswerSituationBean", "", "", "", "int"), 64);
        setQuestionNoJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setQuestionNo",
                "com.galvevio.master.module.main.bean.WebViewGroupAnswerSituationBean", "int", "questionNo", "", "void"),
                68);
    }

    /**
     * Body of getQuestionNo, called from AjcClosure7 when the advice proceeds; it returns the
     * field as stored, with no checks.
     */
    static final int readQuestionNo(WebViewGroupAnswerSituationBean bean, JoinPoint joinPoint) {
        return bean.questionNo;
    }

    public static WebViewGroupAnswerSituationBean fromJson(String json) {
        try {
            // Both null arguments are the this and target objects, which a static method does not
            // have; json is recorded as the join point's single argument.
            JoinPoint joinPoint = Factory.makeJP(fromJsonJoinPoint, null, null, json);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order must match what AjcClosure1.run casts: index 0 is the JSON string and index 1
            // is the join point, so swapping them would raise a ClassCastException.
            Object[] args = {json, joinPoint};
            // Whatever the advice returns is cast to this class, so advice that returned an object
            // of another type would fail here.
            return (WebViewGroupAnswerSituationBean) aspect.aroundJoinPoint(
                    new WebViewGroupAnswerSituationBean$AjcClosure1(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // Any Throwable from the advice or the parse, checked or not, reaches the caller
            // unchanged, although fromJson declares no exceptions.
            throw rethrow(thrown);
        }
    }

    public Integer getGroupId() {
        return this.groupId;
    }

    public float getIsCorrect() {
        return this.isCorrect;
    }

    public String getPaperId() {
        return this.paperId;
    }

    public String getQuestionId() {
        try {
            // For an instance method, the bean serves as both this and target of the join point.
            JoinPoint joinPoint = Factory.makeJP(getQuestionIdJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            return (String) aspect.aroundJoinPoint(
                    new WebViewGroupAnswerSituationBean$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int getQuestionNo() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getQuestionNoJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // aroundJoinPoint returns Object, so the Integer boxed by AjcClosure7 is unboxed here.
            return Conversions.intValue(aspect.aroundJoinPoint(
                    new WebViewGroupAnswerSituationBean$AjcClosure7(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getReportType() {
        return this.reportType;
    }

    public Integer getTeamId() {
        return this.teamId;
    }

    /**
     * Boxes the argument, so this setter can never store null; only parsing can leave groupId
     * null.
     */
    public void setGroupId(int groupId) {
        this.groupId = Integer.valueOf(groupId);
    }

    public void setIsCorrect(float isCorrect) {
        this.isCorrect = isCorrect;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    /**
     * Unlike the wrapped getters, this method declares throws Throwable rather than using rethrow,
     * so callers must catch or declare Throwable.
     */
    public void setQuestionId(String questionId) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setQuestionIdJoinPoint, this, this, questionId);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // The three slots (bean, new id, join point) must stay in the order AjcClosure5.run reads
        // them.
        Object[] args = {this, questionId, joinPoint};
        aspect.aroundJoinPoint(new WebViewGroupAnswerSituationBean$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    public void setQuestionNo(int questionNo) throws Throwable {
        // The int is boxed once as the join point's argument and again for the closure state,
        // where AjcClosure9 unboxes index 1.
        JoinPoint joinPoint = Factory.makeJP(setQuestionNoJoinPoint, this, this, Conversions.intObject(questionNo));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, Conversions.intObject(questionNo), joinPoint};
        aspect.aroundJoinPoint(new WebViewGroupAnswerSituationBean$AjcClosure9(args).linkClosureAndJoinPoint(69648));
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setTeamId(int teamId) {
        this.teamId = Integer.valueOf(teamId);
    }

    /**
     * Parse body for fromJson: for example, {"question_no":3,"team_id":7} yields questionNo 3 and
     * teamId 7, while the other fields keep their defaults (null, or 0 and 0.0).
     */
    static final WebViewGroupAnswerSituationBean parseJson(String json, JoinPoint joinPoint) {
        return CustomGson.getsInstance().fromJson(json, WebViewGroupAnswerSituationBean.class);
    }

    static final String readQuestionId(WebViewGroupAnswerSituationBean bean, JoinPoint joinPoint) {
        return bean.questionId;
    }

    /**
     * Body of setQuestionId, called from AjcClosure5; it stores the reference as given, null
     * included.
     */
    static final void writeQuestionId(WebViewGroupAnswerSituationBean bean, String questionId, JoinPoint joinPoint) {
        bean.questionId = questionId;
    }

    static final void writeQuestionNo(WebViewGroupAnswerSituationBean bean, int questionNo, JoinPoint joinPoint) {
        bean.questionNo = questionNo;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred per call site and the cast is erased, so the original throwable leaves as
        // it is; writing throw rethrow(...) lets the calling method end without a return value.
        throw (T) thrown;
    }
}
