/*
 * Gson model of a recommended link response: a link, a title, a subtitle and a result string.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class GetRecommendLinkBean {

    @SerializedName("link")
    public String link;
    @SerializedName("title")
    public String title;
    @SerializedName("sub_title")
    public String sub_title;
    @SerializedName("result")
    public String result;
}
