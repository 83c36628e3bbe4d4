/*
 * Gson-mapped homework entry with image, resource URL, title and description, made Parcelable to
 * pass between components.
 */
package com.sybelio.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeworkItem implements Parcelable {

    @SerializedName("img")
    public String img;
    @SerializedName("resourceUrl")
    public String resourceUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;

    /**
     * Explicit because the Parcel constructor below would otherwise remove the default one that
     * plain construction needs.
     */
    public HomeworkItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four strings in a fixed order, and the Parcel constructor must read them in that same
     * order; a null string travels as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeString(this.resourceUrl);
        dest.writeString(this.title);
        dest.writeString(this.description);
    }

    /**
     * Mirrors writeToParcel: img, resourceUrl, title, description.
     */
    protected HomeworkItem(Parcel in) {
        this.img = in.readString();
        this.resourceUrl = in.readString();
        this.title = in.readString();
        this.description = in.readString();
    }

    public static final Creator<HomeworkItem> CREATOR = new Creator<HomeworkItem>() {
        @Override
        public HomeworkItem createFromParcel(Parcel source) {
            return new HomeworkItem(source);
        }

        @Override
        public HomeworkItem[] newArray(int size) {
            return new HomeworkItem[size];
        }
    };
}
