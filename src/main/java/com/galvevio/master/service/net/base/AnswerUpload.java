/*
 * Gson request body for uploading answers, built through setters and sent with an access token and
 * the scanner details. Each answer field is a list of lists, so it serializes as a JSON array of
 * arrays: text answers go under "answers_type_1" and correctness flags under "answers_type_2".
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer upload
 */
public class AnswerUpload {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("info")
    private ScannerInfo info;

    @SerializedName("answers_type_1")
    private List<List<AnswerText>> answersType1;

    @SerializedName("answers_type_2")
    private List<List<AnswerCorrectness>> answersType2;

    /**
     * The token and info fields have setters but no getters, so once set they are read only when
     * the object is serialized.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setInfo(ScannerInfo info) {
        this.info = info;
    }

    public List<List<AnswerText>> getAnswersType1() {
        return answersType1;
    }

    public void setAnswersType1(List<List<AnswerText>> answersType1) {
        this.answersType1 = answersType1;
    }

    public List<List<AnswerCorrectness>> getAnswersType2() {
        return answersType2;
    }

    public void setAnswersType2(List<List<AnswerCorrectness>> answersType2) {
        this.answersType2 = answersType2;
    }
}
