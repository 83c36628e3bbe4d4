package com.sybelio.teacher.homework.mock.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Both lists start empty, so a response that omits either key gives an empty list rather than
 * null.
 */
public class MockAttendanceBean {

    @SerializedName("unJoinStudents")
    public List<MockStudent> unJoinStudents = new ArrayList<>();

    @SerializedName("joinStudents")
    public List<MockStudent> joinStudents = new ArrayList<>();

    /**
     * Parcelable so a student can be passed in a Parcel; only userId and userName are carried.
     */
    public static class MockStudent implements Parcelable {

        @SerializedName("userId")
        public String userId = "";

        @SerializedName("userName")
        public String userName = "";


        /**
         * Builds a student with the "" defaults, unlike the Parcel constructor, which copies
         * whatever was written.
         */
        public MockStudent() {

        }

        /**
         * Describe the kinds of special objects contained in this Parcelable's
         * marshaled representation
         *
         * @return a bitmask indicating the set of special object types marshaled by this Parcelable object instance.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Flatten this object in to a Parcel.
         *
         * @param dest  The Parcel in which the object should be written.
         * @param flags Additional flags about how the object should be written.
         *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.userId);
            dest.writeString(this.userName);
        }

        /**
         * Must read in the same order writeToParcel writes, userId then userName; swapping one
         * side swaps the two values.
         */
        protected MockStudent(Parcel in) {
            this.userId = in.readString();
            this.userName = in.readString();
        }

        public static final Parcelable.Creator<MockStudent> CREATOR = new Parcelable.Creator<MockStudent>() {
            @Override
            public MockStudent createFromParcel(Parcel source) {
                return new MockStudent(source);
            }

            @Override
            public MockStudent[] newArray(int size) {
                return new MockStudent[size];
            }
        };
    }
}
