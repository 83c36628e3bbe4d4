package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

/**
 * A student's paper in a class's scan condition (ClassGroup.student_papers): the student's index,
 * the level the paper has reached and its answer key. ScanManager matches it to a roster student
 * by index and takes the answer key from level 3 on.
 */
public class ClassScanRule {
    @SerializedName("index")
    private int id;
    @SerializedName("level")
    private int level;
    @SerializedName("answer_key")
    private String answerKey;

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getAnswerKey() {
        return answerKey;
    }
}
