/*
 * Maps a new-message count and a had-new-message flag read by Gson.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class RedDotItem {

    @SerializedName("new_message_count")
    public int new_message_count;

    @SerializedName("had_new_message")
    public boolean had_new_message;
}
