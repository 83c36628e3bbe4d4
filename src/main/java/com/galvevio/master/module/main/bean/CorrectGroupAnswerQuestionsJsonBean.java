/*
 * Holds values parsed from a JSON object with keys paper_id, group_id, is_correct, team_id,
 * question_id and question_no. fromJson and the question id and number accessors do not run their
 * bodies directly. Each one packs its bean or json, any argument and a JoinPoint into a closure
 * and passes it to the SafeAspectJ aspect's aroundJoinPoint. That closure then calls the matching
 * package-private ...Internal method, which does the real parse, read or write. The other
 * accessors use their fields directly, and the static initializer fills the JoinPoint.StaticPart
 * descriptors before any method can run.
 */
package com.galvevio.master.module.main.bean;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.manager.CustomGson;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CorrectGroupAnswerQuestionsJsonBean {
    /**
     * There is one static descriptor for each wrapped method, and each stays null until
     * initStaticParts assigns it. Every wrapped call passes its own descriptor to Factory.makeJP.
     */
    private static JoinPoint.StaticPart fromJsonPoint = null;
    private static JoinPoint.StaticPart getQuestionIdPoint = null;
    private static JoinPoint.StaticPart setQuestionIdPoint = null;
    private static JoinPoint.StaticPart getQuestionNoPoint = null;
    private static JoinPoint.StaticPart setQuestionNoPoint = null;

    @SerializedName(value = "paper_id")
    private String paperId;

    @SerializedName(value = "group_id")
    private String groupId;

    @SerializedName(value = "is_correct")
    private int isCorrect;

    @SerializedName(value = "team_id")
    private String teamId;

    @SerializedName(value = "question_id")
    private String questionId;

    @SerializedName(value = "question_no")
    private int questionNo;

    public static CorrectGroupAnswerQuestionsJsonBean fromJson(String json) {
        try {
            // fromJson is static, so the this and target slots of the JoinPoint are null and only
            // json is recorded as an argument. The state order {json, joinPoint} must match what
            // CorrectGroupFromJsonClosure.run unpacks, and any Throwable from the advice or the
            // parse is rethrown unchanged.
            return (CorrectGroupAnswerQuestionsJsonBean) SafeAspectJ.aspectOf().aroundJoinPoint(new CorrectGroupFromJsonClosure(new Object[]{json, Factory.makeJP(fromJsonPoint, (Object)null, (Object)null, json)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public String getGroupId() {
        return this.groupId;
    }

    public int getIsCorrect() {
        return this.isCorrect;
    }

    public String getPaperId() {
        return this.paperId;
    }

    public String getQuestionId() {
        // The state is {this, joinPoint}, and the aspect's Object result is cast back to String,
        // so a null questionId comes back as null.
        try {
            return (String) SafeAspectJ.aspectOf().aroundJoinPoint(new CorrectGroupGetQuestionIdClosure(new Object[]{this, Factory.makeJP(getQuestionIdPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public String getTeamId() {
        return this.teamId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIsCorrect(int isCorrect) {
        this.isCorrect = isCorrect;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setQuestionId(String questionId) {
        try {
            // The state order {this, questionId, joinPoint} is the order
            // CorrectGroupSetQuestionIdClosure reads. The aspect's result is discarded because
            // that closure returns null.
            SafeAspectJ.aspectOf().aroundJoinPoint(new CorrectGroupSetQuestionIdClosure(new Object[]{this, questionId, Factory.makeJP(setQuestionIdPoint, this, this, questionId)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    /**
     * Parses json into a new bean with the CustomGson instance; joinPoint is not read.
     */
    static final CorrectGroupAnswerQuestionsJsonBean fromJsonInternal(String json, JoinPoint joinPoint) {
        return CustomGson.getsInstance().fromJson(json, CorrectGroupAnswerQuestionsJsonBean.class);
    }

    /**
     * These package-private bodies are reached through the closures in this package, and each
     * accesses the bean's field directly without reading joinPoint.
     */
    static final String getQuestionIdInternal(CorrectGroupAnswerQuestionsJsonBean bean, JoinPoint joinPoint) {
        String questionId = bean.questionId;
        return questionId;
    }

    static final void setQuestionIdInternal(CorrectGroupAnswerQuestionsJsonBean bean, String questionId, JoinPoint joinPoint) {
        bean.questionId = questionId;
    }

    public int getQuestionNo() {
        try {
            // The closure boxes the int so it can travel as aroundJoinPoint's Object result, and
            // Conversions.intValue unboxes it here. For example, questionNo 3 leaves as Integer 3
            // and returns as int 3.
            return Conversions.intValue(SafeAspectJ.aspectOf().aroundJoinPoint(new CorrectGroupGetQuestionNoClosure(new Object[]{this, Factory.makeJP(getQuestionNoPoint, this, this)}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public void setQuestionNo(int questionNo) {
        try {
            // questionNo is boxed twice, once as closure state[1] and once as the JoinPoint
            // argument. The closure writes the value it unboxes from state[1].
            SafeAspectJ.aspectOf().aroundJoinPoint(new CorrectGroupSetQuestionNoClosure(new Object[]{this, Conversions.intObject(questionNo), Factory.makeJP(setQuestionNoPoint, this, this, Conversions.intObject(questionNo))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    static final int getQuestionNoInternal(CorrectGroupAnswerQuestionsJsonBean bean, JoinPoint joinPoint) {
        int questionNo = bean.questionNo;
        return questionNo;
    }

    static final void setQuestionNoInternal(CorrectGroupAnswerQuestionsJsonBean bean, int questionNo, JoinPoint joinPoint) {
        bean.questionNo = questionNo;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(...) as the
        // method's last statement.
        throw (T) thrown;
    }

    static  {
        // This block runs after the field initializers above, which set each StaticPart to null.
        // If it were placed before them, those initializers would overwrite what initStaticParts
        // assigns.
        CorrectGroupAnswerQuestionsJsonBean.initStaticParts();
    }

    /**
     * Builds one method-execution StaticPart for each wrapped method from a Factory bound to this
     * class. Each signature's name, parameter types and names, and return type must match the real
     * method.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("CorrectGroupAnswerQuestionsJsonBean.java", CorrectGroupAnswerQuestionsJsonBean.class);
        CorrectGroupAnswerQuestionsJsonBean.fromJsonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "fromJson", "com.galvevio.master.module.main.bean.CorrectGroupAnswerQuestionsJsonBean", "java.lang.String", "json", "", "com.galvevio.master.module.main.bean.CorrectGroupAnswerQuestionsJsonBean"), 13);
        CorrectGroupAnswerQuestionsJsonBean.getQuestionIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQuestionId", "com.galvevio.master.module.main.bean.CorrectGroupAnswerQuestionsJsonBean", "", "", "", "java.lang.String"), 55);
        CorrectGroupAnswerQuestionsJsonBean.setQuestionIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setQuestionId", "com.galvevio.master.module.main.bean.CorrectGroupAnswerQuestionsJsonBean", "java.lang.String", "questionId", "", "void"), 59);
        CorrectGroupAnswerQuestionsJsonBean.getQuestionNoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQuestionNo", "com.galvevio.master.module.main.bean.CorrectGroupAnswerQuestionsJsonBean", "", "", "", "int"), 63);
        CorrectGroupAnswerQuestionsJsonBean.setQuestionNoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setQuestionNo", "com.galvevio.master.module.main.bean.CorrectGroupAnswerQuestionsJsonBean", "int", "questionNo", "", "void"), 67);
    }
}
