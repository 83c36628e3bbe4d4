/*
 * Holds the result record for one test-book page: paper identity, image paths, class and student
 * data, the recognized choice, filling and answer lists, and the students matched by phone or by
 * student number. Most fields use plain getters and setters. The phone, answer JSON, phone-matched
 * student, filling-region bounds and detect version code accessors, plus isPhoneMatchOk, instead
 * build a JoinPoint, pack their arguments into a matching closure and hand it to
 * SafeAspectJ.aroundJoinPoint; the closure then calls a static load, store or check helper that
 * touches the field. The join point static parts those accessors need are created once when the
 * class initializes. getMatchOkStudent and the is* helpers combine the phone and student-number
 * matches into one decision.
 */
package com.galvevio.master.manager.bean;

import com.galvevio.master.service.net.bean.TeacherStudentBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

//扫描结果
public class TestBookScanResultBean {

    /**
     * One static part per advised accessor; each starts null, is set once by initStaticParts, and
     * is then shared by every instance when Factory.makeJP builds a join point.
     */
    private static JoinPoint.StaticPart getPhoneMatchStudentPart = null;
    private static JoinPoint.StaticPart setPhoneMatchStudentPart = null;
    private static JoinPoint.StaticPart getPhonePart = null;
    private static JoinPoint.StaticPart setPhonePart = null;
    private static JoinPoint.StaticPart getAnswerJsonPart = null;
    private static JoinPoint.StaticPart setAnswerJsonPart = null;
    private static JoinPoint.StaticPart isPhoneMatchOkPart = null;
    private static JoinPoint.StaticPart getDetectFillingRegionXPart = null;
    private static JoinPoint.StaticPart setDetectFillingRegionXPart = null;
    private static JoinPoint.StaticPart getDetectFillingRegionYPart = null;
    private static JoinPoint.StaticPart setDetectFillingRegionYPart = null;
    private static JoinPoint.StaticPart getDetectFillingRegionWidthPart = null;
    private static JoinPoint.StaticPart setDetectFillingRegionWidthPart = null;
    private static JoinPoint.StaticPart getDetectFillingRegionHeightPart = null;
    private static JoinPoint.StaticPart setDetectFillingRegionHeightPart = null;
    private static JoinPoint.StaticPart getDetectVersionCodePart = null;
    private static JoinPoint.StaticPart setDetectVersionCodePart = null;

    static {
        // Must stay below the null-initialized static fields: static initializers run in textual
        // order, so moving this block above them would let their = null initializers wipe out the
        // parts it has just made.
        initStaticParts();
    }

    /**
     * Public, so callers can assign bookId directly without setBookId; getIntBookId parses
     * whatever string ends up here.
     */
    public String bookId;
    public String paperIndex;

    private String paperTitle;
    private int pageNo;
    private String side;
    private String imagePath;
    private String detectImagePath;
    private String trainingImagePath;

    private long classId;
    private String className;
    private String studentNum;

    private int errorStep;

    /**
     * Students whose student number matched: one entry means a unique match, more than one means
     * several candidates, and null or empty means none (see isStudentNumMatchOk and
     * isMultiStudentNumMatch).
     */
    private List<TeacherStudentBean> studentNumMatchStudents;

    // 如果手机号匹配, 只可能是一个学生
    private TeacherStudentBean phoneMatchStudent;

    /**
     * Read and written only through the advised getPhone and setPhone, which reach it through
     * loadPhone and storePhone.
     */
    private String phone;

    private String answerJson;

    /**
     * Goes through the around advice rather than reading phoneMatchStudent directly; the closure
     * calls checkPhoneMatchOk, and the advice's Object result is unboxed back to boolean. Any
     * throwable from the advice, checked or not, is rethrown as is through sneakyThrow.
     */
    public boolean isPhoneMatchOk(){
        try {
            // The bean is passed as both the this and the target of the join point; there are no
            // arguments to record.
            JoinPoint point = Factory.makeJP(isPhoneMatchOkPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Slot order must match what IsPhoneMatchOkClosure.run reads: bean at 0, join point at
            // 1.
            Object[] args = {this, point};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new TestBookScanResultBean$IsPhoneMatchOkClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; putting throw in front of it tells the compiler this
            // branch ends, so no return value is needed.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The four region fields and detectVersionCode are touched only by the static store and load
     * helpers, reached through their advised setters and getters.
     */
    private int detectFillingRegionX;
    /**
     * Same path as the other advised setters: the int is boxed for the join point and the closure
     * state, the advice proceeds, and the closure unboxes it into the field.
     */
    public void setDetectFillingRegionX(int detectFillingRegionX) {
        try {
            JoinPoint point = Factory.makeJP(setDetectFillingRegionXPart, this, this, Conversions.intObject(detectFillingRegionX));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order bean, value, join point is what SetDetectFillingRegionXClosure reads as
            // state[0], state[1] and state[2]; reordering it would make its casts fail at run time
            // with ClassCastException.
            Object[] args = {this, Conversions.intObject(detectFillingRegionX), point};
            aspect.aroundJoinPoint(new TestBookScanResultBean$SetDetectFillingRegionXClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    private int detectFillingRegionY;
    /**
     * Same boxing and closure path as setDetectFillingRegionX, ending in
     * storeDetectFillingRegionY.
     */
    public void setDetectFillingRegionY(int detectFillingRegionY) {
        try {
            JoinPoint point = Factory.makeJP(setDetectFillingRegionYPart, this, this, Conversions.intObject(detectFillingRegionY));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(detectFillingRegionY), point};
            aspect.aroundJoinPoint(new TestBookScanResultBean$SetDetectFillingRegionYClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    private int detectFillingRegionWidth;
    /**
     * Same boxing and closure path as setDetectFillingRegionX, ending in
     * storeDetectFillingRegionWidth.
     */
    public void setDetectFillingRegionWidth(int detectFillingRegionWidth) {
        try {
            JoinPoint point = Factory.makeJP(setDetectFillingRegionWidthPart, this, this, Conversions.intObject(detectFillingRegionWidth));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(detectFillingRegionWidth), point};
            aspect.aroundJoinPoint(new TestBookScanResultBean$SetDetectFillingRegionWidthClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    private int detectFillingRegionHeight;
    /**
     * Same boxing and closure path as setDetectFillingRegionX, ending in
     * storeDetectFillingRegionHeight.
     */
    public void setDetectFillingRegionHeight(int detectFillingRegionHeight) {
        try {
            JoinPoint point = Factory.makeJP(setDetectFillingRegionHeightPart, this, this, Conversions.intObject(detectFillingRegionHeight));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(detectFillingRegionHeight), point};
            aspect.aroundJoinPoint(new TestBookScanResultBean$SetDetectFillingRegionHeightClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    private int detectVersionCode;
    /**
     * Same boxing and closure path as setDetectFillingRegionX, ending in storeDetectVersionCode.
     */
    public void setDetectVersionCode(int detectVersionCode) {
        try {
            JoinPoint point = Factory.makeJP(setDetectVersionCodePart, this, this, Conversions.intObject(detectVersionCode));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(detectVersionCode), point};
            aspect.aroundJoinPoint(new TestBookScanResultBean$SetDetectVersionCodeClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    //是否没有正确结果
    private boolean noCorrect;

    //填空题数量
    private int detectFillingCount;

    /**
     * Public and created empty, so the array helpers and isHasFills work before any setter runs;
     * if a setter later stores null, the array helpers call size() on it and throw
     * NullPointerException.
     */
    public List<Integer> choiceAnswers = new ArrayList<>();
    public List<Boolean> fillingAnswers = new ArrayList<>();
    public List<Integer> answerAnswers = new ArrayList<>();

    private long studentId;
    private int score;
    private String name;

    /**
     * Called once, from the static block. Each makeSJP pairs the method-execution kind with a
     * signature built from modifiers, name, declaring type, parameter types, parameter names,
     * exception types and return type, so these strings must be updated with any accessor that is
     * renamed or retyped. The assignments are independent of one another; what matters is that
     * every part is set before the first advised call.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("TestBookScanResultBean.java", TestBookScanResultBean.class);
        // A getter has no parameters, so the parameter type, parameter name and exception strings
        // are empty.
        getPhoneMatchStudentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPhoneMatchStudent",
                "com.galvevio.master.manager.bean.TestBookScanResultBean", "", "", "",
                "com.galvevio.master.service.net.bean.TeacherStudentBean"), 102);
        // A setter's single parameter type string and name string line up with the parameter of
        // setPhoneMatchStudent.
        setPhoneMatchStudentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhoneMatchStudent",
                "com.galvevio.master.manager.bean.TestBookScanResultBean",
                "com.galvevio.master.service.net.bean.TeacherStudentBean", "phoneMatchStudent", "", "void"), 106);
        setDetectFillingRegionYPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDetectFillingRegionY",
                "com.galvevio.master.manager.bean.TestBookScanResultBean", "int", "detectFillingRegionY", "", "void"),
                342);
        getDetectFillingRegionWidthPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDetectFillingRegionWidth",
                "com.galvevio.master.manager.bean.TestBookScanResultBean", "", "", "", "int"), 346);
        setDetectFillingRegionWidthPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDetectFillingRegionWidth",
                "com.galvevio.master.manager.bean.TestBookScanResultBean", "int", "detectFillingRegionWidth", "", "void"),
                350);
        getDetectFillingRegionHeightPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDetectFillingRegionHeight",
                "com.galvevio.master.manager.bean.TestBookScanResultBean", "", "", "", "int"), 354);
        setDetectFillingRegionHeightPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDetectFillingRegionHeight",
                "com.galvevio.master.manager.bean.TestBookScanResultBean", "int", "detectFillingRegionHeight", "", "void"),
                358);
        getDetectVersionCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDetectVersionCode",
                "com.galvevio.master.manager.bean.TestBookScanResultBean", "", "", "", "int"), 362);
        setDetectVersionCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDetectVersionCode",
                "com.galvevio.master.manager.bean.TestBookScanResultBean", "int", "detectVersionCode", "", "void"), 366);
        // Getter and setter pairs follow the same pattern: empty parameter strings for the getter,
        // one typed and named parameter for the setter.
        getPhonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPhone", "com.galvevio.master.manager.bean.TestBookScanResultBean", "", "",
                "", "java.lang.String"), 134);
        setPhonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhone", "com.galvevio.master.manager.bean.TestBookScanResultBean",
                "java.lang.String", "phone", "", "void"), 138);
        getAnswerJsonPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAnswerJson", "com.galvevio.master.manager.bean.TestBookScanResultBean", "",
                "", "", "java.lang.String"), 158);
        setAnswerJsonPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAnswerJson", "com.galvevio.master.manager.bean.TestBookScanResultBean",
                "java.lang.String", "answerJson", "", "void"), 162);
        isPhoneMatchOkPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isPhoneMatchOk", "com.galvevio.master.manager.bean.TestBookScanResultBean",
                "", "", "", "boolean"), 248);
        getDetectFillingRegionXPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDetectFillingRegionX",
                "com.galvevio.master.manager.bean.TestBookScanResultBean", "", "", "", "int"), 330);
        setDetectFillingRegionXPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDetectFillingRegionX",
                "com.galvevio.master.manager.bean.TestBookScanResultBean", "int", "detectFillingRegionX", "", "void"),
                334);
        getDetectFillingRegionYPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDetectFillingRegionY",
                "com.galvevio.master.manager.bean.TestBookScanResultBean", "", "", "", "int"), 338);
    }

    public List<Integer> getAnswerAnswers() {
        return answerAnswers;
    }

    /**
     * Unboxes each element into a new array of the same length; for example [3, 1, 4] gives {3, 1,
     * 4}, an empty list gives a zero-length array, and a null element throws NullPointerException
     * during unboxing.
     */
    public int[] getAnswerAnswersArray() {
        int len = answerAnswers.size();
        int[] ints = new int[len];
        for (int i = 0; i < len; i++) {
            ints[i] = answerAnswers.get(i);
        }
        return ints;
    }

    /**
     * Returns answerJson through the around advice; the closure reads the field with
     * loadAnswerJson, and the Object result is cast back to String.
     */
    public String getAnswerJson() {
        try {
            JoinPoint point = Factory.makeJP(getAnswerJsonPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (String) aspect.aroundJoinPoint(new TestBookScanResultBean$GetAnswerJsonClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    public String getBookId() {
        return bookId;
    }

    public List<Integer> getChoiceAnswers() {
        return choiceAnswers;
    }

    /**
     * Same element-by-element copy as getAnswerAnswersArray, over choiceAnswers, with the same
     * behaviour for empty lists and null elements.
     */
    public int[] getChoiceAnswersArray() {
        int len = choiceAnswers.size();
        int[] ints = new int[len];
        for (int i = 0; i < len; i++) {
            ints[i] = choiceAnswers.get(i);
        }
        return ints;
    }

    public long getClassId() {
        return classId;
    }


    public String getClassName() {
        return className;
    }

    public int getDetectFillingCount() {
        return detectFillingCount;
    }

    /**
     * Advised read: GetDetectFillingRegionHeightClosure boxes the field, and Conversions.intValue
     * turns the advice's Object result back into an int.
     */
    public int getDetectFillingRegionHeight() {
        try {
            JoinPoint point = Factory.makeJP(getDetectFillingRegionHeightPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return Conversions.intValue(aspect.aroundJoinPoint(new TestBookScanResultBean$GetDetectFillingRegionHeightClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same advised read as getDetectFillingRegionHeight, through
     * GetDetectFillingRegionWidthClosure.
     */
    public int getDetectFillingRegionWidth() {
        try {
            JoinPoint point = Factory.makeJP(getDetectFillingRegionWidthPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return Conversions.intValue(aspect.aroundJoinPoint(new TestBookScanResultBean$GetDetectFillingRegionWidthClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same advised read as getDetectFillingRegionHeight, through GetDetectFillingRegionXClosure.
     */
    public int getDetectFillingRegionX() {
        try {
            JoinPoint point = Factory.makeJP(getDetectFillingRegionXPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return Conversions.intValue(aspect.aroundJoinPoint(new TestBookScanResultBean$GetDetectFillingRegionXClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same advised read as getDetectFillingRegionHeight, through GetDetectFillingRegionYClosure.
     */
    public int getDetectFillingRegionY() {
        try {
            JoinPoint point = Factory.makeJP(getDetectFillingRegionYPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return Conversions.intValue(aspect.aroundJoinPoint(new TestBookScanResultBean$GetDetectFillingRegionYClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getDetectImagePath() {
        return detectImagePath;
    }


    /**
     * Same advised read as the region getters, through GetDetectVersionCodeClosure.
     */
    public int getDetectVersionCode() {
        try {
            JoinPoint point = Factory.makeJP(getDetectVersionCodePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return Conversions.intValue(aspect.aroundJoinPoint(new TestBookScanResultBean$GetDetectVersionCodeClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int getErrorStep() {
        return errorStep;
    }

    public List<Boolean> getFillingAnswers() {
        return fillingAnswers;
    }

    /**
     * Copies fillingAnswers into a primitive boolean array; an empty list gives a zero-length
     * array, and a null Boolean element throws NullPointerException when it is unboxed.
     */
    public boolean[] getFillingAnswersArray() {
        int len = fillingAnswers.size();
        boolean[] booleans = new boolean[len];
        for (int i = 0; i < len; i++) {
            booleans[i] = fillingAnswers.get(i);
        }
        return booleans;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getIntBookId(){
        // Parses the stored string as a base-10 int, so "12" gives 12; null or non-numeric text
        // such as "12a" throws NumberFormatException.
        return Integer.parseInt(getBookId());
    }

    public int getIntPaperIndex(){
        // Same parsing as getIntBookId, applied to paperIndex; for example "3" gives 3.
        return Integer.parseInt(getPaperIndex());
    }

    /**
     * The phone match wins: a stored phone-matched student is returned even when the
     * student-number list also holds exactly one entry. Otherwise the single student-number match
     * is returned, and null covers both no match and the case of several candidates; for example,
     * two student-number matches and no phone match give null.
     */
    public TeacherStudentBean getMatchOkStudent(){
        if(isPhoneMatchOk()){
            return phoneMatchStudent;
        } else if(isStudentNumMatchOk()){
            // isStudentNumMatchOk returns true only for a list of exactly one element, so index 0
            // exists here.
            return studentNumMatchStudents.get(0);
        } else {
            return null;
        }
    }

    public String getName() {
        return name;
    }

    public int getPageNo() {
        return pageNo;
    }

    public String getPaperIndex() {
        return paperIndex;
    }

    public String getPaperTitle() {
        return paperTitle;
    }

    /**
     * Advised read of phone through GetPhoneClosure; the Object result is cast back to String.
     */
    public String getPhone() {
        try {
            JoinPoint point = Factory.makeJP(getPhonePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (String) aspect.aroundJoinPoint(new TestBookScanResultBean$GetPhoneClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Advised read of phoneMatchStudent through GetPhoneMatchStudentClosure; it returns null when
     * no phone match has been stored.
     */
    public TeacherStudentBean getPhoneMatchStudent() {
        try {
            JoinPoint point = Factory.makeJP(getPhoneMatchStudentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (TeacherStudentBean) aspect.aroundJoinPoint(new TestBookScanResultBean$GetPhoneMatchStudentClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int getScore() {
        return score;
    }

    public String getSide() {
        return side;
    }

    public long getStudentId() {
        return studentId;
    }

    public String getStudentNum() {
        return studentNum;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change the match checks
     * on this bean.
     */
    public List<TeacherStudentBean> getStudentNumMatchStudents() {
        return studentNumMatchStudents;
    }

    public String getTrainingImagePath() {
        return trainingImagePath;
    }

    public boolean isHasFills(){
        // True only for a non-null, non-empty list; getFillingAnswers just returns the field, so
        // calling it twice reads the same list.
        return getFillingAnswers() != null && getFillingAnswers().size() != 0;
    }

    public boolean isMatchOk(){
        // Uses the same two checks, in the same order, that getMatchOkStudent uses to choose its
        // student.
        return isPhoneMatchOk() || isStudentNumMatchOk();
    }

    public boolean isMultiStudentNumMatch() {
        // A size above one means several students share the number; for example size 2 is true
        // here while isStudentNumMatchOk is false.
        return studentNumMatchStudents != null && studentNumMatchStudents.size() > 1;
    }

    public boolean isNoCorrect() {
        return noCorrect;
    }

    public boolean isStudentNumMatchOk(){
        // Exactly one candidate is required; null and empty lists both give false.
        return studentNumMatchStudents != null && studentNumMatchStudents.size() == 1;
    }

    public boolean isWaitCorrect(){
        // Requires at least one filling answer and the noCorrect flag both to be set.
        return isHasFills() && isNoCorrect();
    }

    /**
     * Stores the given reference without copying; null is accepted and later makes
     * getAnswerAnswersArray throw.
     */
    public void setAnswerAnswers(List<Integer> answerAnswers) {
        this.answerAnswers = answerAnswers;
    }

    /**
     * Advised write: the new string is recorded in the join point's arguments and in slot 1 of the
     * closure state, and storeAnswerJson assigns it once the advice proceeds.
     */
    public void setAnswerJson(String answerJson) {
        try {
            JoinPoint point = Factory.makeJP(setAnswerJsonPart, this, this, answerJson);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, answerJson, point};
            aspect.aroundJoinPoint(new TestBookScanResultBean$SetAnswerJsonClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChoiceAnswers(List<Integer> choiceAnswers) {
        this.choiceAnswers = choiceAnswers;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setDetectFillingCount(int detectFillingCount) {
        this.detectFillingCount = detectFillingCount;
    }

    public void setDetectImagePath(String detectImagePath) {
        this.detectImagePath = detectImagePath;
    }

    public void setErrorStep(int errorStep) {
        this.errorStep = errorStep;
    }

    /**
     * Storing null here makes isHasFills false and getFillingAnswersArray throw
     * NullPointerException.
     */
    public void setFillingAnswers(List<Boolean> fillingAnswers) {
        this.fillingAnswers = fillingAnswers;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoCorrect(boolean noCorrect) {
        this.noCorrect = noCorrect;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPaperIndex(String paperIndex) {
        this.paperIndex = paperIndex;
    }

    public void setPaperTitle(String paperTitle) {
        this.paperTitle = paperTitle;
    }

    /**
     * Advised write of phone: the string goes into the join point and into slot 1 of
     * SetPhoneClosure's state, and storePhone assigns it.
     */
    public void setPhone(String phone) {
        try {
            JoinPoint point = Factory.makeJP(setPhonePart, this, this, phone);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, phone, point};
            aspect.aroundJoinPoint(new TestBookScanResultBean$SetPhoneClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Storing null clears the phone match, so isPhoneMatchOk and getMatchOkStudent fall back to
     * the student-number list.
     */
    public void setPhoneMatchStudent(TeacherStudentBean phoneMatchStudent){
        try {
            JoinPoint point = Factory.makeJP(setPhoneMatchStudentPart, this, this, phoneMatchStudent);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, phoneMatchStudent, point};
            aspect.aroundJoinPoint(new TestBookScanResultBean$SetPhoneMatchStudentClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public void setStudentNum(String studentNum) {
        this.studentNum = studentNum;
    }

    /**
     * This list drives isStudentNumMatchOk, isMultiStudentNumMatch and the fallback in
     * getMatchOkStudent; it is kept by reference.
     */
    public void setStudentNumMatchStudents(List<TeacherStudentBean> studentNumMatchStudents) {
        this.studentNumMatchStudents = studentNumMatchStudents;
    }

    public void setTrainingImagePath(String trainingImagePath) {
        this.trainingImagePath = trainingImagePath;
    }

    // aop: original method bodies, run by the around-advice closures

    static final void storePhone(TestBookScanResultBean bean, String phone, JoinPoint point) {
        // Reached through SetPhoneClosure.run; each helper in this group takes the bean explicitly
        // plus the JoinPoint, matching the argument lists the closures pass in.
        bean.phone = phone;
    }

    static final void storeDetectFillingRegionX(TestBookScanResultBean bean, int detectFillingRegionX, JoinPoint point) {
        bean.detectFillingRegionX = detectFillingRegionX;
    }

    /**
     * The load helpers return the raw field value; the closures box primitive results before
     * handing them back to the advice.
     */
    static final int loadDetectFillingRegionX(TestBookScanResultBean bean, JoinPoint point) {
        return bean.detectFillingRegionX;
    }

    static final int loadDetectFillingRegionY(TestBookScanResultBean bean, JoinPoint point) {
        return bean.detectFillingRegionY;
    }

    static final int loadDetectVersionCode(TestBookScanResultBean bean, JoinPoint point) {
        return bean.detectVersionCode;
    }

    static final TeacherStudentBean loadPhoneMatchStudent(TestBookScanResultBean bean, JoinPoint point) {
        return bean.phoneMatchStudent;
    }

    static final String loadPhone(TestBookScanResultBean bean, JoinPoint point) {
        return bean.phone;
    }

    static final boolean checkPhoneMatchOk(TestBookScanResultBean bean, JoinPoint point) {
        // A phone match simply means phoneMatchStudent is non-null; no phone number is compared
        // here.
        return bean.phoneMatchStudent != null;
    }

    static final void storePhoneMatchStudent(TestBookScanResultBean bean, TeacherStudentBean phoneMatchStudent, JoinPoint point) {
        bean.phoneMatchStudent = phoneMatchStudent;
    }

    static final void storeDetectFillingRegionWidth(TestBookScanResultBean bean, int detectFillingRegionWidth, JoinPoint point) {
        bean.detectFillingRegionWidth = detectFillingRegionWidth;
    }

    static final int loadDetectFillingRegionWidth(TestBookScanResultBean bean, JoinPoint point) {
        return bean.detectFillingRegionWidth;
    }

    static final void storeDetectFillingRegionY(TestBookScanResultBean bean, int detectFillingRegionY, JoinPoint point) {
        bean.detectFillingRegionY = detectFillingRegionY;
    }

    static final void storeDetectVersionCode(TestBookScanResultBean bean, int detectVersionCode, JoinPoint point) {
        bean.detectVersionCode = detectVersionCode;
    }

    static final String loadAnswerJson(TestBookScanResultBean bean, JoinPoint point) {
        return bean.answerJson;
    }

    static final int loadDetectFillingRegionHeight(TestBookScanResultBean bean, JoinPoint point) {
        return bean.detectFillingRegionHeight;
    }

    static final void storeAnswerJson(TestBookScanResultBean bean, String answerJson, JoinPoint point) {
        bean.answerJson = answerJson;
    }

    static final void storeDetectFillingRegionHeight(TestBookScanResultBean bean, int detectFillingRegionHeight, JoinPoint point) {
        bean.detectFillingRegionHeight = detectFillingRegionHeight;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause. Since
        // the method never returns normally, its RuntimeException return type exists only so
        // callers can write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
