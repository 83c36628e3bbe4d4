package com.sybelio.teacher.homework.mock.bean;

/**
 * A question of the question analysis grid: its number (from 1), the class's scoring rate out of
 * maxRate, and the url of its analysis page.
 */
public class MockQuestionItemBean {

    public int index;
    public float rate;
    public int maxRate;
    public String url;
    public String examId;
    /** Sent with the statistics event when the question is opened. */
    public String logData;

    public MockQuestionItemBean(int index, float rate, int maxRate, String url) {
        this.index = index;
        this.rate = rate;
        this.maxRate = maxRate;
        this.url = url;
    }
}
