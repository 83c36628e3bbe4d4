/*
 * Gson model of the data payload: a category, the current cart info and a list of type groups. An
 * absent "list" key leaves an empty list, because Gson runs the no-argument constructor.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.bean.TeacherCurrentCartData;

import java.util.ArrayList;
import java.util.List;

public class LWDataBean {

    @SerializedName("category")
    public LWCategoryBean category;

    @SerializedName("cart_info")
    public TeacherCurrentCartData cart_info;

    @SerializedName("list")
    public List<LWListBean> list = new ArrayList<>();
}
