/*
 * Holds a QR scan result mapped by Gson from the JSON keys named in each annotation: status
 * fields, a link and type, homework and paper identifiers, and popup text. It implements
 * Serializable, so it can be stored in an Intent or Bundle extra.
 */
package com.sybelio.library.teacher_base_library.zxing.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QRCodeResult implements Serializable {

    @SerializedName("code")
    public int code;
    @SerializedName("errorCode")
    public String errorCode;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("link")
    public String link;
    @SerializedName("type")
    public String type;
    @SerializedName("homework_id")
    public String homeworkId;
    @SerializedName("paper_id")
    public String paperId;
    @SerializedName("paper_has_history")
    public boolean paperHasHistory;
    @SerializedName("pop_text")
    public String popText;
    @SerializedName("has_no")
    public boolean hasNo;
}
