/*
 * Response holding a result string and the TeacherKnowkedgePointItem groups under
 * knowledgePointList.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherKnowledgePointsInfo implements Serializable {

    @SerializedName("result")
    public String result;

    @SerializedName("knowledgePointList")
    public ArrayList<TeacherKnowkedgePointItem> knowledgePointList;
}
