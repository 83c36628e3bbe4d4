/*
 * Maps one student's uploaded answer from a JSON response with Gson: DataBean holds question,
 * scoring, picture and audio fields, a list of mark entries whose paths are point lists, and typed
 * answer texts. Most accessors touch their field directly, but the question id, number, type and
 * score, the picture orientation and the audio duration are routed through SafeAspectJ. Each such
 * accessor builds a JoinPoint from a static part prepared when the class initializes, packs the
 * bean, any new value and that join point into an array, and hands a matching closure class to
 * aroundJoinPoint. The closure's run calls a static ...Around method here that reads or writes the
 * field. Alongside JSON fields the beans keep client-side state: a rotation counter, upload-error
 * flags and a per-mark random id.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The payload sits under the JSON key data, and getData stays null when the response lacks that
 * key.
 */
public class StudentUploadAnswerDetail extends ResultBean{

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One student's answer to one question. Adding another routed accessor takes three pieces that
     * must agree: a static part built in initJoinPoints, a static ...Around body, and a closure
     * class that reads the same state indices the accessor fills.
     */
    public static class DataBean {

        /*学生ID*/
        @SerializedName("student_id")
        private long student_id;
        /*学生名称*/
        @SerializedName("username")
        private String username;
        /*批改卷子ID*/
        @SerializedName("paper_id")
        private String paper_id;
        /**
         * Reached only through getQuestion_id and setQuestion_id, which go through the aspect; the
         * ...Around statics below are the only code in this class that touches the field directly.
         */
        @SerializedName("question_id")
        private String question_id;
        /**
         * Like question_type and question_score, this is read and written only through
         * aspect-routed accessors and their ...Around bodies.
         */
        @SerializedName("question_no")
        private int question_no;
        /*题目类型*/
        @SerializedName("question_type")
        private int question_type;
        /*题目标准分*/
        @SerializedName("question_score")
        private int question_score;
        /*是否已经批改*/
        @SerializedName("has_marks")
        private int has_marks;
        /*是否是老师批改*/
        @SerializedName("marks_from_teacher")
        private boolean marks_from_teacher;
        /*是否老师标对号*/
        @SerializedName("is_correct")
        private Float is_correct;


        /*是否系统选择的最佳图片*/
        @SerializedName("is_system_best")
        private int is_system_best;
        /*是否老师选择的最佳图片*/
        @SerializedName("is_teacher_best")
        private int is_teacher_best;

        /**
         * Orientation as it came in, read through the aspect like question_id; the client's own
         * rotation is kept separately in mLocalRotatePicAngle, so rotating locally leaves this
         * value unchanged.
         */
        @SerializedName("pic_orientation")    private int pic_orientation;

        //图像旋转方向
        private int mLocalRotatePicAngle;
        public int getLocalRotatePicAngle() {
            return mLocalRotatePicAngle;
        }

        /**
         * Advances the local rotation one step and wraps it with % 4, so repeated calls cycle 0,
         * 1, 2, 3, 0. A value outside that range that was stored by the setter is only partly
         * recovered: from 5 the next call gives 6 % 4 = 2, but from -3 it gives -2, because Java's
         * % keeps the sign of the left operand.
         */
        public void  addLocalRotatePicAngle(){
            mLocalRotatePicAngle++;
            mLocalRotatePicAngle=mLocalRotatePicAngle%4;
        }

        /**
         * Stores the value as given without bringing it into 0..3; addLocalRotatePicAngle is the
         * only method here that wraps it.
         */
        public void setLocalRotatePicAngle(int mLocalRotatePicAngle){
            this.mLocalRotatePicAngle=mLocalRotatePicAngle;
        }

        // 是否可以标记,批改
        @SerializedName("can_mark")
        private int canMark;
        /**
         * True only when the stored code is exactly 1; 0, 2, -1, or an absent key (which leaves
         * the default 0) all read as false. getCanMark returns the raw code instead.
         */
        public boolean isCanMark(){
            return canMark == 1;
        }
        public void setCanMark(int canMark){
            this.canMark = canMark;
        }

        /**
         * Same convention as canMark: isCanJudge is true only for 1, and getCanJudge gives the raw
         * int.
         */
        @SerializedName("can_judge")
        private int canJudge;
        public boolean isCanJudge(){
            return canJudge == 1;
        }
        public void setCanJudge(int canJudge){
            this.canJudge = canJudge;
        }

        /**
         * Boxed, so a missing duration reads back as null; callers that unbox the result of
         * getAud_duration have to check for that first.
         */
        @SerializedName("aud_duration")
        private Integer aud_duration;
        @SerializedName("aud_oss_id")
        private String aud_oss_id;
        /**
         * Boxed like is_correct, so null means no value came in, which is distinct from a score of
         * 0.
         */
        @SerializedName("answer_score")
        private Float answer_score;


        // answer_no 答案编号, answer 答案文字
        @SerializedName("answers")
        private List<AnswersBean> answers;

        /*可以分享*/
        @SerializedName("can_share")
        private int canShare;

        private boolean isUploadAudioError;

        @SerializedName("pic_oss_id")
        private String pic_oss_id;

        private int forCorrectUploadAnswer;

		@SerializedName("is_redo_answer")
        private int is_redo_answer;
        @SerializedName("id")
        private int id;
        /**
         * A bean built with new starts with an empty LinkedList; setStudent_upload_answer_marks
         * appends to this list instead of replacing it.
         */
        @SerializedName("student_upload_answer_marks")
        private LinkedList<StudentUploadAnswerMarksBean> student_upload_answer_marks = new LinkedList<>();

        public long getStudent_id() {
            return student_id;
        }

        public void setStudent_id(long student_id) {
            this.student_id = student_id;
        }


        /**
         * Routed through the aspect: the value is read by
         * StudentUploadAnswerDetailDataBeanGetQuestionIdClosure inside aroundJoinPoint, so the
         * result is whatever that call returns, not a direct field read.
         */
        public String getQuestion_id() {
            try {
                // getQuestionIdPoint is already set here, because the static initializer below
                // fills it before any instance method can run.
                JoinPoint point = Factory.makeJP(getQuestionIdPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // Index order matters: the closure reads state[0] as the bean and state[1] as the
                // join point.
                Object[] state = {this, point};
                return (String) aspect.aroundJoinPoint(new StudentUploadAnswerDetailDataBeanGetQuestionIdClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // The catch covers any Throwable from the aspect call, and rethrow passes it on
                // unchanged, checked or not, without wrapping it.
                throw rethrow(throwable);
            }
        }

        /**
         * Same routing as getQuestion_id; the closure boxes the int with Conversions.intObject,
         * and this method unboxes the returned object with Conversions.intValue.
         */
        public int getPic_orientation() {
            try {
                JoinPoint point = Factory.makeJP(getPicOrientationPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return Conversions.intValue(aspect.aroundJoinPoint(new StudentUploadAnswerDetailDataBeanGetPicOrientationClosure(state)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }


        /**
         * Routed like the other getters; the Integer comes back as it is, so it can be null.
         */
        public Integer getAud_duration() {
            try {
                JoinPoint point = Factory.makeJP(getAudDurationPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return (Integer) aspect.aroundJoinPoint(new StudentUploadAnswerDetailDataBeanGetAudDurationClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public String getAud_oss_id() {
            return aud_oss_id;
        }

        public void setAud_oss_id(String aud_oss_id) {
            this.aud_oss_id = aud_oss_id;
        }

        public int getIs_redo_answer() {
            return is_redo_answer;
        }

        public void setIs_redo_answer(int is_redo_answer) {
            this.is_redo_answer = is_redo_answer;
        }

        public Float getIs_correct() {
            return is_correct;
        }

        public void setIs_correct(Float is_correct) {
            this.is_correct = is_correct;
        }

        public int getForCorrectUploadAnswer() {
            return forCorrectUploadAnswer;
        }

        public void setForCorrectUploadAnswer(int forCorrectUploadAnswer) {
            this.forCorrectUploadAnswer = forCorrectUploadAnswer;
        }

        public int getCanMark() {
            return canMark;
        }

        public int getCanJudge() {
            return canJudge;
        }

        public boolean isCanShare() {
            return canShare == 1;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPic_oss_id() {
            return pic_oss_id;
        }

        public void setPic_oss_id(String pic_oss_id) {
            this.pic_oss_id = pic_oss_id;
        }

        public void setPaper_id(String paper_id) {
            this.paper_id = paper_id;
        }

        /**
         * Setter form of the routing: the new value sits between the bean and the join point,
         * {bean, value, point}, matching the closure's reads of state[0], state[1] and state[2].
         * The closure's null result is discarded.
         */
        public void setAud_duration(Integer aud_duration) {
            try {
                JoinPoint point = Factory.makeJP(setAudDurationPoint, this, this, aud_duration);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, aud_duration, point};
                aspect.aroundJoinPoint(new StudentUploadAnswerDetailDataBeanSetAudDurationClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Stores question_id only through setQuestionIdAround, which the closure calls; a null
         * argument is stored as given.
         */
        public void setQuestion_id(String question_id) {
            try {
                JoinPoint point = Factory.makeJP(setQuestionIdPoint, this, this, question_id);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, question_id, point};
                aspect.aroundJoinPoint(new StudentUploadAnswerDetailDataBeanSetQuestionIdClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * The int is boxed once for the join point and once for the state array; the closure
         * unboxes state[1] with Conversions.intValue before assigning it.
         */
        public void setPic_orientation(int pic_orientation) {
            try {
                JoinPoint point = Factory.makeJP(setPicOrientationPoint, this, this, Conversions.intObject(pic_orientation));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, Conversions.intObject(pic_orientation), point};
                aspect.aroundJoinPoint(new StudentUploadAnswerDetailDataBeanSetPicOrientationClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        public Float getAnswer_score() {
            return answer_score;
        }

        public void setAnswer_score(Float answer_score) {
            this.answer_score = answer_score;
        }

        public List<AnswersBean> getAnswers() {
            return answers;
        }

        public void setAnswers(List<AnswersBean> answers) {
            this.answers = answers;
        }


        /**
         * getQuestion_no, getQuestion_type and getQuestion_score follow the getPic_orientation
         * pattern, each with its own static part and closure class.
         */
        public int getQuestion_no() {
            try {
                JoinPoint point = Factory.makeJP(getQuestionNoPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return Conversions.intValue(aspect.aroundJoinPoint(new StudentUploadAnswerDetailDataBeanGetQuestionNoClosure(state)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * The setters for number, type and score mirror setPic_orientation, boxing the int into
         * both the join point and the state array.
         */
        public void setQuestion_no(int question_no) {
            try {
                JoinPoint point = Factory.makeJP(setQuestionNoPoint, this, this, Conversions.intObject(question_no));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, Conversions.intObject(question_no), point};
                aspect.aroundJoinPoint(new StudentUploadAnswerDetailDataBeanSetQuestionNoClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public int getQuestion_type() {
            try {
                JoinPoint point = Factory.makeJP(getQuestionTypePoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return Conversions.intValue(aspect.aroundJoinPoint(new StudentUploadAnswerDetailDataBeanGetQuestionTypeClosure(state)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public void setQuestion_type(int question_type) {
            try {
                JoinPoint point = Factory.makeJP(setQuestionTypePoint, this, this, Conversions.intObject(question_type));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, Conversions.intObject(question_type), point};
                aspect.aroundJoinPoint(new StudentUploadAnswerDetailDataBeanSetQuestionTypeClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public int getQuestion_score() {
            try {
                JoinPoint point = Factory.makeJP(getQuestionScorePoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                return Conversions.intValue(aspect.aroundJoinPoint(new StudentUploadAnswerDetailDataBeanGetQuestionScoreClosure(state)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public void setQuestion_score(int question_score) {
            try {
                JoinPoint point = Factory.makeJP(setQuestionScorePoint, this, this, Conversions.intObject(question_score));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, Conversions.intObject(question_score), point};
                aspect.aroundJoinPoint(new StudentUploadAnswerDetailDataBeanSetQuestionScoreClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }


        public String getPaper_id() {
            return paper_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }


        /**
         * Converts the numeric has_marks flag so that only 1 gives true. The setter takes the raw
         * int, so any other value, 2 included, reads as false.
         */
        public boolean getHas_marks() {
            return has_marks==1;
        }

        public void setHas_marks(int has_marks) {
            this.has_marks = has_marks;
        }

        public boolean isMarks_from_teacher() {
            return marks_from_teacher;
        }

        public void setMarks_from_teacher(boolean marks_from_teacher) {
            this.marks_from_teacher = marks_from_teacher;
        }

        public int getIs_system_best() {
            return is_system_best;
        }

        public void setIs_system_best(int is_system_best) {
            this.is_system_best = is_system_best;
        }

        public int getIs_teacher_best() {
            return is_teacher_best;
        }

        public void setIs_teacher_best(int is_teacher_best) {
            this.is_teacher_best = is_teacher_best;
        }

        /**
         * Returns the live list, not a copy, so changes made by callers show up in the bean and in
         * getLineMarksOnly.
         */
        public LinkedList<StudentUploadAnswerMarksBean> getStudent_upload_answer_marks() {
            return student_upload_answer_marks;
        }

        /**
         * Appends to the current list instead of replacing it: calling twice with the same two
         * entries leaves four. Passing null throws NullPointerException from LinkedList.addAll,
         * and the only way to clear the list is through the live list the getter returns.
         */
        public void setStudent_upload_answer_marks(List<StudentUploadAnswerMarksBean> student_upload_answer_marks) {
            this.student_upload_answer_marks.addAll(student_upload_answer_marks);
        }

        public boolean isUploadAudioError() {
            return isUploadAudioError;
        }

        public void setUploadAudioError(boolean uploadAudioError) {
            isUploadAudioError = uploadAudioError;
        }

        /**
         * Builds a new ArrayList of the marks whose type is anything other than LINE, keeping
         * their order. Example: types [1, 3, 5, 2] give the entries of types 3, 5 and 2. An empty
         * or null list gives an empty result, never null.
         */
        public List<StudentUploadAnswerMarksBean> getLineMarksOnly(){
            List<StudentUploadAnswerMarksBean> studentUploadAnswerMarksBeanList=this.getStudent_upload_answer_marks();
            List<StudentUploadAnswerMarksBean> studentUploadAnswerLineMarksBeanList=new ArrayList<>();
            if(studentUploadAnswerMarksBeanList!=null){
                for(int i=0;i<studentUploadAnswerMarksBeanList.size();i++){
                    StudentUploadAnswerMarksBean studentUploadAnswerMarksBean=studentUploadAnswerMarksBeanList.get(i);
                    // Only the plain LINE code is dropped; LINE_WITH_AUDIO, LINE_WITH_TEXT, AUDIO,
                    // TEXT and unknown codes all pass.
                    if(studentUploadAnswerMarksBean.getType()!=StudentUploadAnswerMarksBean.LINE){
                        studentUploadAnswerLineMarksBeanList.add(studentUploadAnswerMarksBean);
                    }
                }
            }
            return studentUploadAnswerLineMarksBeanList;
        }

        // Bodies of the woven accessors, invoked by the AspectJ closures
        static final String getQuestionIdAround(DataBean bean, JoinPoint point) {
            // These statics are package-private rather than private so that the separate top-level
            // closure classes in this package can reach the fields; each one takes the bean
            // explicitly because it is static.
            return bean.question_id;
        }

        static final void setQuestionIdAround(DataBean bean, String question_id, JoinPoint point) {
            bean.question_id = question_id;
        }

        static final int getPicOrientationAround(DataBean bean, JoinPoint point) {
            return bean.pic_orientation;
        }

        static final void setPicOrientationAround(DataBean bean, int pic_orientation, JoinPoint point) {
            bean.pic_orientation = pic_orientation;
        }

        static final Integer getAudDurationAround(DataBean bean, JoinPoint point) {
            return bean.aud_duration;
        }

        static final void setAudDurationAround(DataBean bean, Integer aud_duration, JoinPoint point) {
            bean.aud_duration = aud_duration;
        }

        static final int getQuestionNoAround(DataBean bean, JoinPoint point) {
            return bean.question_no;
        }

        static final void setQuestionNoAround(DataBean bean, int question_no, JoinPoint point) {
            bean.question_no = question_no;
        }

        static final int getQuestionTypeAround(DataBean bean, JoinPoint point) {
            return bean.question_type;
        }

        static final void setQuestionTypeAround(DataBean bean, int question_type, JoinPoint point) {
            bean.question_type = question_type;
        }

        static final int getQuestionScoreAround(DataBean bean, JoinPoint point) {
            return bean.question_score;
        }

        static final void setQuestionScoreAround(DataBean bean, int question_score, JoinPoint point) {
            bean.question_score = question_score;
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // At each call site T is inferred as RuntimeException, so the unchecked cast lets even
            // a checked exception leave without a throws clause. The method never returns; its
            // RuntimeException return type only lets callers write throw rethrow(x), so the
            // compiler sees that path end.
            throw (T) thrown;
        }

        /**
         * Static parts for the routed accessors, filled once by initJoinPoints during class
         * initialization and shared by every instance.
         */
        private static JoinPoint.StaticPart getQuestionIdPoint;
        private static JoinPoint.StaticPart setQuestionIdPoint;
        private static JoinPoint.StaticPart getQuestionScorePoint;
        private static JoinPoint.StaticPart setQuestionScorePoint;
        private static JoinPoint.StaticPart getPicOrientationPoint;
        private static JoinPoint.StaticPart setPicOrientationPoint;
        private static JoinPoint.StaticPart getAudDurationPoint;
        private static JoinPoint.StaticPart setAudDurationPoint;
        private static JoinPoint.StaticPart getQuestionNoPoint;
        private static JoinPoint.StaticPart setQuestionNoPoint;
        private static JoinPoint.StaticPart getQuestionTypePoint;
        private static JoinPoint.StaticPart setQuestionTypePoint;

        static {
            // Runs when DataBean is first initialized, before any instance exists, so every
            // accessor call finds the static parts already built.
            initJoinPoints();
        }

        /**
         * Each entry pairs METHOD_EXECUTION with a method signature built from a modifier string,
         * method name, declaring type in binary form ($ for nesting), parameter types, parameter
         * names, exceptions and return type. The method names and types here are plain strings, so
         * renaming an accessor or changing its parameter or return type needs the matching string
         * updated here.
         */
        private static void initJoinPoints() {
        Factory factory = new Factory("StudentUploadAnswerDetail.java", StudentUploadAnswerDetail.DataBean.class);
        getQuestionIdPoint =factory.makeSJP(JoinPoint.METHOD_EXECUTION,factory.makeMethodSig("1", "getQuestion_id", "com.galvevio.master.service.net.bean.StudentUploadAnswerDetail$DataBean", "", "", "", "java.lang.String"), 154);
        setQuestionIdPoint =factory.makeSJP(JoinPoint.METHOD_EXECUTION,factory.makeMethodSig("1", "setQuestion_id", "com.galvevio.master.service.net.bean.StudentUploadAnswerDetail$DataBean", "java.lang.String", "question_id", "", "void"), 158);
        getQuestionScorePoint =factory.makeSJP(JoinPoint.METHOD_EXECUTION,factory.makeMethodSig("1", "getQuestion_score", "com.galvevio.master.service.net.bean.StudentUploadAnswerDetail$DataBean", "", "", "", "int"), 250);
        setQuestionScorePoint =factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setQuestion_score", "com.galvevio.master.service.net.bean.StudentUploadAnswerDetail$DataBean", "int", "question_score", "", "void"), 254);
        getPicOrientationPoint =factory.makeSJP(JoinPoint.METHOD_EXECUTION,factory.makeMethodSig("1", "getPic_orientation", "com.galvevio.master.service.net.bean.StudentUploadAnswerDetail$DataBean", "", "", "", "int"), 170);
        setPicOrientationPoint =factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setPic_orientation", "com.galvevio.master.service.net.bean.StudentUploadAnswerDetail$DataBean", "int", "pic_orientation", "", "void"), 174);
        getAudDurationPoint =factory.makeSJP(JoinPoint.METHOD_EXECUTION,factory.makeMethodSig("1", "getAud_duration", "com.galvevio.master.service.net.bean.StudentUploadAnswerDetail$DataBean", "", "", "", "java.lang.Integer"), 186);
        setAudDurationPoint =factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setAud_duration", "com.galvevio.master.service.net.bean.StudentUploadAnswerDetail$DataBean", "java.lang.Integer", "aud_duration", "", "void"), 190);
        getQuestionNoPoint =factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getQuestion_no", "com.galvevio.master.service.net.bean.StudentUploadAnswerDetail$DataBean", "", "", "", "int"), 226);
        setQuestionNoPoint =factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setQuestion_no", "com.galvevio.master.service.net.bean.StudentUploadAnswerDetail$DataBean", "int", "question_no", "", "void"), 230);
        getQuestionTypePoint =factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getQuestion_type", "com.galvevio.master.service.net.bean.StudentUploadAnswerDetail$DataBean", "", "", "", "int"), 234);
        setQuestionTypePoint =factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setQuestion_type", "com.galvevio.master.service.net.bean.StudentUploadAnswerDetail$DataBean", "int", "question_type", "", "void"), 238);
    }

        /**
         * One mark on the answer: type holds one of the LINE..LINE_WITH_TEXT codes, nodes_data
         * holds a point path, and text and the aud_oss_id/aud_duration pair hold optional text or
         * audio. Like DataBean, it routes its audio-duration accessors through SafeAspectJ, using
         * its own static parts and closures.
         */
        public static class StudentUploadAnswerMarksBean {
            /*待上传答案id*/
            @SerializedName("id")
            private int id;
            @SerializedName("type")
            private int type;
            @SerializedName("text")
            private String text;
            @SerializedName("nodes_data")
            private NodesDataBean nodes_data;
            @SerializedName("aud_oss_id")
            private String aud_oss_id;
            @SerializedName("aud_duration")
            private Integer aud_duration;

            /**
             * Type codes compared against getType. getLineMarksOnly drops only LINE, so the
             * combined codes 3 and 5 still count as non-line entries there.
             */
            public static final int LINE = 1;// 批改
            public static final int AUDIO = 2;// 音频
            public static final int LINE_WITH_AUDIO = 3;// 批改+音频
            public static final int TEXT = 4;// 文字
            public static final int LINE_WITH_TEXT = 5; //批改+文字

            //本地欲上传批改图片和音频错误标识
            private boolean isUploadAudioError;
            //本地区分多个批改数据
            private String localScrawlBeanId;

            /**
             * Gives this entry a fresh random UUID string as its local id, replacing any previous
             * id; each call yields a new value, so two entries marked this way can be told apart.
             */
            public void markNoLineScrawlBeanId(){
                localScrawlBeanId= UUID.randomUUID().toString();
            }

            public boolean isUploadAudioError() {
                return isUploadAudioError;
            }

            public void setUploadAudioError(boolean uploadAudioError) {
                isUploadAudioError = uploadAudioError;
            }
            public String getLocalScrawlBeanId() {
                return localScrawlBeanId;
            }

            public void setLocalScrawlBeanId(String localScrawlBeanId) {
                this.localScrawlBeanId = localScrawlBeanId;
            }

            /**
             * Uses this class's own getAudDurationPoint, which shadows DataBean's field of the
             * same name here, so the join point describes this method rather than DataBean's.
             */
            public Integer getAud_duration(){
                try {
                    JoinPoint point = Factory.makeJP(getAudDurationPoint, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    return (Integer) aspect.aroundJoinPoint(new StudentUploadAnswerMarksBeanGetAudDurationClosure(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * The state layout {bean, value, point} must match the reads in
             * StudentUploadAnswerMarksBeanSetAudDurationClosure.
             */
            public void setAud_duration(Integer aud_duration){
                try {
                    JoinPoint point = Factory.makeJP(setAudDurationPoint, this, this, aud_duration);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, aud_duration, point};
                    aspect.aroundJoinPoint(new StudentUploadAnswerMarksBeanSetAudDurationClosure(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public NodesDataBean getNodes_data() {
                return nodes_data;
            }

            public void setNodes_data(NodesDataBean nodes_data) {
                this.nodes_data = nodes_data;
            }

            public String getAud_oss_id() {
                return aud_oss_id;
            }

            public void setAud_oss_id(String aud_oss_id) {
                this.aud_oss_id = aud_oss_id;
            }

            // Bodies of the woven accessors, invoked by the AspectJ closures
            static final Integer getAudDurationAround(StudentUploadAnswerMarksBean bean, JoinPoint point) {
                return bean.aud_duration;
            }

            static final void setAudDurationAround(StudentUploadAnswerMarksBean bean, Integer aud_duration,
                    JoinPoint point) {
                bean.aud_duration = aud_duration;
            }

            // Rethrows any throwable without declaring it
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The same unchecked-rethrow helper as DataBean's; inside this class, calls
                // resolve to this copy.
                throw (T) thrown;
            }


            /**
             * These shadow DataBean's fields of the same names and are set by this class's own
             * initJoinPoints.
             */
            private static JoinPoint.StaticPart getAudDurationPoint;
            private static JoinPoint.StaticPart setAudDurationPoint;

            static {
                initJoinPoints();
            }

            private static void initJoinPoints() {
                // Built against the nested class, whose binary name ends in
                // $DataBean$StudentUploadAnswerMarksBean, matching the declaring-type strings
                // below.
                Factory factory = new Factory("StudentUploadAnswerDetail.java", StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.class);
                getAudDurationPoint =factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getAud_duration", "com.galvevio.master.service.net.bean.StudentUploadAnswerDetail$DataBean$StudentUploadAnswerMarksBean", "", "", "", "java.lang.Integer"), 428);
                setAudDurationPoint =factory.makeSJP(JoinPoint.METHOD_EXECUTION,factory.makeMethodSig("1", "setAud_duration", "com.galvevio.master.service.net.bean.StudentUploadAnswerDetail$DataBean$StudentUploadAnswerMarksBean", "java.lang.Integer", "aud_duration", "", "void"), 432);
            }


            /**
             * Wraps the JSON nodes array; nodes stays null unless it is set or present in the
             * input.
             */
            public static class NodesDataBean {

                @SerializedName("nodes")
                private List<NodesBean> nodes;

                public List<NodesBean> getNodes() {
                    return nodes;
                }

                public void setNodes(List<NodesBean> nodes) {
                    this.nodes = nodes;
                }

                /**
                 * One point of a mark's path. The constructor takes x before y, while the JSON
                 * keys are named, so their order in the input does not matter.
                 */
                public static class NodesBean {

                    @SerializedName("y")
                    private double y;
                    @SerializedName("x")
                    private double x;

                    public NodesBean(double x, double y) {
                        this.x = x;
                        this.y = y;
                    }

                    public double getY() {
                        return y;
                    }

                    public void setY(double y) {
                        this.y = y;
                    }

                    public double getX() {
                        return x;
                    }

                    public void setX(double x) {
                        this.x = x;
                    }
                }
            }
        }


        /**
         * One answer text with its number, mapped from answer_no and answer.
         */
        public static class AnswersBean {
            @SerializedName("answer_no")
            private int answer_no;
            @SerializedName("answer")
            private String answer;

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public int getAnswer_no() {
                return answer_no;
            }

            public void setAnswer_no(int answer_no) {
                this.answer_no = answer_no;
            }
        }
    }
}
