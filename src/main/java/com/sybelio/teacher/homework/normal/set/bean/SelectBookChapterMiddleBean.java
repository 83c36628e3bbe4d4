/*
 * Holds one unit id and name and one lesson id and name, and flattens them to an Android Parcel so
 * the pair can travel in an Intent or Bundle.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectBookChapterMiddleBean implements Parcelable {
    public String unitId;
    public String unitName;
    public String lessonId;
    public String lessonName;

    public SelectBookChapterMiddleBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go out lesson first, then unit. The Parcel constructor must read them back in
        // exactly this order, because a Parcel carries no field names and a swap would put lesson
        // values into the unit fields.
        dest.writeString(this.lessonId);
        dest.writeString(this.lessonName);
        dest.writeString(this.unitId);
        dest.writeString(this.unitName);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected SelectBookChapterMiddleBean(Parcel in) {
        this.lessonId = in.readString();
        this.lessonName = in.readString();
        this.unitId = in.readString();
        this.unitName = in.readString();

    }

    public static final Parcelable.Creator<SelectBookChapterMiddleBean> CREATOR = new Parcelable.Creator<SelectBookChapterMiddleBean>() {
        @Override
        public SelectBookChapterMiddleBean createFromParcel(Parcel source) {
            return new SelectBookChapterMiddleBean(source);
        }

        @Override
        public SelectBookChapterMiddleBean[] newArray(int size) {
            return new SelectBookChapterMiddleBean[size];
        }
    };
}
