/*
 * Paper-level rank that holds one count from the num key, with a back reference to the RankInfo
 * that created it.
 */
package com.galvevio.master.service.net.response;

import org.json.JSONObject;

public class PaperRank {

    final RankInfo owner;
    private int count;

    public PaperRank(RankInfo owner) {
        this.owner = owner;
    }

    /**
     * Returns false only for a null object; a missing num reads as 0.
     */
    public boolean parse(JSONObject jObj) {
        boolean ret = false;
        if (jObj != null) {
            count = jObj.optInt("num");
            ret = true;
        }
        return ret;
    }

    public int getCount() {
        return count;
    }
}
