/*
 * One class in an assignment range, read by Gson and passed through Parcels, with a local isSelect
 * tick state that Gson maps only from a key literally named isSelect.
 */
package com.sybelio.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailBean implements Parcelable {
    @SerializedName("clazz_id")
    public int clazz_id;                    //班级id
    @SerializedName("clazz_name")
    public String clazz_name;               //班级名称
    @SerializedName("team_list")
    public List<TeamBean> team_list;        //走班结构
    public boolean isSelect;                 //自定义是否勾选

    /**
     * Gson uses this no-argument constructor, so isSelect starts false for parsed items.
     */
    public DetailBean() {
        isSelect = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, name, team list, then isSelect as one byte; the Parcel constructor reads in this
     * exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.clazz_id);
        dest.writeString(this.clazz_name);
        dest.writeTypedList(this.team_list);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    protected DetailBean(Parcel in) {
        this.clazz_id = in.readInt();
        this.clazz_name = in.readString();
        // createTypedArrayList needs TeamBean.CREATOR and returns null when a null list was
        // written.
        this.team_list = in.createTypedArrayList(TeamBean.CREATOR);
        this.isSelect = in.readByte() != 0;
    }

    public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
        @Override
        public DetailBean createFromParcel(Parcel source) {
            return new DetailBean(source);
        }

        @Override
        public DetailBean[] newArray(int size) {
            return new DetailBean[size];
        }
    };
}
