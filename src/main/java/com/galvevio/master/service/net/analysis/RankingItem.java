/*
 * Gson model of one ranked user: an id, a name, a phone, question counts and a score.
 */
package com.galvevio.master.service.net.analysis;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class RankingItem {
    /**
     * The JSON key is "id", but the field is named userId.
     */
    @SerializedName("id")
    private int userId;
    @SerializedName("username")
    private String username;
    @SerializedName("phone")
    private String phone;
    @SerializedName("question_count")
    private int questionCount;
    @SerializedName("self_question_count")
    private int selfQuestionCount;
    @SerializedName("score")
    private float score;

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getSelfQuestionCount() {
        return selfQuestionCount;
    }

    public float getScore() {
        return score;
    }

    /**
     * Returns phone when username is null or empty, so if both are missing it returns phone
     * unchanged, which may be null.
     */
    public String getDisplayName() {
        return !TextUtils.isEmpty(username) ? username : phone;
    }
}
