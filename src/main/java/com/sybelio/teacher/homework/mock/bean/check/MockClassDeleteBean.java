/*
 * Reads a delete response: a boxed success flag, null when absent, and an untyped data list.
 */
package com.sybelio.teacher.homework.mock.bean.check;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 删除单个班级
 */
public class MockClassDeleteBean implements Serializable {

    @SerializedName("success")
    public Boolean success;
    @SerializedName("data")
    public List<?> data;
}
