/*
 * Gson reply holder: a result string and hw_result_users entries; the list starts empty, so a
 * missing key leaves it empty, not null.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AgainAnswerSelectStudentListBean {

    @SerializedName("result")
    public String result;
    @SerializedName("hw_result_users")
    public List<HwResultUsersEntity> hwResultUsersEntities = new ArrayList<>();

}
