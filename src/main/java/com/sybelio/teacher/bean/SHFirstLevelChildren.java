/*
 * One selectable child option with a name, has-child and selected flags, a tip and an id. Gson
 * fills it, and it can be passed between components as either Serializable or Parcelable.
 */
package com.sybelio.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SHFirstLevelChildren implements Serializable, Parcelable {
    /**
     * currentType is not written to the parcel, so it comes back null after unparceling, although
     * Java serialization keeps it.
     */
    public String currentType;
    /**
     * _id : 2
     * name : 现在是二年级
     * has_child : false
     * selected : false
     * tip :
     */

    @SerializedName("name")
    public String name;
    @SerializedName("has_child")
    public boolean has_child;
    @SerializedName("selected")
    public boolean selected;
    @SerializedName("tip")
    public String tip;
    @SerializedName("_id")
    public String _id;

    /**
     * Reads fields in the same order writeToParcel writes them: name, the has_child byte, the
     * selected byte, tip, then _id. Changing one side without the other shifts every later value.
     */
    protected SHFirstLevelChildren(Parcel in) {
        name = in.readString();
        has_child = in.readByte() != 0;
        selected = in.readByte() != 0;
        tip = in.readString();
        _id = in.readString();
    }

    public static final Creator<SHFirstLevelChildren> CREATOR = new Creator<SHFirstLevelChildren>() {
        @Override
        public SHFirstLevelChildren createFromParcel(Parcel in) {
            return new SHFirstLevelChildren(in);
        }

        @Override
        public SHFirstLevelChildren[] newArray(int size) {
            return new SHFirstLevelChildren[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeByte((byte) (has_child ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(tip);
        dest.writeString(_id);
    }
}
