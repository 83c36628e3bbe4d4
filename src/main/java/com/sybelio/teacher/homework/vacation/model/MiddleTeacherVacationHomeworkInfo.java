/*
 * Carries one vacation homework assignment and its per-class items across Android Parcels. The
 * outer object and each nested item write their fields in a fixed sequence and read them back in
 * the same sequence through their protected Parcel constructors, which the CREATOR objects call.
 * The outer object parcels its item list generically with writeList, so on read each element is
 * rebuilt through the ItemsBean CREATOR, found by way of the supplied class loader.
 */
package com.sybelio.teacher.homework.vacation.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MiddleTeacherVacationHomeworkInfo implements Parcelable {
    public static String STATUS_NOT_ASSIGN = "NOT_ASSIGN";
    public static String STATUS_ASSIGNED = "ASSIGNED";
    public static String STATUS_EXPIRED = "EXPIRED";
    public static String STATUS_NOT_BEGIN = "NOT_BEGIN";
    public static String STATUS_TERMINATED = "TERMINATED";

    public long id;
    public long startTime;
    public long closeTime;
    public String name;
    public ArrayList<ItemsBean> items;

    /**
     * Parcelable row for one class's part of the assignment. Its nested ClazzBean is not
     * Parcelable itself, so its three fields are flattened inline behind a presence flag.
     */
    public static class ItemsBean implements Parcelable {
        public static class ClazzBean {
            public String fullName;
            public int clazzLevel;
            public int clazzId;
        }

        public int id;
        public String name;
        public ClazzBean clazz;
        public long startTime;
        public String desc;
        public int type;
        public long endTime;
        public String content;
        public int finishedCount;
        public ArrayList<String> studentNames;


        /**
         * Reads fields in exactly the order writeToParcel writes them. Any reordered or added
         * field on one side must be mirrored on the other, or every later read picks up the wrong
         * bytes.
         */
        protected ItemsBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            // A nonzero flag means writeToParcel wrote a class block. With a zero flag clazz stays
            // null, so a null clazz round-trips as null rather than as an empty ClazzBean.
            if (in.readInt() != 0) {
                clazz = new ClazzBean();
                clazz.fullName = in.readString();
                clazz.clazzLevel = in.readInt();
                clazz.clazzId = in.readInt();
            }
            startTime = in.readLong();
            desc = in.readString();
            type = in.readInt();
            endTime = in.readLong();
            content = in.readString();
            finishedCount = in.readInt();
            studentNames = in.createStringArrayList();

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            // Writes 1 or 0 so the reader knows whether the three class fields follow; without the
            // flag the reader could not tell a missing clazz from the next field.
            dest.writeInt(clazz != null ? 1 : 0);
            if (clazz != null) {
                dest.writeString(clazz.fullName);
                dest.writeInt(clazz.clazzLevel);
                dest.writeInt(clazz.clazzId);
            }
            dest.writeLong(startTime);
            dest.writeString(desc);
            dest.writeInt(type);
            dest.writeLong(endTime);
            dest.writeString(content);
            dest.writeInt(finishedCount);
            dest.writeStringList(studentNames);

        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
            @Override
            public ItemsBean createFromParcel(Parcel in) {
                return new ItemsBean(in);
            }

            @Override
            public ItemsBean[] newArray(int size) {
                return new ItemsBean[size];
            }
        };

        public ItemsBean() {

        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is a long here, while ItemsBean.id is an int, so the reader must use readLong for
        // this slot.
        dest.writeLong(id);
        dest.writeLong(startTime);
        dest.writeLong(closeTime);
        dest.writeString(name);
        // writeList stores each ItemsBean as a generic tagged value, which is why the reader has
        // to pass ItemsBean's class loader to readList.
        dest.writeList(items);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MiddleTeacherVacationHomeworkInfo> CREATOR = new Creator<MiddleTeacherVacationHomeworkInfo>() {
        @Override
        public MiddleTeacherVacationHomeworkInfo createFromParcel(Parcel in) {
            return new MiddleTeacherVacationHomeworkInfo(in);
        }

        @Override
        public MiddleTeacherVacationHomeworkInfo[] newArray(int size) {
            return new MiddleTeacherVacationHomeworkInfo[size];
        }
    };

    protected MiddleTeacherVacationHomeworkInfo(Parcel in) {
        id = in.readLong();
        startTime = in.readLong();
        closeTime = in.readLong();
        name = in.readString();
        // The list is created first because readList appends into an existing list rather than
        // returning a new one.
        items = new ArrayList<>();
        in.readList(items, ItemsBean.class.getClassLoader());

    }

    public MiddleTeacherVacationHomeworkInfo() {
    }
}
