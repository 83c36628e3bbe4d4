package com.sybelio.teacher.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The player's state (init, start, playing, paused, ended, error, unload) with its position and
 * length in seconds and the url it plays, as the page's playVideoProgress event gets it.
 */
public class VedioPlayState {

    public String state;

    public int currentTime;

    public int duration;

    public String url;

    public VedioPlayState(String state, int currentTime, int duration) {
        this.state = state;
        this.currentTime = currentTime;
        this.duration = duration;
    }

    public JSONObject toJSONObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("state", state);
            object.put("currentTime", currentTime);
            object.put("duration", duration);
            object.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
