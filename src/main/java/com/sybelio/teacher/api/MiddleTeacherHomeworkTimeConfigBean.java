/*
 * Holds three long values that Gson reads from the keys earliest, latest and default.
 */
package com.sybelio.teacher.api;

import com.google.gson.annotations.SerializedName;

public class MiddleTeacherHomeworkTimeConfigBean {
    @SerializedName(value = "earliest")
    public long earliestTime;
    @SerializedName(value = "latest")
    public long latestTime;
    @SerializedName(value = "default")
    public long defaultTime;

}
