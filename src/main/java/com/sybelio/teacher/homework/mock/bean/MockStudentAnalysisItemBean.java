package com.sybelio.teacher.homework.mock.bean;

/**
 * A student of the student analysis list: name, score, time used and paper, whether the student
 * missed the exam, and the url and parameters (JSON) of the student's detail page.
 */
public class MockStudentAnalysisItemBean {

    public String userId;
    public String name;
    public String score;
    public String time;
    public String paperType;
    public String loadUrl;
    public boolean isAbsent;
    public String params;

    public MockStudentAnalysisItemBean(String userId, String name, String score, String time, String paperType,
                                       String loadUrl, boolean isAbsent, String params) {
        this.userId = userId;
        this.name = name;
        this.score = score;
        this.time = time;
        this.paperType = paperType;
        this.loadUrl = loadUrl;
        this.isAbsent = isAbsent;
        this.params = params;
    }
}
