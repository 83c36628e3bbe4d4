/*
 * Holds one scanned answer-sheet result: choice and filling answers, page and side, class and
 * student identity, score, status and a filling-detection rectangle. Most properties are plain
 * fields with getters and setters. Eight of them, rightChoiceAnswersJson, answerJson, phone,
 * detectVersionCode and the four detectFillingRegion values, send every get and set through
 * SafeAspectJ.aroundJoinPoint: the accessor builds a JoinPoint from a static part made once at
 * class load, packs the bean, any new value and the join point into an array, and passes a
 * matching Read or Write closure whose run calls the static read or write method below.
 */
package com.galvevio.master.manager.bean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description: 扫描结果
 */
public class ScanResultBean {

    public final static int STATE_ONE = 1;
    public final static int STATE_TWO = 2;
    public final static int STATE_THREE = 3;
    public final static int STATE_FOUR = 4;
    public final static int STATE_FIVE = 5;

    // 选择题答案
    private List<Integer> choiceAnswers = new ArrayList<>();

    // 填空题答案
    private List<Boolean> fillingAnswers = new ArrayList<>();

    // 页码
    private int pageNo;

    // 卷子那一面
    private String side;

    // 照片路径
    private String imagePath;

    // 班级名称
    private String className;

    // 班级id
    private long classId;

    // 手机
    private String phone;

    // 姓名
    private String name;

    // 扫描过程的状态
    private int status;

    // 分数
    private int score;

    // 答案
    private String answerJson;

    // 是否被选中
    private boolean selected;

    // paperId
    private String paperId;

    // paperTitle
    private String paperTitle;

    // 答题卡类型
    private int answerSheetType;

    // 训练图片路径
    private String trainingImagePath;

    // 检测图片路径
    private String detectImagePath;

    // 扫描类型
    private int scanType;

    // 学号
    private String studentNo;

    // 学生id
    private long studentId;

    // 与学号匹配的学生
    private List<StudentBean> studentNoMatchStudents;

    // 填空检测总个数
    private int detectFillingCount;

    // 错误步骤
    private int errorStep;

    // 正确的选择题答案（json）
    private String rightChoiceAnswersJson;

    // 是否无正确答案
    private boolean noCorrect;

    // 填空检测区域
    private int detectFillingRegionX;
    /**
     * Y, width and height complete the rectangle begun by detectFillingRegionX; like X, each is
     * reached only through its own woven getter and setter, so reading all four makes four passes
     * through the aspect.
     */
    private int detectFillingRegionY;
    private int detectFillingRegionWidth;
    private int detectFillingRegionHeight;

    // 检测版本号
    private int detectVersionCode;

    // AspectJ 连接点
    private static JoinPoint.StaticPart getRightChoiceAnswersJsonPoint = null;
    /**
     * One static part per woven getter and setter, shared by all instances; each starts null and
     * is assigned once by initJoinPoints, after which Factory.makeJP only reads it.
     */
    private static JoinPoint.StaticPart setRightChoiceAnswersJsonPoint = null;
    private static JoinPoint.StaticPart getDetectVersionCodePoint = null;
    private static JoinPoint.StaticPart setDetectVersionCodePoint = null;
    private static JoinPoint.StaticPart getDetectFillingRegionXPoint = null;
    private static JoinPoint.StaticPart setDetectFillingRegionXPoint = null;
    private static JoinPoint.StaticPart getDetectFillingRegionYPoint = null;
    private static JoinPoint.StaticPart setDetectFillingRegionYPoint = null;
    private static JoinPoint.StaticPart getDetectFillingRegionWidthPoint = null;
    private static JoinPoint.StaticPart setDetectFillingRegionWidthPoint = null;
    private static JoinPoint.StaticPart getDetectFillingRegionHeightPoint = null;
    private static JoinPoint.StaticPart setDetectFillingRegionHeightPoint = null;
    private static JoinPoint.StaticPart getPhonePoint = null;
    private static JoinPoint.StaticPart setPhonePoint = null;
    private static JoinPoint.StaticPart getAnswerJsonPoint = null;
    private static JoinPoint.StaticPart setAnswerJsonPoint = null;

    static {
        // Static initializers run in textual order, so this call follows the = null initializers
        // of the static parts above; moved above those declarations, its assignments would be
        // reset to null.
        initJoinPoints();
    }

    /**
     * Leaves choiceAnswers and fillingAnswers as empty lists and every other field at its Java
     * default: null for strings and studentNoMatchStudents, zero for numbers, false for flags.
     */
    public ScanResultBean() {}

    /**
     * Builds a method-execution static part for each woven accessor from one Factory. Signature
     * arguments run modifiers, name, declaring type, parameter types, parameter names, exception
     * types, return type; "1" is the Modifier.PUBLIC bit, getters pass empty parameter strings and
     * setters pass one type and name. These strings are literals, so renaming a property or
     * changing its type means editing them by hand.
     */
    private static void initJoinPoints() {
        // Every static part made by this factory reports this file name and class as where it was
        // declared.
        Factory factory = new Factory("ScanResultBean.java", ScanResultBean.class);
        getRightChoiceAnswersJsonPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRightChoiceAnswersJson", "com.galvevio.master.manager.bean.ScanResultBean", "",
                        "", "", "java.lang.String"), 120);
        // Setter signatures name the single parameter and return void; here the parameter is the
        // String that setRightChoiceAnswersJson also puts into its join point.
        setRightChoiceAnswersJsonPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRightChoiceAnswersJson", "com.galvevio.master.manager.bean.ScanResultBean",
                        "java.lang.String", "rightChoiceAnswersJson", "", "void"), 124);
        getDetectFillingRegionHeightPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getDetectFillingRegionHeight", "com.galvevio.master.manager.bean.ScanResultBean", "", "", "", "int"), 250);
        // int setters declare the primitive type, even though the setter later boxes the value
        // with Conversions.intObject for the join point and closure.
        setDetectFillingRegionHeightPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "setDetectFillingRegionHeight", "com.galvevio.master.manager.bean.ScanResultBean", "int",
                "detectFillingRegionHeight", "", "void"), 254);
        // The phone and answerJson static parts follow the same String getter and setter pattern
        // as rightChoiceAnswersJson.
        getPhonePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPhone",
                "com.galvevio.master.manager.bean.ScanResultBean", "", "", "", "java.lang.String"), 290);
        setPhonePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhone", "com.galvevio.master.manager.bean.ScanResultBean",
                        "java.lang.String", "phone", "", "void"), 294);
        getAnswerJsonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAnswerJson",
                "com.galvevio.master.manager.bean.ScanResultBean", "", "", "", "java.lang.String"), 314);
        setAnswerJsonPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAnswerJson", "com.galvevio.master.manager.bean.ScanResultBean",
                        "java.lang.String", "answerJson", "", "void"), 318);
        // Version code and the X, Y and width parts repeat the int pattern used for height.
        getDetectVersionCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getDetectVersionCode", "com.galvevio.master.manager.bean.ScanResultBean", "", "", "", "int"), 210);
        setDetectVersionCodePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDetectVersionCode", "com.galvevio.master.manager.bean.ScanResultBean",
                        "int", "detectVersionCode", "", "void"), 214);
        getDetectFillingRegionXPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getDetectFillingRegionX", "com.galvevio.master.manager.bean.ScanResultBean", "", "", "", "int"), 226);
        setDetectFillingRegionXPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "setDetectFillingRegionX", "com.galvevio.master.manager.bean.ScanResultBean", "int",
                "detectFillingRegionX", "", "void"), 230);
        getDetectFillingRegionYPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getDetectFillingRegionY", "com.galvevio.master.manager.bean.ScanResultBean", "", "", "", "int"), 234);
        setDetectFillingRegionYPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "setDetectFillingRegionY", "com.galvevio.master.manager.bean.ScanResultBean", "int",
                "detectFillingRegionY", "", "void"), 238);
        getDetectFillingRegionWidthPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getDetectFillingRegionWidth", "com.galvevio.master.manager.bean.ScanResultBean", "", "", "", "int"), 242);
        setDetectFillingRegionWidthPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "setDetectFillingRegionWidth", "com.galvevio.master.manager.bean.ScanResultBean", "int",
                "detectFillingRegionWidth", "", "void"), 246);
    }

    // 供 AspectJ 闭包调用的字段读写
    static final String readRightChoiceAnswersJson(ScanResultBean bean, JoinPoint point) {
        // The read and write helpers are the only code that touches the eight woven fields
        // directly; closures call them from run because the fields are private. Calling one
        // directly reads or writes the field without going through the aspect.
        return bean.rightChoiceAnswersJson;
    }

    /**
     * Stores the value as given, including null, with no check.
     */
    static final void writeRightChoiceAnswersJson(ScanResultBean bean, String rightChoiceAnswersJson, JoinPoint point) {
        bean.rightChoiceAnswersJson = rightChoiceAnswersJson;
    }

    /**
     * Returns the primitive int; ReadDetectVersionCodeClosure boxes it because run must return
     * Object.
     */
    static final int readDetectVersionCode(ScanResultBean bean, JoinPoint point) {
        return bean.detectVersionCode;
    }

    /**
     * Receives the value already unboxed from the closure's state by
     * WriteDetectVersionCodeClosure.
     */
    static final void writeDetectVersionCode(ScanResultBean bean, int detectVersionCode, JoinPoint point) {
        bean.detectVersionCode = detectVersionCode;
    }

    /**
     * The X, Y, width and height helpers follow the same int pattern as the version code pair.
     */
    static final int readDetectFillingRegionX(ScanResultBean bean, JoinPoint point) {
        return bean.detectFillingRegionX;
    }

    static final void writeDetectFillingRegionX(ScanResultBean bean, int detectFillingRegionX, JoinPoint point) {
        bean.detectFillingRegionX = detectFillingRegionX;
    }

    static final int readDetectFillingRegionY(ScanResultBean bean, JoinPoint point) {
        return bean.detectFillingRegionY;
    }

    static final void writeDetectFillingRegionY(ScanResultBean bean, int detectFillingRegionY, JoinPoint point) {
        bean.detectFillingRegionY = detectFillingRegionY;
    }

    static final int readDetectFillingRegionWidth(ScanResultBean bean, JoinPoint point) {
        return bean.detectFillingRegionWidth;
    }

    static final void writeDetectFillingRegionWidth(ScanResultBean bean, int detectFillingRegionWidth, JoinPoint point) {
        bean.detectFillingRegionWidth = detectFillingRegionWidth;
    }

    static final int readDetectFillingRegionHeight(ScanResultBean bean, JoinPoint point) {
        return bean.detectFillingRegionHeight;
    }

    static final void writeDetectFillingRegionHeight(ScanResultBean bean, int detectFillingRegionHeight, JoinPoint point) {
        bean.detectFillingRegionHeight = detectFillingRegionHeight;
    }

    /**
     * Phone and answerJson helpers mirror the String pair for rightChoiceAnswersJson.
     */
    static final String readPhone(ScanResultBean bean, JoinPoint point) {
        return bean.phone;
    }

    static final void writePhone(ScanResultBean bean, String phone, JoinPoint point) {
        bean.phone = phone;
    }

    static final String readAnswerJson(ScanResultBean bean, JoinPoint point) {
        return bean.answerJson;
    }

    static final void writeAnswerJson(ScanResultBean bean, String answerJson, JoinPoint point) {
        bean.answerJson = answerJson;
    }

    /**
     * Returns a new bean filled through the public getters and setters, so each woven property it
     * copies passes through aroundJoinPoint twice, once to read and once to write. The two answer
     * lists get fresh lists holding the same elements, so adding to one bean's list leaves the
     * other alone. selected and rightChoiceAnswersJson are not copied, so the copy has false and
     * null for them.
     */
    public ScanResultBean copy() {
        ScanResultBean result = new ScanResultBean();
        result.setPageNo(this.getPageNo());
        result.setSide(this.getSide());
        result.setImagePath(this.getImagePath());
        result.setClassName(this.getClassName());
        List<Integer> choiceAnswers = new ArrayList<Integer>();
        // A null choiceAnswers, possible after setChoiceAnswers(null), makes this loop throw
        // NullPointerException; the same holds for fillingAnswers below.
        for (Integer choiceAnswer : this.getChoiceAnswers()) {
            choiceAnswers.add(choiceAnswer);
        }
        result.setChoiceAnswers(choiceAnswers);
        List<Boolean> fillingAnswers = new ArrayList<Boolean>();
        for (Boolean fillingAnswer : this.getFillingAnswers()) {
            fillingAnswers.add(fillingAnswer);
        }
        result.setFillingAnswers(fillingAnswers);
        result.setClassId(this.getClassId());
        result.setPhone(this.getPhone());
        result.setName(this.getName());
        result.setStatus(this.getStatus());
        result.setScore(this.getScore());
        result.setAnswerJson(this.getAnswerJson());
        result.setPaperId(this.getPaperId());
        result.setPaperTitle(this.getPaperTitle());
        result.setAnswerSheetType(this.getAnswerSheetType());
        result.setTrainingImagePath(this.getTrainingImagePath());
        result.setDetectImagePath(this.getDetectImagePath());
        result.setScanType(this.getScanType());
        result.setStudentNo(this.getStudentNo());
        result.setStudentId(this.getStudentId());
        // Passes the same list object, so both beans see later changes to the matched students.
        result.setStudentNoMatchStudents(this.getStudentNoMatchStudents());
        result.setErrorStep(this.getErrorStep());
        result.setNoCorrect(this.isNoCorrect());
        result.setDetectFillingCount(this.getDetectFillingCount());
        result.setDetectFillingRegionX(this.getDetectFillingRegionX());
        result.setDetectFillingRegionY(this.getDetectFillingRegionY());
        result.setDetectFillingRegionWidth(this.getDetectFillingRegionWidth());
        result.setDetectFillingRegionHeight(this.getDetectFillingRegionHeight());
        result.setDetectVersionCode(this.getDetectVersionCode());
        return result;
    }

    /**
     * Unlike the other woven accessors, this pair declares throws Throwable instead of catching
     * and passing failures to rethrow, so callers must catch or declare Throwable.
     */
    public String getRightChoiceAnswersJson() throws Throwable {
        // For a getter the join point records this bean as both this and target, with no
        // arguments.
        JoinPoint point = Factory.makeJP(getRightChoiceAnswersJsonPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // Order is fixed: index 0 is the bean and index 1 the join point, matching how
        // ReadRightChoiceAnswersJsonClosure unpacks its state.
        Object[] args = {this, point};
        // The same flag value is passed to linkClosureAndJoinPoint in every woven accessor;
        // whatever aroundJoinPoint returns is cast to String.
        return (String) aspect.aroundJoinPoint(new ReadRightChoiceAnswersJsonClosure(args).linkClosureAndJoinPoint(69648));
    }

    public void setRightChoiceAnswersJson(String rightChoiceAnswersJson) throws Throwable {
        JoinPoint point = Factory.makeJP(setRightChoiceAnswersJsonPoint, this, this, rightChoiceAnswersJson);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // The new value sits between the bean and the join point, at indexes 0, 1 and 2 as
        // WriteRightChoiceAnswersJsonClosure reads them.
        Object[] args = {this, rightChoiceAnswersJson, point};
        aspect.aroundJoinPoint(new WriteRightChoiceAnswersJsonClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Follows the same path as getRightChoiceAnswersJson, but any Throwable from aroundJoinPoint
     * leaves through rethrow, so the method needs no throws clause.
     */
    public String getAnswerJson() {
        try {
            JoinPoint point = Factory.makeJP(getAnswerJsonPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (String) aspect.aroundJoinPoint(new ReadAnswerJsonClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws; the throw keyword only tells the compiler this branch cannot
            // reach the end without a return.
            throw rethrow(throwable);
        }
    }

    public int getAnswerSheetType() {
        return answerSheetType;
    }

    /**
     * Returns the live list, not a copy, so callers that add to it change this bean.
     */
    public List<Integer> getChoiceAnswers() {
        return choiceAnswers;
    }

    /**
     * Unboxes each element into a new array of the same size: [2, 0, 3] gives {2, 0, 3} and an
     * empty list gives a zero-length array. A null element throws NullPointerException when
     * unboxed.
     */
    public int[] getChoiceAnswersArray() {
        int size = choiceAnswers.size();
        int[] arrays = new int[size];
        for (int i = 0; i < size; i++) {
            arrays[i] = choiceAnswers.get(i);
        }
        return arrays;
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

    public int getDetectFillingRegionHeight() {
        try {
            JoinPoint point = Factory.makeJP(getDetectFillingRegionHeightPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // Conversions.intValue turns the Object returned by aroundJoinPoint back into an int;
            // the closure boxed the field for that trip.
            return Conversions.intValue(aspect.aroundJoinPoint(new ReadDetectFillingRegionHeightClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int getDetectFillingRegionWidth() {
        try {
            // Each int getter must pair its own static part with its own Read closure; a mismatch
            // would report one method's signature while reading a different field.
            JoinPoint point = Factory.makeJP(getDetectFillingRegionWidthPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return Conversions.intValue(aspect.aroundJoinPoint(new ReadDetectFillingRegionWidthClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int getDetectFillingRegionX() {
        try {
            JoinPoint point = Factory.makeJP(getDetectFillingRegionXPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return Conversions.intValue(aspect.aroundJoinPoint(new ReadDetectFillingRegionXClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int getDetectFillingRegionY() {
        try {
            JoinPoint point = Factory.makeJP(getDetectFillingRegionYPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return Conversions.intValue(aspect.aroundJoinPoint(new ReadDetectFillingRegionYClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getDetectImagePath() {
        return detectImagePath;
    }

    public int getDetectVersionCode() {
        try {
            // Same flow as the region getters, using the version-code static part and closure.
            JoinPoint point = Factory.makeJP(getDetectVersionCodePoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return Conversions.intValue(aspect.aroundJoinPoint(new ReadDetectVersionCodeClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int getErrorStep() {
        return errorStep;
    }

    /**
     * Returns the live list, as getChoiceAnswers does.
     */
    public List<Boolean> getFillingAnswers() {
        return fillingAnswers;
    }

    /**
     * Same conversion for filling answers: [true, false] gives {true, false}, and a null element
     * throws NullPointerException when unboxed.
     */
    public boolean[] getFillingAnswersArray() {
        int size = fillingAnswers.size();
        boolean[] arrays = new boolean[size];
        for (int i = 0; i < size; i++) {
            arrays[i] = fillingAnswers.get(i);
        }
        return arrays;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getName() {
        return name;
    }

    public int getPageNo() {
        return pageNo;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getPaperTitle() {
        return paperTitle;
    }

    public String getPhone() {
        try {
            // Phone reads build a getter join point with no arguments, then cast the aspect's
            // result to String.
            JoinPoint point = Factory.makeJP(getPhonePoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (String) aspect.aroundJoinPoint(new ReadPhoneClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int getScanType() {
        return scanType;
    }

    public int getScore() {
        return score;
    }

    public String getSide() {
        return side;
    }

    public int getStatus() {
        return status;
    }

    public long getStudentId() {
        return studentId;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public List<StudentBean> getStudentNoMatchStudents() {
        return studentNoMatchStudents;
    }

    public String getTrainingImagePath() {
        return trainingImagePath;
    }

    public boolean isNoCorrect() {
        return noCorrect;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAnswerJson(String answerJson) {
        try {
            // A setter's join point carries the new value as its only argument, here the String as
            // passed, null included.
            JoinPoint point = Factory.makeJP(setAnswerJsonPoint, this, this, answerJson);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, answerJson, point};
            // The result of aroundJoinPoint is discarded because the setter returns nothing;
            // WriteAnswerJsonClosure's run returns null.
            aspect.aroundJoinPoint(new WriteAnswerJsonClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setAnswerSheetType(int answerSheetType) {
        this.answerSheetType = answerSheetType;
    }

    /**
     * Keeps the caller's list itself; later changes to it show in this bean, and passing null
     * makes getChoiceAnswersArray and copy throw NullPointerException.
     */
    public void setChoiceAnswers(List<Integer> choiceAnswers) {
        this.choiceAnswers = choiceAnswers;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setDetectFillingCount(int count) {
        this.detectFillingCount = count;
    }

    public void setDetectFillingRegionHeight(int detectFillingRegionHeight) {
        try {
            // The int is boxed twice, once for the join point's argument and once for index 1 of
            // the closure state, where WriteDetectFillingRegionHeightClosure unboxes it again.
            JoinPoint point = Factory.makeJP(setDetectFillingRegionHeightPoint, this, this,
                    Conversions.intObject(detectFillingRegionHeight));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(detectFillingRegionHeight), point};
            aspect.aroundJoinPoint(new WriteDetectFillingRegionHeightClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setDetectFillingRegionWidth(int detectFillingRegionWidth) {
        try {
            // Width, X and Y setters repeat height's steps, each with its own static part and
            // Write closure.
            JoinPoint point = Factory.makeJP(setDetectFillingRegionWidthPoint, this, this,
                    Conversions.intObject(detectFillingRegionWidth));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(detectFillingRegionWidth), point};
            aspect.aroundJoinPoint(new WriteDetectFillingRegionWidthClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setDetectFillingRegionX(int detectFillingRegionX) {
        try {
            JoinPoint point = Factory.makeJP(setDetectFillingRegionXPoint, this, this,
                    Conversions.intObject(detectFillingRegionX));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(detectFillingRegionX), point};
            aspect.aroundJoinPoint(new WriteDetectFillingRegionXClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setDetectFillingRegionY(int detectFillingRegionY) {
        try {
            JoinPoint point = Factory.makeJP(setDetectFillingRegionYPoint, this, this,
                    Conversions.intObject(detectFillingRegionY));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(detectFillingRegionY), point};
            aspect.aroundJoinPoint(new WriteDetectFillingRegionYClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setDetectImagePath(String detectImagePath) {
        this.detectImagePath = detectImagePath;
    }

    public void setDetectVersionCode(int detectVersionCode) {
        try {
            // Same steps as the region setters, with the version-code static part and
            // WriteDetectVersionCodeClosure.
            JoinPoint point = Factory.makeJP(setDetectVersionCodePoint, this, this,
                    Conversions.intObject(detectVersionCode));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(detectVersionCode), point};
            aspect.aroundJoinPoint(new WriteDetectVersionCodeClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setErrorStep(int errorStep) {
        this.errorStep = errorStep;
    }

    /**
     * Keeps the caller's list itself, like setChoiceAnswers; null makes getFillingAnswersArray and
     * copy throw NullPointerException.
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

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPaperTitle(String paperTitle) {
        this.paperTitle = paperTitle;
    }

    public void setPhone(String phone) {
        try {
            // Phone writes pass the String unchanged to both the join point and the closure state.
            JoinPoint point = Factory.makeJP(setPhonePoint, this, this, phone);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, phone, point};
            aspect.aroundJoinPoint(new WritePhoneClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * copy() does not carry this flag over.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    /**
     * Stores the list reference; copy() hands the same reference to the new bean.
     */
    public void setStudentNoMatchStudents(List<StudentBean> studentNoMatchStudents) {
        this.studentNoMatchStudents = studentNoMatchStudents;
    }

    public void setTrainingImagePath(String trainingImagePath) {
        this.trainingImagePath = trainingImagePath;
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased, so any
        // Throwable, checked ones included, is thrown unchanged without being declared. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
}
