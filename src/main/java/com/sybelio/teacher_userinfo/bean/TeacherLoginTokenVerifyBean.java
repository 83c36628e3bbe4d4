/*
 * Holds the reply to a login-token check as public fields that Gson fills: whether login may
 * proceed, a mobile token, an obscuredMobile string, and labels and an action for the ok and
 * cancel buttons. Unlike the other beans it is not Serializable.
 */
package com.sybelio.teacher_userinfo.bean;

import com.google.gson.annotations.SerializedName;

public class TeacherLoginTokenVerifyBean {
        @SerializedName("result")
        public String result;
        @SerializedName("message")
        public String message;
        @SerializedName("canLogin")
        public boolean canLogin;
        @SerializedName("mobileToken")
        public String mobileToken;
        @SerializedName("cancel_button")
        public String cancelButton;
        @SerializedName("ok_button")
        public String okButton;
        @SerializedName("ok_button_action")
        public String okButtonAction;
        @SerializedName("obscuredMobile")
        public String obscuredMobile;
}
