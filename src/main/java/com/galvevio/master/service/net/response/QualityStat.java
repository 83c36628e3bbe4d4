/*
 * Six counts read by hand from a quality object, one per named bucket; PaperInfo creates it when
 * its quality key holds an object.
 */
package com.galvevio.master.service.net.response;

import org.json.JSONObject;

public class QualityStat {

    private int undo;
    private int unhandin;
    private int nopass;
    private int pass;
    private int good;
    private int excellent;

    /**
     * Returns false only for a null object; each missing key reads as 0 through optInt.
     */
    public boolean parse(JSONObject jObj) {
        boolean ret = false;
        if (jObj != null) {
            undo = jObj.optInt("undo");
            unhandin = jObj.optInt("unhandin");
            nopass = jObj.optInt("nopass");
            pass = jObj.optInt("pass");
            good = jObj.optInt("good");
            excellent = jObj.optInt("excellent");
            ret = true;
        }
        return ret;
    }

    public int getUndo() {
        return undo;
    }

    public int getNopass() {
        return nopass;
    }

    public int getPass() {
        return pass;
    }

    public int getGood() {
        return good;
    }

    public int getExcellent() {
        return excellent;
    }
}
