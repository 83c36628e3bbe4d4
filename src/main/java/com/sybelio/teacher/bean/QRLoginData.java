/*
 * Maps a QR login reply from JSON: a success flag, a message and an error code kept as a string.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class QRLoginData {

    @SerializedName("success")
    public boolean success;

    @SerializedName("message")
    public String message;

    @SerializedName("errorCode")
    public String errorCode;
}
