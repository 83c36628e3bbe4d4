/*
 * Holds the lte and gte ints, an integral value and a comment from JSON. It also has a useids list
 * that starts empty and, having no annotation, maps under its own field name.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RewardInterval implements Serializable {

    @SerializedName("lte")
    public int lte;

    @SerializedName("gte")
    public int gte;

    @SerializedName("integral")
    public int integral;

    @SerializedName("comment")
    public String comment;

    public List<String> useids = new ArrayList<String>();


}
