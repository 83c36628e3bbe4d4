/*
 * Package-private Gson model holding a single score, which PaperSummary.getFirstScore reads.
 */
package com.galvevio.master.service.net.analysis;

import com.google.gson.annotations.SerializedName;

class PaperScore {
    @SerializedName("score")
    private float score;

    public float getScore() {
        return score;
    }
}
