/*
 * Models the JSON result of an exercise paper report for Gson. An outer result wraps one data
 * object, which holds paper fields, per-question statistics and groups of students. Most accessors
 * read or write their field directly. The questions list, a question's id and number, and a
 * student's phone go through SafeAspectJ instead. Each of those accessors builds a join point from
 * a static part set up at class initialization, packs the instance, any argument and that join
 * point into a state array, and passes a matching closure to aroundJoinPoint; the field is touched
 * in the static ...Body method when the aspect proceeds.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GetExercisePaperReportBean extends ResultBean {
    /**
     * Gson's reflective binding writes this field directly from the "data" key, without calling
     * the setter.
     */
    @SerializedName("data")
    private ExercisePaperReportBeanData exercisePaperReportBeanData;

    public ExercisePaperReportBeanData getExercisePaperReportBeanData() {
        return exercisePaperReportBeanData;
    }

    public void setExercisePaperReportBeanData(ExercisePaperReportBeanData exercisePaperReportBeanData) {
        this.exercisePaperReportBeanData = exercisePaperReportBeanData;
    }

    /**
     * Payload of the report; besides its plain fields it derives a student count from the groups,
     * and questions is its one field whose getter and setter are routed through the aspect.
     */
    public static class ExercisePaperReportBeanData {
        /**
         * Static descriptions of the getQuestions and setQuestions executions, shared by every
         * instance; they stay null until the static initializer below fills them.
         */
        private static JoinPoint.StaticPart getQuestionsPart = null;
        private static JoinPoint.StaticPart setQuestionsPart = null;

        @SerializedName("level")
        private String level;
        @SerializedName("paper_id")
        private String paper_id;
        @SerializedName("title")
        private String title;

        /**
         * Count as sent by the server, kept as text; getStudentsTotalNum computes its own count
         * from the groups and does not read this.
         */
        @SerializedName("student_num")
        private String student_num;
        @SerializedName("correct_percentage")
        private String correct_percentage;
        /**
         * Gson binds this field directly, so lists that arrive through deserialization never pass
         * the aspect around setQuestions.
         */
        @SerializedName("questions")
        private List<Question> questions;

        @SerializedName("students")
        private List<StudentGroup> studentGroupList;

        static {
            // Runs once at class initialization, before any instance exists, so both static parts
            // are set by the time getQuestions or setQuestions builds a join point.
            initJoinPoints();
        }

        // Join point descriptions for the accessors routed through SafeAspectJ.
        private static void initJoinPoints() {
            // The factory records this file name and class in each static part it makes.
            Factory factory = new Factory("GetExercisePaperReportBean.java", ExercisePaperReportBeanData.class);
            // Describes getQuestions on this class as taking no parameters and returning
            // java.util.List; the aspect gets this signature through each join point.
            getQuestionsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getQuestions",
                    "com.galvevio.master.service.net.bean.arrange.GetExercisePaperReportBean$ExercisePaperReportBeanData",
                    "", "", "", "java.util.List"), 94);
            // Describes setQuestions as taking one java.util.List parameter named questions and
            // returning void.
            setQuestionsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setQuestions",
                    "com.galvevio.master.service.net.bean.arrange.GetExercisePaperReportBean$ExercisePaperReportBeanData",
                    "java.util.List", "questions", "", "void"), 98);
        }

        /**
         * Plain field read behind getQuestions, static so that the closure can pass in the
         * instance it captured.
         */
        static final List getQuestionsBody(ExercisePaperReportBeanData data, JoinPoint joinPoint) {
            return data.questions;
        }

        /**
         * Stores the list reference as given, with no copy, so later changes the caller makes to
         * that list show through; null is accepted.
         */
        static final void setQuestionsBody(ExercisePaperReportBeanData data, List questions, JoinPoint joinPoint) {
            data.questions = questions;
        }

        /**
         * Sums group sizes rather than reading student_num. A null group list gives 0, and a group
         * with a null student list adds 0; groups of 3, none and 5 students give 8.
         */
        public int getStudentsTotalNum(){
            int totalNum = 0;
            if(studentGroupList != null){

                for(StudentGroup tmpStudentGroup:studentGroupList){
                    totalNum += tmpStudentGroup.getStudentNum();
                }

            }
            return totalNum;
        }

        public String getLevel() {
            return level;
        }

        public String getPaper_id() {
            return paper_id;
        }

        public String getCorrect_percentage() {
            return correct_percentage;
        }

        public String getStudent_num() {
            return student_num;
        }

        /**
         * Declares no checked exception, unlike the other routed accessors: any Throwable from the
         * aspect or the closure is caught and rethrown unchanged. The result is whatever
         * aroundJoinPoint returns, cast to List.
         */
        public List<Question> getQuestions() {
            try {
                // A new join point is made on each call, with this instance as both this and
                // target and with no arguments.
                JoinPoint joinPoint = Factory.makeJP(getQuestionsPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // Order matters: the closure casts state[0] to the data object and state[1] to
                // JoinPoint, so a reordering here fails with ClassCastException.
                Object[] state = {this, joinPoint};
                // linkClosureAndJoinPoint gives back a proceeding join point tied to this closure,
                // so the aspect's proceed ends up in the closure's run.
                return (List) aspect.aroundJoinPoint(new ExercisePaperReportBeanDataGetQuestionsClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // rethrow always throws, so this throw is never reached; it only lets the method
                // compile without a return after the catch.
                throw rethrow(throwable);
            }
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPaper_id(String paper_id) {
            this.paper_id = paper_id;
        }

        public void setCorrect_percentage(String correct_percentage) {
            this.correct_percentage = correct_percentage;
        }

        public void setStudent_num(String student_num) {
            this.student_num = student_num;
        }

        /**
         * Declares throws Throwable, so callers must catch or declare it; the list reaches the
         * field only if the aspect proceeds into the closure.
         */
        public void setQuestions(List<Question> questions) throws Throwable {
            // The list goes into the join point as its argument, where the aspect can see it, and
            // into state, where the closure reads it.
            JoinPoint joinPoint = Factory.makeJP(setQuestionsPart, this, this, questions);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order must match ExercisePaperReportBeanDataSetQuestionsClosure: instance, list,
            // join point.
            Object[] state = {this, questions, joinPoint};
            aspect.aroundJoinPoint(new ExercisePaperReportBeanDataSetQuestionsClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        public List<StudentGroup> getStudentGroupList() {
            return studentGroupList;
        }

        public void setStudentGroupList(List<StudentGroup> studentGroupList) {
            this.studentGroupList = studentGroupList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // At the call site T is inferred as an unchecked exception type, and the cast to T is
            // not checked at run time, so the original throwable leaves unchanged and no throws
            // clause is required.
            throw (T) thrown;
        }
    }

    /**
     * One row of per-question statistics; its id and number accessors are routed through
     * SafeAspectJ like getQuestions, while the rate and counts are plain fields.
     */
    public static class Question {
        /**
         * One static part for each of the four routed accessors, null until the static initializer
         * fills them.
         */
        private static JoinPoint.StaticPart getQuestionIdPart = null;
        private static JoinPoint.StaticPart setQuestionIdPart = null;
        private static JoinPoint.StaticPart getQuestionNoPart = null;
        private static JoinPoint.StaticPart setQuestionNoPart = null;

        @SerializedName("question_no")
        private int questionNo;
        @SerializedName("question_id")
        private String questionId;
        /**
         * Bound from correct_rate as a float; no range is enforced here.
         */
        @SerializedName("correct_rate")
        private float correctRate;
        @SerializedName("finish_count")
        private int finishCount;
        @SerializedName("correct_count")
        private int correctCount;
        @SerializedName("upload_answer_count")
        private int uploadAnswerCount;

        static {
            // Runs at class initialization so all four static parts exist before any accessor
            // builds a join point.
            initJoinPoints();
        }

        // Join point descriptions for the accessors routed through SafeAspectJ.
        private static void initJoinPoints() {
            Factory factory = new Factory("GetExercisePaperReportBean.java", Question.class);
            getQuestionIdPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getQuestionId",
                    "com.galvevio.master.service.net.bean.arrange.GetExercisePaperReportBean$Question", "", "", "",
                    "java.lang.String"), 141);
            setQuestionIdPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setQuestionId",
                    "com.galvevio.master.service.net.bean.arrange.GetExercisePaperReportBean$Question",
                    "java.lang.String", "questionId", "", "void"), 145);
            // The signature says int, yet the value still travels through the aspect as an Object,
            // which is why getQuestionNo unboxes the result.
            getQuestionNoPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getQuestionNo",
                    "com.galvevio.master.service.net.bean.arrange.GetExercisePaperReportBean$Question", "", "", "", "int"),
                    149);
            setQuestionNoPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setQuestionNo",
                    "com.galvevio.master.service.net.bean.arrange.GetExercisePaperReportBean$Question", "int",
                    "questionNo", "", "void"), 153);
        }

        /**
         * Each of these four methods is what the matching Question closure calls from run; they do
         * the plain field access.
         */
        static final String getQuestionIdBody(Question question, JoinPoint joinPoint) {
            return question.questionId;
        }

        static final int getQuestionNoBody(Question question, JoinPoint joinPoint) {
            return question.questionNo;
        }

        static final void setQuestionIdBody(Question question, String questionId, JoinPoint joinPoint) {
            question.questionId = questionId;
        }

        static final void setQuestionNoBody(Question question, int questionNo, JoinPoint joinPoint) {
            question.questionNo = questionNo;
        }

        /**
         * Declares throws Throwable, unlike getQuestions, so every caller must handle it.
         */
        public String getQuestionId() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(getQuestionIdPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order must match QuestionGetQuestionIdClosure: the instance first, then the join
            // point.
            Object[] state = {this, joinPoint};
            return (String) aspect.aroundJoinPoint(new QuestionGetQuestionIdClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        public int getQuestionNo() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(getQuestionNoPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // aroundJoinPoint returns Object, so the int comes back boxed by the closure and
            // Conversions.intValue unboxes it.
            return Conversions.intValue(aspect.aroundJoinPoint(new QuestionGetQuestionNoClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        }

        public float getCorrectRate() {
            return correctRate;
        }

        public int getFinishCount() {
            return finishCount;
        }

        public int getCorrectCount() {
            return correctCount;
        }

        public int getUploadAnswerCount() {
            return uploadAnswerCount;
        }

        public void setQuestionId(String questionId) throws Throwable {
            // The new id is carried as the join point's argument so the aspect can see it before
            // the write.
            JoinPoint joinPoint = Factory.makeJP(setQuestionIdPart, this, this, questionId);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, questionId, joinPoint};
            aspect.aroundJoinPoint(new QuestionSetQuestionIdClosure(state).linkClosureAndJoinPoint(69648));
        }

        public void setQuestionNo(int questionNo) throws Throwable {
            // The int is boxed once for the join point arguments and again for state;
            // QuestionSetQuestionNoClosure unboxes state[1] back to int.
            JoinPoint joinPoint = Factory.makeJP(setQuestionNoPart, this, this, Conversions.intObject(questionNo));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(questionNo), joinPoint};
            aspect.aroundJoinPoint(new QuestionSetQuestionNoClosure(state).linkClosureAndJoinPoint(69648));
        }

        public void setCorrectRate(float correctRate) {
            this.correctRate = correctRate;
        }

        public void setFinishCount(int finishCount) {
            this.finishCount = finishCount;
        }

        public void setCorrectCount(int correctCount) {
            this.correctCount = correctCount;
        }

        public void setUploadAnswerCount(int uploadAnswerCount) {
            this.uploadAnswerCount = uploadAnswerCount;
        }
    }

    /**
     * A named group of students; none of its accessors is routed through the aspect.
     */
    public static class StudentGroup {
        @SerializedName("key")
        private String key;
        @SerializedName("title")
        private String title;
        @SerializedName("students")
        private List<Student> studentList;

        public String getKey() {
            return key;
        }

        public List<Student> getStudentList() {
            return studentList;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns 0 when the list is null, for example when the JSON group has no "students" key.
         */
        public int getStudentNum(){
            return studentList != null?studentList.size():0;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setStudentList(List<Student> studentList) {
            this.studentList = studentList;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One student entry; only phone is routed through SafeAspectJ, using the same join point and
     * closure pattern as Question.
     */
    public static class Student {
        private static JoinPoint.StaticPart getPhonePart = null;
        private static JoinPoint.StaticPart setPhonePart = null;

        @SerializedName("id")
        private long id;
        @SerializedName("correct_count")
        private int correctCount;
        @SerializedName("username")
        private String username;
        @SerializedName("phone")
        private String phone;

        static {
            // Fills getPhonePart and setPhonePart before any instance can call getPhone or
            // setPhone.
            initJoinPoints();
        }

        // Join point descriptions for the accessors routed through SafeAspectJ.
        private static void initJoinPoints() {
            Factory factory = new Factory("GetExercisePaperReportBean.java", Student.class);
            getPhonePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPhone",
                    "com.galvevio.master.service.net.bean.arrange.GetExercisePaperReportBean$Student", "", "", "",
                    "java.lang.String"), 263);
            setPhonePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPhone",
                    "com.galvevio.master.service.net.bean.arrange.GetExercisePaperReportBean$Student", "java.lang.String",
                    "phone", "", "void"), 267);
        }

        static final String getPhoneBody(Student student, JoinPoint joinPoint) {
            return student.phone;
        }

        static final void setPhoneBody(Student student, String phone, JoinPoint joinPoint) {
            student.phone = phone;
        }

        public int getCorrectCount() {
            return correctCount;
        }

        public long getId() {
            return id;
        }

        /**
         * Declares throws Throwable; the string returned is whatever the aspect hands back after
         * proceeding into StudentGetPhoneClosure.
         */
        public String getPhone() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(getPhonePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order must match StudentGetPhoneClosure: the student, then the join point.
            Object[] state = {this, joinPoint};
            return (String) aspect.aroundJoinPoint(new StudentGetPhoneClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        public String getUsername() {
            return username;
        }

        public void setCorrectCount(int correctCount) {
            this.correctCount = correctCount;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPhone(String phone) throws Throwable {
            // The phone goes into the join point, where the aspect sees it, and into state, where
            // StudentSetPhoneClosure reads it.
            JoinPoint joinPoint = Factory.makeJP(setPhonePart, this, this, phone);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, phone, joinPoint};
            aspect.aroundJoinPoint(new StudentSetPhoneClosure(state).linkClosureAndJoinPoint(69648));
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
