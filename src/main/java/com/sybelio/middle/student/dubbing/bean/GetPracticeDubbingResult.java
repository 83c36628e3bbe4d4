package com.sybelio.middle.student.dubbing.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The dubbing videos to practise, and whether they are paid self-study videos (with their fee).
 */
public class GetPracticeDubbingResult implements Serializable {

    @SerializedName("list")
    public List<DubbingInfo> list;

    @SerializedName("isFeeSelfStudy")
    public boolean isFeeSelfStudy;

    @SerializedName("fee_info")
    public DubbingInfo.FeeInfo feeInfo;
}
