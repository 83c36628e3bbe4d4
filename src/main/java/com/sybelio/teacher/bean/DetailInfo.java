/*
 * Parcelable pair of a question name and a question count, both kept as strings.
 */
package com.sybelio.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailInfo implements android.os.Parcelable {
    public String questionName;
    public String questionCount;

    public DetailInfo(String questionName, String questionCount) {
        this.questionName = questionName;
        this.questionCount = questionCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name then count; the Parcel constructor reads them back in that order, so reordering
     * either side swaps the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.questionName);
        dest.writeString(this.questionCount);
    }

    /**
     * Reads the two strings in write order; a null written by writeString comes back as null.
     */
    protected DetailInfo(Parcel in) {
        this.questionName = in.readString();
        this.questionCount = in.readString();
    }

    public static final Parcelable.Creator<DetailInfo> CREATOR = new Parcelable.Creator<DetailInfo>() {
        @Override
        public DetailInfo createFromParcel(Parcel source) {
            return new DetailInfo(source);
        }

        @Override
        public DetailInfo[] newArray(int size) {
            return new DetailInfo[size];
        }
    };
}
