/*
 * Holds values parsed from a JSON object with keys paper_id, group_id, type, is_correct, team_id,
 * user_id, question_type, submit_id and question_id. fromJson and the question type and question
 * id accessors go through the SafeAspectJ aspect. Each builds a closure whose state array holds
 * the bean or json, any argument and a JoinPoint, then calls aroundJoinPoint. The closure then
 * invokes the matching package-private ...Internal method, which does the actual parse, read or
 * write. All other accessors use their fields directly, and the static initializer prepares the
 * JoinPoint.StaticPart descriptors before any call can run.
 */
package com.galvevio.master.module.main.bean;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.manager.CustomGson;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CorrectStudentAnswerQuestionsJsonBean {
    /**
     * There is one descriptor for each of the five wrapped methods, and each stays null until
     * initStaticParts assigns it. Each wrapped call passes its own descriptor to Factory.makeJP.
     */
    private static JoinPoint.StaticPart getQuestionTypePoint = null;
    private static JoinPoint.StaticPart setQuestionTypePoint = null;
    private static JoinPoint.StaticPart getQuestionIdPoint = null;
    private static JoinPoint.StaticPart setQuestionIdPoint = null;
    private static JoinPoint.StaticPart fromJsonPoint = null;

    @SerializedName(value = "paper_id")
    private String paperId;

    /**
     * 群id
     */
    @SerializedName(value = "group_id")
    private Integer groupId;

    @SerializedName(value = "type")
    private int type;

    /**
     * This field is a float here, so a JSON value such as 0.5 fits, whereas the group bean stores
     * is_correct as an int.
     */
    @SerializedName(value = "is_correct")
    private float isCorrect;

    /**
     * groupId and teamId are Integer rather than int, so they can hold null, which the primitive
     * fields cannot.
     */
    @SerializedName(value = "team_id")
    private Integer teamId;

    @SerializedName(value = "user_id")
    private long userId;

    @SerializedName(value = "question_type")
    private int questionType;

    @SerializedName(value = "submit_id")
    private String submitId;

    @SerializedName(value = "question_id")
    private String questionId;

    public static CorrectStudentAnswerQuestionsJsonBean fromJson(String json ) {
        try {
            // fromJson is static, so the this and target slots of the JoinPoint are null. The
            // state order {json, joinPoint} must match what CorrectStudentFromJsonClosure.run
            // unpacks, and any Throwable passes out unchanged.
            return (CorrectStudentAnswerQuestionsJsonBean) SafeAspectJ.aspectOf().aroundJoinPoint(new CorrectStudentFromJsonClosure(new Object[]{json, Factory.makeJP(fromJsonPoint, (Object) null, (Object) null, json)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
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
            // The state {this, joinPoint} goes to CorrectStudentGetQuestionIdClosure, and the
            // aspect's Object result is cast back to String.
            return (String) SafeAspectJ.aspectOf().aroundJoinPoint(new CorrectStudentGetQuestionIdClosure(new Object[]{this, Factory.makeJP(getQuestionIdPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public int getQuestionType() throws Throwable {
        // Unlike the other wrapped accessors, this one has no try block and declares throws
        // Throwable, so every caller must catch or declare Throwable. The Integer the closure
        // returns is unboxed by Conversions.intValue.
        return Conversions.intValue(SafeAspectJ.aspectOf().aroundJoinPoint(new CorrectStudentGetQuestionTypeClosure(new Object[]{this, Factory.makeJP(getQuestionTypePoint, this, this)}).linkClosureAndJoinPoint(69648)));
    }

    public String getSubmitId() {
        return this.submitId;
    }

    public Integer getTeamId() {
        return this.teamId;
    }

    public int getType() {
        return this.type;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setIsCorrect(float isCorrect) {
        this.isCorrect = isCorrect;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setQuestionId(String questionId) {
        try {
            // The state order {this, questionId, joinPoint} is the order
            // CorrectStudentSetQuestionIdClosure reads. The aspect's result is discarded because
            // that closure returns null.
            SafeAspectJ.aspectOf().aroundJoinPoint(new CorrectStudentSetQuestionIdClosure(new Object[]{this, questionId, Factory.makeJP(setQuestionIdPoint, this, this, questionId)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public void setQuestionType(int questionType) {
        try {
            // questionType is boxed both as closure state[1] and as the JoinPoint argument. The
            // closure unboxes state[1] before storing it, so 2 goes in as Integer 2 and is stored
            // as int 2.
            SafeAspectJ.aspectOf().aroundJoinPoint(new CorrectStudentSetQuestionTypeClosure(new Object[]{this, Conversions.intObject(questionType), Factory.makeJP(setQuestionTypePoint, this, this, Conversions.intObject(questionType))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public void setSubmitId(String submitId) {
        this.submitId = submitId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * These package-private bodies are called through their closures, and each reads or writes the
     * field directly without reading joinPoint.
     */
    static final void setQuestionTypeInternal(CorrectStudentAnswerQuestionsJsonBean bean, int questionType, JoinPoint joinPoint) {
        bean.questionType = questionType;
    }

    static final int getQuestionTypeInternal(CorrectStudentAnswerQuestionsJsonBean bean, JoinPoint joinPoint) {
        return bean.questionType;
    }

    static final void setQuestionIdInternal(CorrectStudentAnswerQuestionsJsonBean bean, String questionId, JoinPoint joinPoint) {
        bean.questionId = questionId;
    }

    static final String getQuestionIdInternal(CorrectStudentAnswerQuestionsJsonBean bean, JoinPoint joinPoint) {
        return bean.questionId;
    }

    /**
     * Parses json into a new bean with the CustomGson instance; joinPoint is not read.
     */
    static final CorrectStudentAnswerQuestionsJsonBean fromJsonInternal(String json, JoinPoint joinPoint) {
        return CustomGson.getsInstance().fromJson(json, CorrectStudentAnswerQuestionsJsonBean.class);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original Throwable is rethrown unchanged.
        throw (T) thrown;
    }

    static  {
        // This block runs after the null initializers of the StaticPart fields above, so the
        // values that initStaticParts assigns are the ones that remain.
        CorrectStudentAnswerQuestionsJsonBean.initStaticParts();
    }

    /**
     * Each wrapped method gets one method-execution StaticPart, and its signature strings must
     * match the real method's name, parameters and return type.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("CorrectStudentAnswerQuestionsJsonBean.java", CorrectStudentAnswerQuestionsJsonBean.class);
        CorrectStudentAnswerQuestionsJsonBean.getQuestionTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQuestionType", "com.galvevio.master.module.main.bean.CorrectStudentAnswerQuestionsJsonBean", "", "", "", "int"), 66);
        CorrectStudentAnswerQuestionsJsonBean.setQuestionTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setQuestionType", "com.galvevio.master.module.main.bean.CorrectStudentAnswerQuestionsJsonBean", "int", "questionType", "", "void"), 70);
        CorrectStudentAnswerQuestionsJsonBean.getQuestionIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQuestionId", "com.galvevio.master.module.main.bean.CorrectStudentAnswerQuestionsJsonBean", "", "", "", "java.lang.String"), 74);
        CorrectStudentAnswerQuestionsJsonBean.setQuestionIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setQuestionId", "com.galvevio.master.module.main.bean.CorrectStudentAnswerQuestionsJsonBean", "java.lang.String", "questionId", "", "void"), 78);
        CorrectStudentAnswerQuestionsJsonBean.fromJsonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "fromJson", "com.galvevio.master.module.main.bean.CorrectStudentAnswerQuestionsJsonBean", "java.lang.String", "json", "", "com.galvevio.master.module.main.bean.CorrectStudentAnswerQuestionsJsonBean"), 106);
    }
}
