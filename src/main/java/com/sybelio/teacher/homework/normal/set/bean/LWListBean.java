/*
 * Gson model of one type group inside LWDataBean.list, with the same fields as LWExpandableLevel0.
 * Its sub-type list starts empty and stays so when the key is absent.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LWListBean {

    @SerializedName("type")
    public String type;  // 类型id
    @SerializedName("type_name")
    public String type_name;//类型名称
    @SerializedName("text")
    public String text; //内容
    @SerializedName("word_count")
    public int word_count;//词语个数

    @SerializedName("words")
    public String words;//一组词
    @SerializedName("list")
    public List<LWSelectCartInfoBean> list = new ArrayList<>();

}
