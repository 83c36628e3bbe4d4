/*
 * A Realm object holding one answer entry: paper id, question number, chosen answer, question type
 * and score. Most accessors call the matching realmGet$/realmSet$ method directly. Realm's proxy
 * subclass overrides those methods for managed objects, so reads and writes reach the stored row.
 * The questionNo and questionType accessors instead make an AspectJ join point and pass a closure
 * to the SafeAspectJ around-advice. That closure calls the static read/write helpers, which end in
 * the same realmGet$/realmSet$ calls. The static initializer fills the join point descriptors
 * those four accessors need.
 */
package com.galvevio.master.service.storage.bean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.PaperAnswerRealmBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PaperAnswerRealmBean extends RealmObject implements PaperAnswerRealmBeanRealmProxyInterface {
    /**
     * These strings match the persisted field names below, so renaming a field means updating its
     * constant too.
     */
    public static final String PAPER_ID = "paperId";
    public static final String QUESTION_NO = "questionNo";
    public static final String QUESTION_TYPE = "questionType";
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;
    private String paperId;

    private int questionNo;
    private int choiceAnswer;
    private int questionType;

    private int score;

    /**
     * Only Realm's generated proxy subclass passes this check. An instance made with new skips it
     * and stays unmanaged, backed by the plain fields.
     */
    public PaperAnswerRealmBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getChoiceAnswer() {
        return realmGet$choiceAnswer();
    }

    public String getPaperId() {
        return realmGet$paperId();
    }

    /**
     * These static join point descriptors are set once by initStaticParts from the static block.
     * Each woven accessor passes its own descriptor to Factory.makeJP.
     */
    private static JoinPoint.StaticPart questionNoGetterPart;
    private static JoinPoint.StaticPart questionNoSetterPart;
    private static JoinPoint.StaticPart questionTypeGetterPart;
    private static JoinPoint.StaticPart questionTypeSetterPart;

    // Woven accessors: the real work runs inside the SafeAspectJ around-advice via the closure classes.
    public int getQuestionNo() {
        try {
            // A fresh join point is made on every call, with this as both the executing object and
            // the target.
            JoinPoint joinPoint = Factory.makeJP(questionNoGetterPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order matters: the closure reads state[0] as the bean and state[1] as the join
            // point.
            Object[] args = {this, joinPoint};
            // The advice returns an Object, which is unboxed to int here. When the advice runs the
            // closure, the value is the boxed field read by readQuestionNo.
            return Conversions.intValue(aspect.aroundJoinPoint(new PaperAnswerRealmBean$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached. Any throwable from the advice
            // leaves unchanged, even a checked one that this signature does not declare.
            throw rethrow(thrown);
        }
    }

    public int getScore() {
        return realmGet$score();
    }

    public void setChoiceAnswer(int choiceAnswer) {
        realmSet$choiceAnswer(choiceAnswer);
    }

    public void setPaperId(String paperId) {
        realmSet$paperId(paperId);
    }

    public void setQuestionNo(int questionNo) {
        try {
            // The boxed questionNo goes into the join point, so the advice can see the argument.
            // It also goes into args at index 1, where the closure unboxes it.
            JoinPoint joinPoint = Factory.makeJP(questionNoSetterPart, this, this, Conversions.intObject(questionNo));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(questionNo), joinPoint};
            // The advice's return value is discarded. The field is written only when the advice
            // runs the closure.
            aspect.aroundJoinPoint(new PaperAnswerRealmBean$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setScore(int score) {
        realmSet$score(score);
    }

    /**
     * Builds one method-execution static part per woven accessor. Each one is described by
     * modifier, method name, declaring class, parameter types and names, and return type. The
     * parameter fields are empty strings for the getters.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("PaperAnswerRealmBean.java", PaperAnswerRealmBean.class);
        questionNoGetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQuestionNo", "com.galvevio.master.service.storage.bean.PaperAnswerRealmBean", "", "", "", "int"), 36);
        questionNoSetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setQuestionNo", "com.galvevio.master.service.storage.bean.PaperAnswerRealmBean", "int", "questionNo", "", "void"), 40);
        questionTypeGetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQuestionType", "com.galvevio.master.service.storage.bean.PaperAnswerRealmBean", "", "", "", "int"), 60);
        questionTypeSetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setQuestionType", "com.galvevio.master.service.storage.bean.PaperAnswerRealmBean", "int", "questionType", "", "void"), 64);
    }

    public int getQuestionType() {
        try {
            JoinPoint joinPoint = Factory.makeJP(questionTypeGetterPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            return Conversions.intValue(aspect.aroundJoinPoint(new PaperAnswerRealmBean$AjcClosure5(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setQuestionType(int questionType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(questionTypeSetterPart, this, this, Conversions.intObject(questionType));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(questionType), joinPoint};
            aspect.aroundJoinPoint(new PaperAnswerRealmBean$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The closures call these helpers. They go through realmGet$/realmSet$ rather than the fields,
     * so a managed proxy still serves the stored values.
     */
    static final int readQuestionNo(PaperAnswerRealmBean paperAnswerRealmBean, JoinPoint joinPoint) {
        return paperAnswerRealmBean.realmGet$questionNo();
    }

    static final int readQuestionType(PaperAnswerRealmBean paperAnswerRealmBean, JoinPoint joinPoint) {
        return paperAnswerRealmBean.realmGet$questionType();
    }

    static final void writeQuestionNo(PaperAnswerRealmBean paperAnswerRealmBean, int questionNo, JoinPoint joinPoint) {
        paperAnswerRealmBean.realmSet$questionNo(questionNo);
    }

    static final void writeQuestionType(PaperAnswerRealmBean paperAnswerRealmBean, int questionType, JoinPoint joinPoint) {
        paperAnswerRealmBean.realmSet$questionType(questionType);
    }

    /**
     * On an unmanaged instance these methods touch only the plain fields. For managed objects
     * Realm's proxy overrides each of them.
     */
    @Override // io.realm.PaperAnswerRealmBeanRealmProxyInterface
    public int realmGet$choiceAnswer() {
        return this.choiceAnswer;
    }

    @Override // io.realm.PaperAnswerRealmBeanRealmProxyInterface
    public String realmGet$paperId() {
        return this.paperId;
    }

    @Override // io.realm.PaperAnswerRealmBeanRealmProxyInterface
    public int realmGet$questionNo() {
        return this.questionNo;
    }

    @Override // io.realm.PaperAnswerRealmBeanRealmProxyInterface
    public int realmGet$questionType() {
        return this.questionType;
    }

    @Override // io.realm.PaperAnswerRealmBeanRealmProxyInterface
    public int realmGet$score() {
        return this.score;
    }

    @Override // io.realm.PaperAnswerRealmBeanRealmProxyInterface
    public void realmSet$choiceAnswer(int choiceAnswer) {
        this.choiceAnswer = choiceAnswer;
    }

    @Override // io.realm.PaperAnswerRealmBeanRealmProxyInterface
    public void realmSet$paperId(String paperId) {
        this.paperId = paperId;
    }

    @Override // io.realm.PaperAnswerRealmBeanRealmProxyInterface
    public void realmSet$questionNo(int questionNo) {
        this.questionNo = questionNo;
    }

    @Override // io.realm.PaperAnswerRealmBeanRealmProxyInterface
    public void realmSet$questionType(int questionType) {
        this.questionType = questionType;
    }

    @Override // io.realm.PaperAnswerRealmBeanRealmProxyInterface
    public void realmSet$score(int score) {
        this.score = score;
    }

    static {
        // This runs when the class initializes, so the descriptors are set before any instance
        // accessor can run.
        initStaticParts();
    }

    /**
     * The cast to T is erased, so the original throwable is thrown without wrapping or checking.
     * The RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
