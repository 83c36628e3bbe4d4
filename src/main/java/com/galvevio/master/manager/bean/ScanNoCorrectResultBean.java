/*
 * Describes one student's scanned paper: paper, book and class identifiers, student name, image
 * path, upload state and type. Most fields are plain get and set. studentPhone and answerJson,
 * however, are read and written only through SafeAspectJ. Each of their accessors builds a join
 * point from a static part set up in the static initializer and passes a closure to the around
 * advice; that closure's run then calls the matching package-level static read or write method.
 * Those four accessors therefore declare throws Throwable. bookId and paperIndex are public, so
 * code can change them without going through their setters.
 */
package com.galvevio.master.manager.bean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScanNoCorrectResultBean {

    /**
     * The four states take the values 0 to 3, but they are declared out of value order:
     * STATE_UPLOADING is 1, STATE_UPLOADED is 2 and STATE_UPLOAD_FAILED is 3.
     */
    public static final int STATE_NOT_UPLOADED = 0; // 未上传
    public static final int STATE_UPLOADED = 2;//已经上传
    public static final int STATE_UPLOADING = 1; // 正在上传
    public static final int STATE_UPLOAD_FAILED = 3;//上传失败
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_SPECIAL = 1;

    /**
     * All four parts are assigned once by initStaticParts during class initialization, before any
     * accessor can run.
     */
    private static JoinPoint.StaticPart getStudentPhonePart = null;
    private static JoinPoint.StaticPart setStudentPhonePart = null;
    private static JoinPoint.StaticPart getAnswerJsonPart = null;
    private static JoinPoint.StaticPart setAnswerJsonPart = null;

    private String paperId;
    public String bookId;
    private long classId;
    private String className;
    private String studentName;

    private int finishGroupUpload;
    public String paperIndex;

    static {
        initStaticParts();
    }

    // Join point descriptions for the accessors routed through SafeAspectJ
    private static void initStaticParts() {
        // Each part records an accessor's name, declaring type, parameter type and name, and
        // return type. They must match the four routed accessors below, because the join point
        // reports exactly these values.
        Factory factory = new Factory("ScanNoCorrectResultBean.java", ScanNoCorrectResultBean.class);
        getStudentPhonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStudentPhone", "com.galvevio.master.manager.bean.ScanNoCorrectResultBean",
                "", "", "", "java.lang.String"), 56);
        setStudentPhonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStudentPhone", "com.galvevio.master.manager.bean.ScanNoCorrectResultBean",
                "java.lang.String", "studentPhone", "", "void"), 60);
        getAnswerJsonPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAnswerJson", "com.galvevio.master.manager.bean.ScanNoCorrectResultBean",
                "", "", "", "java.lang.String"), 72);
        setAnswerJsonPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAnswerJson", "com.galvevio.master.manager.bean.ScanNoCorrectResultBean",
                "java.lang.String", "answerJson", "", "void"), 76);
    }

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }
    //学生手机号
    private String studentPhone;
    //答案信息
    private String answerJson;
    /**
     * Defaults to 0, which equals STATE_NOT_UPLOADED. setUploadState stores any int without
     * checking it against the STATE_ constants.
     */
    private int uploadState;
    /**
     * Defaults to 0, the value of TYPE_NORMAL. setType accepts any int, not only TYPE_NORMAL or
     * TYPE_SPECIAL.
     */
    private int type;
    private String imagePath;

    /**
     * Packs {this, joinPoint} for ScanNoCorrectResultBeanReadAnswerJsonClosure and returns the
     * advice's result cast to String; answerJson is null until it has been set.
     */
    public String getAnswerJson() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getAnswerJsonPart, this, this);
        SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        return (String) safeAspectJ.aroundJoinPoint(
                new ScanNoCorrectResultBeanReadAnswerJsonClosure(state).linkClosureAndJoinPoint(69648));
    }

    public String getBookId() {
        return bookId;
    }

    public String getClassName() {
        return className;
    }

    public int getFinishGroupUpload() {
        return finishGroupUpload;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getPaperIndex() {
        return paperIndex;
    }

    public String getStudentName() {
        return studentName;
    }

    /**
     * Same path as getAnswerJson, but with the studentPhone static part and closure. Pairing a
     * part with the wrong closure would report one accessor while reading the other field.
     */
    public String getStudentPhone() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getStudentPhonePart, this, this);
        SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        return (String) safeAspectJ.aroundJoinPoint(
                new ScanNoCorrectResultBeanReadStudentPhoneClosure(state).linkClosureAndJoinPoint(69648));
    }

    public int getType() {
        return type;
    }

    public int getUploadState() {
        return uploadState;
    }

    /**
     * The state order {this, answerJson, joinPoint} must match the indexes
     * ScanNoCorrectResultBeanWriteAnswerJsonClosure reads.
     */
    public void setAnswerJson(String answerJson) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setAnswerJsonPart, this, this, answerJson);
        SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
        Object[] state = {this, answerJson, joinPoint};
        safeAspectJ.aroundJoinPoint(
                new ScanNoCorrectResultBeanWriteAnswerJsonClosure(state).linkClosureAndJoinPoint(69648));
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setFinishGroupUpload(int finishGroupUpload) {
        this.finishGroupUpload = finishGroupUpload;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPaperIndex(String paperIndex) {
        this.paperIndex = paperIndex;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    /**
     * The state order {this, studentPhone, joinPoint} must match the indexes
     * ScanNoCorrectResultBeanWriteStudentPhoneClosure reads.
     */
    public void setStudentPhone(String studentPhone) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setStudentPhonePart, this, this, studentPhone);
        SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
        Object[] state = {this, studentPhone, joinPoint};
        safeAspectJ.aroundJoinPoint(
                new ScanNoCorrectResultBeanWriteStudentPhoneClosure(state).linkClosureAndJoinPoint(69648));
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    /**
     * These four methods are package-private and static so the closures in this package can reach
     * the private fields. None of them uses its joinPoint parameter.
     */
    static final String readStudentPhone(ScanNoCorrectResultBean scanNoCorrectResultBean, JoinPoint joinPoint) {
        return scanNoCorrectResultBean.studentPhone;
    }

    static final void writeStudentPhone(ScanNoCorrectResultBean scanNoCorrectResultBean, String studentPhone,
            JoinPoint joinPoint) {
        scanNoCorrectResultBean.studentPhone = studentPhone;
    }

    static final String readAnswerJson(ScanNoCorrectResultBean scanNoCorrectResultBean, JoinPoint joinPoint) {
        return scanNoCorrectResultBean.answerJson;
    }

    static final void writeAnswerJson(ScanNoCorrectResultBean scanNoCorrectResultBean, String answerJson,
            JoinPoint joinPoint) {
        scanNoCorrectResultBean.answerJson = answerJson;
    }

}
