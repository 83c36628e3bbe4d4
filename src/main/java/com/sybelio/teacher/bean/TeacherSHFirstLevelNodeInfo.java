/*
 * Gson fills this first-level node from JSON, and it is Serializable and also Parcelable for
 * Android hand-off. writeToParcel and the Parcel constructor must keep the same field order: name,
 * two flag bytes, tip, id, children list, selected position. mFromType is never written to the
 * parcel, so it is lost after a round trip and must be set again.
 */
package com.sybelio.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherSHFirstLevelNodeInfo implements Serializable,  Parcelable{
	
	@SerializedName("_id")
	public String _id;
	
	@SerializedName("name")
	public String name;
	
	@SerializedName("has_child")
	public boolean has_child;
	
	@SerializedName("selected")
	public boolean selected;
	
	@SerializedName("tip")
	public String tip;
	
	@SerializedName("children")
	public List<SHFirstLevelChildren> childrens = new ArrayList<SHFirstLevelChildren>();

	@SerializedName("pos")
	public int selectPos;

	private String mFromType;
	public TeacherSHFirstLevelNodeInfo(String name, boolean has_child, boolean selected, String tip, String id) {
	    this.name = name;
	    this.has_child = has_child;
	    this.selected = selected;
	    this.tip = tip;
	    this._id = id;
    }

	public String getmFromType() {
        return mFromType;
    }

    public void setmFromType(String mFromType) {
        this.mFromType = mFromType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // Each boolean goes out as one byte, 1 for true, and reads back as true for any non-zero
        // byte.
        dest.writeByte(this.has_child ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.tip);
        dest.writeString(this._id);
        // writeList sends each child through Parcel.writeValue, so every child must be a type that
        // method accepts; readArrayList restores them with this class's loader.
        dest.writeList(this.childrens);
        dest.writeInt(this.selectPos);
    }

    /**
     * Gson uses this no-arg constructor, so childrens starts as an empty list.
     */
    public TeacherSHFirstLevelNodeInfo() {
    }

    protected TeacherSHFirstLevelNodeInfo(Parcel in) {
        this.name = in.readString();
        this.has_child = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.tip = in.readString();
        this._id = in.readString();
        this.childrens = in.readArrayList(SHFirstLevelChildren.class.getClassLoader());
        this.selectPos = in.readInt();
    }

    public static final Creator<TeacherSHFirstLevelNodeInfo> CREATOR = new Creator<TeacherSHFirstLevelNodeInfo>() {
        @Override
        public TeacherSHFirstLevelNodeInfo createFromParcel(Parcel source) {
            return new TeacherSHFirstLevelNodeInfo(source);
        }

        @Override
        public TeacherSHFirstLevelNodeInfo[] newArray(int size) {
            return new TeacherSHFirstLevelNodeInfo[size];
        }
    };
}
