/*
 * Holds a list of groups and a limit value, parsed by Gson and passed between Android components
 * as a Parcelable. Each GroupInfo writes its fields to a Parcel and its Parcel constructor reads
 * them back. The reads must run in exactly the same order and with the same types as the writes,
 * or every later field reads the wrong bytes. Both classes declare explicit no-arg constructors
 * because the protected Parcel constructors would otherwise remove the implicit one.
 */
package com.sybelio.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupListBean implements Parcelable {

    @SerializedName("list")
    public List<GroupInfo> teacher_list;
    /**
     * JSON "limit" is an int here, not a boolean, despite the field name.
     */
    @SerializedName("limit")
    public int isReachLimit;

    protected GroupListBean(Parcel in) {
        // Uses GroupInfo.CREATOR to rebuild each element; this pairs with writeTypedList in
        // writeToParcel.
        teacher_list = in.createTypedArrayList(GroupInfo.CREATOR);
        isReachLimit = in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(teacher_list);
        dest.writeInt(isReachLimit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupListBean> CREATOR = new Creator<GroupListBean>() {
        @Override
        public GroupListBean createFromParcel(Parcel in) {
            return new GroupListBean(in);
        }

        @Override
        public GroupListBean[] newArray(int size) {
            return new GroupListBean[size];
        }
    };

    public static class GroupInfo implements Parcelable {
        @SerializedName("_id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("student_count")
        public int studentCont;
        @SerializedName("name_list")
        public String nameList;
        /**
         * These two flags carry no annotation. Gson fills them only if keys with these exact names
         * appear, so in practice they hold list UI state.
         */
        public boolean selected = false;     //选择状态
        public boolean isExpansion = false;     //展开状态

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.studentCont);
            dest.writeString(this.nameList);
            // Booleans travel as one byte each, 1 or 0, and the constructor below turns any
            // non-zero byte back into true.
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isExpansion ? (byte) 1 : (byte) 0);
        }

        /**
         * Needed for plain construction, and it lets Gson run the field initializers so both flags
         * start false.
         */
        public GroupInfo() {
        }

        /**
         * Reads string, string, int, string, byte, byte, the same sequence writeToParcel writes.
         */
        protected GroupInfo(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.studentCont = in.readInt();
            this.nameList = in.readString();
            this.selected = in.readByte() != 0;
            this.isExpansion = in.readByte() != 0;
        }

        public static final Creator<GroupInfo> CREATOR = new Creator<GroupInfo>() {
            @Override
            public GroupInfo createFromParcel(Parcel source) {
                return new GroupInfo(source);
            }

            @Override
            public GroupInfo[] newArray(int size) {
                return new GroupInfo[size];
            }
        };
    }

    /**
     * Restores the no-arg constructor that declaring GroupListBean(Parcel) removed.
     */
    public GroupListBean() {
    }
}
