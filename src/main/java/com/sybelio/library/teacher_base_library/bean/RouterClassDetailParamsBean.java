/*
 * Serializable Gson model bundling a class name, finished and student counts, a close time held as
 * a long, a source, an id, a name and a report-type flag.
 */
package com.sybelio.library.teacher_base_library.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RouterClassDetailParamsBean implements Serializable {
    public RouterClassDetailParamsBean() {
    }

    @SerializedName("close_time")
    public long close_time;
    @SerializedName("clazz_name")
    public String clazz_name;
    @SerializedName("finished_count")
    public int finished_count;
    @SerializedName("student_count")
    public int student_count;
    @SerializedName("source")
    public String source;
    /**
     * Despite its type-like name, this is read as a boolean.
     */
    @SerializedName("key_inspection_report_type")
    public boolean key_inspection_report_type;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;

}
