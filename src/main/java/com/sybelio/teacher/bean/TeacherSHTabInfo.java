/*
 * Tab description mapped from JSON by Gson, Serializable, and Parcelable for Android hand-off. All
 * six strings are written and read in the same order: key, name, other name, tip, image, pressed
 * image. Changing one side without the other shifts every later field.
 */
package com.sybelio.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherSHTabInfo implements Serializable, Parcelable {

    @SerializedName("key")
    public String key;

    @SerializedName("name")
    public String name;

    /**
     * The Java names otherName and pressedImg differ from their JSON keys other_name and
     * pressed_img; the annotations bridge them.
     */
    @SerializedName("other_name")
    public String otherName;

    @SerializedName("tip")
    public String tip;

    @SerializedName("img")
    public String img;

    @SerializedName("pressed_img")
    public String pressedImg;
    
    /**
     * Gson uses this public no-arg constructor, while the Parcel constructor stays protected for
     * CREATOR.
     */
    public TeacherSHTabInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeString(this.otherName);
        dest.writeString(this.tip);
        dest.writeString(this.img);
        dest.writeString(this.pressedImg);
    }

    protected TeacherSHTabInfo(Parcel in) {
        this.key = in.readString();
        this.name = in.readString();
        this.otherName = in.readString();
        this.tip = in.readString();
        this.img = in.readString();
        this.pressedImg = in.readString();
    }

    public static final Parcelable.Creator<TeacherSHTabInfo> CREATOR = new Parcelable.Creator<TeacherSHTabInfo>() {
        @Override
        public TeacherSHTabInfo createFromParcel(Parcel source) {
            return new TeacherSHTabInfo(source);
        }

        @Override
        public TeacherSHTabInfo[] newArray(int size) {
            return new TeacherSHTabInfo[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
