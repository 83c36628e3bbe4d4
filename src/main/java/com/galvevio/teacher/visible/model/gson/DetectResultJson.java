/*
 * Groups an InfoJson, two nested answer lists and an access token. The fields are filled only
 * through setters, and Gson writes them under the keys shown.
 */
package com.galvevio.teacher.visible.model.gson;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetectResultJson {

    @SerializedName("info")
    private InfoJson info;

    /**
     * Choice answers go under "answers_type_1" and filling answers under "answers_type_2". Fields
     * never set stay null, and by default Gson leaves null fields out.
     */
    @SerializedName("answers_type_1")
    private List<List<ChoiceJson>> answersType1;

    @SerializedName("answers_type_2")
    private List<List<FillingJson>> answersType2;

    @SerializedName("access_token")
    private String accessToken;

    public void setInfo(InfoJson info) {
        this.info = info;
    }

    public void setAnswersType1(List<List<ChoiceJson>> answersType1) {
        this.answersType1 = answersType1;
    }

    public void setAnswersType2(List<List<FillingJson>> answersType2) {
        this.answersType2 = answersType2;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
