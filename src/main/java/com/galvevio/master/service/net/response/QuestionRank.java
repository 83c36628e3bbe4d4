/*
 * Question-level rank read by hand: a rank, a rate and a count taken from the num key, with a back
 * reference to the RankInfo that created it.
 */
package com.galvevio.master.service.net.response;

import org.json.JSONObject;

public class QuestionRank {

    final RankInfo owner;
    private long rank;
    private double rate;
    private int count;

    public QuestionRank(RankInfo owner) {
        this.owner = owner;
    }

    public boolean parse(JSONObject jObj) {
        boolean ret = false;
        if (jObj != null) {
            rank = jObj.optLong("rank");
            // Without a default, optDouble gives NaN when rate is missing or not a number.
            rate = jObj.optDouble("rate");
            count = jObj.optInt("num");
            ret = true;
        }
        return ret;
    }

    public double getRate() {
        return rate;
    }
}
