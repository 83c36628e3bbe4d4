package com.galvevio.master.service.net.bean.testbook;

import com.google.gson.annotations.SerializedName;

public class PublishBookQrCodeDataBean {
    @SerializedName("answer_count")
    private int answerCount;
    @SerializedName("choice")
    private String choice;
    @SerializedName("choice_count")
    private int choiceCount;
    @SerializedName("fill_count")
    private int fillCount;

    public int getAnswerCount() {
        return answerCount;
    }

    public String getChoice() {
        return choice;
    }

    public int getChoiceCount() {
        return choiceCount;
    }

    public int getFillCount() {
        return fillCount;
    }
}
