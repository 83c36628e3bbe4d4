/*
 * Holds the six values of one recognition request, set together by the constructor and changeable
 * one at a time through setters; it has no logic of its own.
 */
package com.sybelio.library_teacher_papertake.bean;

public class RecognizeEntity {
    private String examid;
    private String url_image;
    private String appkey;
    private String belong;
    private int subject;
    private String mode;

    /**
     * Stores the arguments as given, with no null or range checks; subject is the only int, the
     * other five are strings.
     */
    public RecognizeEntity(String examid, String url_image, String appkey, String belong, int subject, String mode) {
        this.examid = examid;
        this.url_image = url_image;
        this.appkey = appkey;
        this.belong = belong;
        this.subject = subject;
        this.mode = mode;
    }

    public String getAppkey() {
        return appkey;
    }

    public String getBelong() {
        return belong;
    }

    public String getExamid() {
        return examid;
    }

    public String getMode() {
        return mode;
    }

    public int getSubject() {
        return subject;
    }

    public String getUrl_image() {
        return url_image;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public void setExamid(String examid) {
        this.examid = examid;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public void setUrl_image(String url_image) {
        this.url_image = url_image;
    }
}
