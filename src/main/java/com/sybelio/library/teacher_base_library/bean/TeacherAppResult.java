/*
 * Serializable Gson model of a success flag, a message, an integer error code and a data block
 * holding a hint and a redirect flag.
 */
package com.sybelio.library.teacher_base_library.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherAppResult implements Serializable {

    @SerializedName("data")
    public DataBean data;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
    /**
     * Defaults to zero when the key is absent.
     */
    @SerializedName("error_code")
    public int errorCode;


    public static class DataBean implements Serializable {
        @SerializedName("hint")
        public String hint;
        @SerializedName("en_redirect")
        public boolean enRedirect;
    }
}
