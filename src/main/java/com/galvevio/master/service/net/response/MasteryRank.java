/*
 * Gson-bound pair of ranking lists, one of wrong questions and one of weak key points; either list
 * is null when its key is absent from the JSON.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasteryRank {
    @SerializedName("wrongQuestionRank")
    private List<WrongQuestionRank> wrongQuestionRank;
    @SerializedName("weakKeypointRank")
    private List<KeypointMastery> weakKeypointRank;

    public List<WrongQuestionRank> getWrongQuestionRank() {
        return wrongQuestionRank;
    }

    public List<KeypointMastery> getWeakKeypointRank() {
        return weakKeypointRank;
    }
}
