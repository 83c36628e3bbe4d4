/*
 * Parcelable group record: a group id and name from JSON, plus a student count, a name list string
 * and a selection flag, all of which travel through the parcel.
 */
package com.sybelio.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TeamBean implements Parcelable {
    /** 小组id **/
    @SerializedName("team_id")
    public String team_id;

    /** 小组名字 **/
    @SerializedName("team_name")
    public String team_name;

    /**
     * Has no SerializedName and defaults to false; it holds selection state and is parceled along
     * with the rest.
     */
    public boolean isSelect = false;

    public int student_count;

    public String name_list;

    public TeamBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.team_id);
        dest.writeString(this.team_name);
        dest.writeInt(this.student_count);
        dest.writeString(this.name_list);
        // The boolean is stored as one byte, 1 or 0, last in the layout; the Parcel constructor
        // reads it last and treats any nonzero byte as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    protected TeamBean(Parcel in) {
        this.team_id = in.readString();
        this.team_name = in.readString();
        this.student_count = in.readInt();
        this.name_list = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TeamBean> CREATOR = new Parcelable.Creator<TeamBean>() {
        @Override
        public TeamBean createFromParcel(Parcel source) {
            return new TeamBean(source);
        }

        @Override
        public TeamBean[] newArray(int size) {
            return new TeamBean[size];
        }
    };
}
