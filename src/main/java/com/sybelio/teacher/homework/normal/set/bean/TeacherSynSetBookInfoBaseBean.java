/*
 * Wraps the JSON list of textbook series, keyed list, and carries it through a Parcel. Each entry
 * is handed to the series type's own writer and CREATOR.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherSynSetBookInfoBaseBean implements Parcelable {

    public TeacherSynSetBookInfoBaseBean() {
    }

    @SerializedName("list")
    public List<TeacherSynSetBookSeriesInfoBean> teacherSynSetBookSeriesInfoBeanList;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a count, then each element without its class name, so the reader
        // must supply the matching CREATOR. A null list is written as -1, and createTypedArrayList
        // turns that back into null.
        dest.writeTypedList(this.teacherSynSetBookSeriesInfoBeanList);
    }


    protected TeacherSynSetBookInfoBaseBean(Parcel in) {
        this.teacherSynSetBookSeriesInfoBeanList = in.createTypedArrayList(TeacherSynSetBookSeriesInfoBean.CREATOR);
    }

    public static final Creator<TeacherSynSetBookInfoBaseBean> CREATOR = new Creator<TeacherSynSetBookInfoBaseBean>() {
        @Override
        public TeacherSynSetBookInfoBaseBean createFromParcel(Parcel source) {
            return new TeacherSynSetBookInfoBaseBean(source);
        }

        @Override
        public TeacherSynSetBookInfoBaseBean[] newArray(int size) {
            return new TeacherSynSetBookInfoBaseBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
