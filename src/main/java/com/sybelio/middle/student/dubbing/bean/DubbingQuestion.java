package com.sybelio.middle.student.dubbing.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The question a dubbing answers, and the speech engine that scores it.
 */
public class DubbingQuestion implements Serializable {

    @SerializedName("_id")
    public String id;

    @SerializedName("voice_engine_id")
    public String voiceEngineId;
}
