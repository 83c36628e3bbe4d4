/*
 * Holds one archive entry read by hand from a JSON object with org.json: a title, a count and the
 * min_time and max_time values. Missing keys fall back to the opt defaults, which are an empty
 * string or zero.
 */
package com.galvevio.master.service.net.response;

import org.json.JSONObject;

public class ArchiveItem {
    private String title;
    private int count;
    private long minTime;
    private long maxTime;

    /**
     * Returns false only for a null object; otherwise every field is overwritten and true is
     * returned.
     */
    public boolean parse(JSONObject jObj) {
        boolean ret = false;
        if (jObj != null) {
            this.title = jObj.optString("title");
            this.count = jObj.optInt("count");
            this.minTime = jObj.optLong("min_time");
            this.maxTime = jObj.optLong("max_time");
            ret = true;
        }
        return ret;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public long getMaxTime() {
        return maxTime;
    }
}
