/*
 * A named tab and its users. The list starts empty and becomes null only if the JSON sends null.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HwResultUsersEntity {

    @SerializedName("tabName")
    public String tabName;
    @SerializedName("users")
    public List<UsersEntity> users = new ArrayList<>();


}
