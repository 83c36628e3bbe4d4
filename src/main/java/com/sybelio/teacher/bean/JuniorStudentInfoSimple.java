/*
 * Parcelable student summary parsed by Gson. Several fields map from differently named keys:
 * real_name fills user_name, status fills finished, and avatar_url fills imageUrl. writeToParcel
 * and the Parcel constructor must keep the same order of long, string, string, int, byte, int,
 * int, string, int, or later fields decode wrongly. The explicit no-arg constructor keeps the
 * selected and imageUrl defaults when Gson builds an instance.
 */
package com.sybelio.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class JuniorStudentInfoSimple implements Parcelable {
    @SerializedName("user_id")
    public long user_id;
    @SerializedName("real_name")
    public String user_name;
    @SerializedName("teacher_comment")
    public String teacher_comment;
    @SerializedName("integral")
    public int integral;
    @SerializedName("selected")
    public boolean selected = false;
    @SerializedName("score")
    public int score;
    /**
     * Holds the JSON "status" value as an int, despite the field name.
     */
    @SerializedName("status")
    public int finished;
    @SerializedName("avatar_url")
    public String imageUrl = "";
    @SerializedName("count_finished")
    public int countFinished;

    public JuniorStudentInfoSimple() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.user_id);
        dest.writeString(this.user_name);
        dest.writeString(this.teacher_comment);
        dest.writeInt(this.integral);
        // Boolean stored as one byte, 1 or 0, and read back as true for any non-zero value.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.score);
        dest.writeInt(this.finished);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.countFinished);
    }

    /**
     * Reads each field in the exact order writeToParcel writes it; adding a field means adding it
     * at the same position in both methods.
     */
    protected JuniorStudentInfoSimple(Parcel in) {
        this.user_id = in.readLong();
        this.user_name = in.readString();
        this.teacher_comment = in.readString();
        this.integral = in.readInt();
        this.selected = in.readByte() != 0;
        this.score = in.readInt();
        this.finished = in.readInt();
        this.imageUrl = in.readString();
        this.countFinished = in.readInt();
    }

    public static final Creator<JuniorStudentInfoSimple> CREATOR = new Creator<JuniorStudentInfoSimple>() {
        @Override
        public JuniorStudentInfoSimple createFromParcel(Parcel source) {
            return new JuniorStudentInfoSimple(source);
        }

        @Override
        public JuniorStudentInfoSimple[] newArray(int size) {
            return new JuniorStudentInfoSimple[size];
        }
    };
}
