/*
 * One homework objective from JSON: a native-display flag, id, name, description, icon, floating
 * text, and its list of type entries.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherHomeworObjectListBean implements Serializable {
    @SerializedName("useNative")
    public boolean useNative;
    @SerializedName("objectiveId")
    public String objectiveId;
    @SerializedName("objectiveName")
    public String objectiveName;
    @SerializedName("objectiveDescription")
    public String objectiveDescription;
    @SerializedName("objectiveIcon")
    public String objectiveIcon;
    @SerializedName("floatText")
    public String floatText;
    @SerializedName("typeList")
    public List<TeacherHomeworkObjectListItemBean> mObjectListItems = new ArrayList<TeacherHomeworkObjectListItemBean>();

    /**
     * Has no annotation, so Gson maps it by the field name itself; it stays an empty string unless
     * set.
     */
    public String mTypeListStr = "";
}
