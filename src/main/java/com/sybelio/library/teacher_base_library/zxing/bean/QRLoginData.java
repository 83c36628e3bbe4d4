/*
 * Gson-mapped body of the QR login response, holding a success flag, a message and an error code
 * string.
 */
package com.sybelio.library.teacher_base_library.zxing.bean;

import com.google.gson.annotations.SerializedName;

public class QRLoginData {

    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("errorCode")
    public String errorCode;
}
