/*
 * Carries one comment option and whether it may be deleted. Gson reads it from JSON, and it can
 * move between Android components as either Serializable or Parcelable. Parceling writes the
 * string and then the flag, and the Parcel constructor reads them back in that same order.
 */
package com.sybelio.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherCommentItem implements Serializable, Parcelable {
    @SerializedName("comment")
    public String comment;
    @SerializedName("deletable")
    public boolean deletable;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comment);
        // The flag is stored as one byte, 1 for true and 0 for false; on reading, any nonzero byte
        // counts as true.
        dest.writeByte(this.deletable ? (byte) 1 : (byte) 0);
    }

    public TeacherCommentItem() {
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them, or each value would be read
     * from the wrong position.
     */
    protected TeacherCommentItem(Parcel in) {
        this.comment = in.readString();
        this.deletable = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TeacherCommentItem> CREATOR = new Parcelable.Creator<TeacherCommentItem>() {
        @Override
        public TeacherCommentItem createFromParcel(Parcel source) {
            return new TeacherCommentItem(source);
        }

        @Override
        public TeacherCommentItem[] newArray(int size) {
            return new TeacherCommentItem[size];
        }
    };
}
