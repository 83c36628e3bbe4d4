package com.sybelio.middle.student.dubbing.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the student's dubbings.
 */
public class GetMyDubbingListResult implements Serializable {

    @SerializedName("list")
    public List<MyDubbingInfo> list;
}
