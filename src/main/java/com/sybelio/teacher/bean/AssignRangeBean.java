/*
 * Assignment target made of a type string and a DetailBean, readable by Gson and passable through
 * Android Parcels.
 */
package com.sybelio.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AssignRangeBean implements Parcelable {
    @SerializedName("type")
    public String type;
    @SerializedName("detail")
    public DetailBean detail;

    public AssignRangeBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes type, then detail; the Parcel constructor must read in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeParcelable(this.detail, flags);
    }

    /**
     * Reads fields in write order; DetailBean's class loader lets readParcelable find its CREATOR,
     * and a detail written as null comes back null.
     */
    protected AssignRangeBean(Parcel in) {
        this.type = in.readString();
        this.detail = in.readParcelable(DetailBean.class.getClassLoader());
    }

    /**
     * Creator Android calls to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<AssignRangeBean> CREATOR = new Parcelable.Creator<AssignRangeBean>() {
        @Override
        public AssignRangeBean createFromParcel(Parcel source) {
            return new AssignRangeBean(source);
        }

        @Override
        public AssignRangeBean[] newArray(int size) {
            return new AssignRangeBean[size];
        }
    };
}
