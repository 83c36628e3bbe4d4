/*
 * Gson model of the scanner details placed in an answer upload: student phone, group id,
 * force-group flag, scanner type and scanner name. It has only setters, so its values are read out
 * only by serialization. By default Gson leaves out null strings but writes unset integers as
 * zero.
 */
package com.galvevio.master.service.net.base;

import com.google.gson.annotations.SerializedName;

/**
 * Scanner info
 */
public class ScannerInfo {

    @SerializedName("student_phone")
    private String studentPhone;

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("force_group")
    private int forceGroup;

    @SerializedName("scanner_type")
    private int scannerType;

    @SerializedName("scanner_name")
    private String scannerName;

    public void setStudentPhone(String studentPhone) {
        this.studentPhone = studentPhone;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setForceGroup(int forceGroup) {
        this.forceGroup = forceGroup;
    }

    public void setScannerType(int scannerType) {
        this.scannerType = scannerType;
    }

    public void setScannerName(String scannerName) {
        this.scannerName = scannerName;
    }
}
