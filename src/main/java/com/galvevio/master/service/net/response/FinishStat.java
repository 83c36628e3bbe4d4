/*
 * Five counts read by hand from a JSON object with optInt, each zero when its key is missing;
 * PaperInfo creates one from its finish object.
 */
package com.galvevio.master.service.net.response;

import org.json.JSONObject;

public class FinishStat {

    private int undo;
    private int begin;
    private int half;
    private int almost;
    private int finish;

    /**
     * Reads each count with optInt; a null object leaves every count unchanged.
     */
    public boolean parse(JSONObject jObj) {
        boolean ret = false;
        if (jObj != null) {
            undo = jObj.optInt("undo");
            begin = jObj.optInt("begin");
            half = jObj.optInt("half");
            almost = jObj.optInt("almost");
            finish = jObj.optInt("finish");
        }
        return ret;
    }

    public int getUndo() {
        return undo;
    }

    public int getBegin() {
        return begin;
    }

    public int getHalf() {
        return half;
    }

    public int getAlmost() {
        return almost;
    }

    public int getFinish() {
        return finish;
    }
}
