/*
 * One student's result on a paper, read by hand from uid, score, status, group_id and group_name;
 * Paper builds its student list from these.
 */
package com.galvevio.master.service.net.response;

import org.json.JSONObject;

public class StudentScore {

    private long userId;
    private int score;
    private int status;
    private long groupId;
    private String groupName;

    /**
     * Returns false only for a null object, which makes Paper skip array elements that are not
     * objects.
     */
    public boolean parse(JSONObject jObj) {
        boolean ret = false;
        if (jObj != null) {
            userId = jObj.optLong("uid");
            score = jObj.optInt("score");
            status = jObj.optInt("status");
            groupId = jObj.optLong("group_id");
            groupName = jObj.optString("group_name");
            ret = true;
        }
        return ret;
    }
}
