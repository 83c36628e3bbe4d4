/*
 * Gson model of one sub-type entry inside LWListBean.list: a selected flag, a sub-type id and
 * name, and cart items in a list that starts empty.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LWSelectCartInfoBean {

    @SerializedName("is_selected")
    public boolean is_selected;  // 是否选中
    @SerializedName("list")
    public List<LWCartItemBean> list = new ArrayList<>();

    @SerializedName("sub_content_type_id")
    public long sub_content_type_id;//子类型id
    @SerializedName("sub_content_type_name")
    public String sub_content_type_name;//子类型名称

}
