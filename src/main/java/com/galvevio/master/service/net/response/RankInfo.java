/*
 * Groups the rank data of a query response: a question rank, a paper rank and a mastery type
 * string, read by hand from the rank object that PaperQueryResponse passes in.
 */
package com.galvevio.master.service.net.response;

import org.json.JSONObject;

public class RankInfo {
    private QuestionRank questionRank;
    private PaperRank paperRank;
    private String masteryType;

    /**
     * Returns false only for a null object. Each sub-rank is created with this object as its
     * owner, and only when its key holds an object, so either getter can return null; mastery_type
     * reads as empty when missing.
     */
    public boolean parse(JSONObject jObj) {
        boolean ret = false;
        if (jObj != null) {
            JSONObject qObj = jObj.optJSONObject("question");
            if (qObj != null) {
                questionRank = new QuestionRank(this);
                questionRank.parse(qObj);
            }

            JSONObject pObj = jObj.optJSONObject("paper");
            if (pObj != null) {
                paperRank = new PaperRank(this);
                paperRank.parse(pObj);
            }

            masteryType = jObj.optString("mastery_type");
            ret = true;
        }
        return ret;
    }

    public QuestionRank getQuestionRank() {
        return questionRank;
    }

    public PaperRank getPaperRank() {
        return paperRank;
    }

    public String getMasteryType() {
        return masteryType;
    }
}
