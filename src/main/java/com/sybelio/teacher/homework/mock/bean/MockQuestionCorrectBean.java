package com.sybelio.teacher.homework.mock.bean;

public class MockQuestionCorrectBean {

    // 答案
    public String answer = "";

    // 批改情况
    public String correctText = "";

    // 0分 20分 80分 100分 ...
    public int score;

    // 批阅备注
    public String remark = "";

    /**
     * Defaults to false, as score defaults to 0, until set.
     */
    public boolean correct;

}
