/*
 * Gson model with one boolean flag, read from the key "has_register_student".
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

/**
 * Register status
 */
public class RegisterStatus {

    @SerializedName("has_register_student")
    private boolean hasRegisteredStudent;

    public boolean isRegisteredStudent() {
        return hasRegisteredStudent;
    }
}
