/*
 * Holds one class's upload status counts for a scanned paper, along with the book and paper they
 * belong to, as a plain getter/setter bean. Nothing checks the fields against each other: the four
 * counts are stored separately and no total is computed.
 */
package com.galvevio.master.module.main.screen.scan.bean;

/**
 * 扫描考卷(上传数据构成)按班级查看
 */
public class ClassUploadDataConditionBean {

    /**
     * classId is a long, while the book and paper identifiers below, paperIndex included, are kept
     * as strings.
     */
    private long classId;
    /**
     * Separate counters for failed, in-progress, finished and waiting uploads; they default to 0,
     * and the setters accept any int, negatives included.
     */
    private int uploadFailedNum;
    private int uploadingNum;
    private int uploadSuccessNum;
    private int waitUploadNum;

    private String className;

    private String bookId;
    private String paperId;
    private String paperIndex;
    private String paperTitle;

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public int getUploadFailedNum() {
        return uploadFailedNum;
    }

    public void setUploadFailedNum(int uploadFailedNum) {
        this.uploadFailedNum = uploadFailedNum;
    }

    public int getUploadingNum() {
        return uploadingNum;
    }

    public void setUploadingNum(int uploadingNum) {
        this.uploadingNum = uploadingNum;
    }

    public int getUploadSuccessNum() {
        return uploadSuccessNum;
    }

    public void setUploadSuccessNum(int uploadSuccessNum) {
        this.uploadSuccessNum = uploadSuccessNum;
    }

    public int getWaitUploadNum() {
        return waitUploadNum;
    }

    public void setWaitUploadNum(int waitUploadNum) {
        this.waitUploadNum = waitUploadNum;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getPaperIndex() {
        return paperIndex;
    }

    public void setPaperIndex(String paperIndex) {
        this.paperIndex = paperIndex;
    }

    public String getPaperTitle() {
        return paperTitle;
    }

    public void setPaperTitle(String paperTitle) {
        this.paperTitle = paperTitle;
    }
}
