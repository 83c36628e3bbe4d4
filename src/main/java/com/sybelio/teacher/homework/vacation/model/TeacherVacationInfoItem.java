/*
 * Converts teacher vacation homework beans into per-class summary rows and carries those rows
 * across Parcels or Java serialization. getItems fills in the status label, the class, the student
 * counts, a start-to-close date range and a short list of progress messages built from a few
 * student names. mSubject, mContentFeatures, mClazzLevel and isSelect are not set by getItems but
 * are still parcelled. writeToParcel and the protected Parcel constructor must keep the same field
 * order.
 */
package com.sybelio.teacher.homework.vacation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sybelio.teacher.homework.vacation.bean.JuniorTeacherVacationHomeworkItem;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherVacationInfoItem<T> implements Serializable, Parcelable {

    /**
     * Display labels for the three homework states that getItems chooses between.
     */
    public static final String NOT_ASSIGINED = "未发布";
    public static final String HAD_ASSIGINED = "已发布";
    public static final String EXPIRED = "过期";

    public String mHomeworkSet;
    public String mClazzName;
    public int mStudentTotal;
    public int mStudentTotalStarted;
    public int mStudentTotalCompleted;
    public String mStartEndTime;
    public String mCollectionId;
    public String mBookId;
    public String mClazzId;
    public String mSubject;
    public int mClazzLevel = 1;
    public ArrayList<String> mStudentNames = new ArrayList<String>();
    public boolean isSelect;
    public String mContentFeatures;
    /**
     * Number of progress messages each row gets. The first maxNameCount - 1 messages pair a
     * student name with the suffix at the same index in nameSuffixes.
     */
    private int maxNameCount = 5;
    private String[] nameSuffixes = new String[]{"的薄弱知识点读取中...", "的假期练习生成中...", "的薄弱知识点读取中...", "的假期练习生成中...", ""};
    private static TeacherVacationInfoItem instance = new TeacherVacationInfoItem();

    public TeacherVacationInfoItem() {
    }

    public static TeacherVacationInfoItem getInstance() {
        return instance;
    }

    /**
     * Only JuniorTeacherVacationHomeworkItem lists are converted; other element types and null or
     * empty input give an empty list. Each item must have a non-null clazz and few_student_names,
     * and each element must match the first element's type, or the cast throws.
     */
    public ArrayList<TeacherVacationInfoItem> getItems(ArrayList<T> list) {
        ArrayList<TeacherVacationInfoItem> tarList = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return tarList;
        }

        if (list.get(0) instanceof JuniorTeacherVacationHomeworkItem) {
            int count = list.size();
            for (int i = 0; i < count; i++) {
                JuniorTeacherVacationHomeworkItem item = (JuniorTeacherVacationHomeworkItem) list.get(i);
                TeacherVacationInfoItem tmpItem = new TeacherVacationInfoItem();
                tmpItem.mClazzName = item.clazz.full_clazz_name;
                // ASSIGNED maps to the published label, EXPIRED to the expired label, and any
                // other status to the not-published label.
                tmpItem.mHomeworkSet = Utils.isStringEquals(item.status, JuniorTeacherVacationHomeworkItem.ASSIGNED) ? HAD_ASSIGINED : (Utils.isStringEquals(item.status, JuniorTeacherVacationHomeworkItem.EXPIRED) ? EXPIRED : NOT_ASSIGINED);
                tmpItem.mStudentTotal = item.student_count;
                tmpItem.mStudentTotalCompleted = item.finished_count;
                tmpItem.mStudentTotalStarted = item.began_count;
                // The range reads start time, then the literal separator, then close time, with
                // both times formatted by the same DateUtil pattern.
                tmpItem.mStartEndTime = DateUtil.longTimetoString(item.start_time, DateUtil.a).concat("至").concat(DateUtil.longTimetoString(item.close_time, DateUtil.a));
                tmpItem.mCollectionId = item.collection_id;
                tmpItem.mBookId = item.book_id;
                tmpItem.mClazzId = item.clazz.clazz_id;

                // Pad the name list by repeating the first name until it holds maxNameCount entries
                while (item.few_student_names.size() > 0 && item.few_student_names.size() < maxNameCount) {
                    // This adds to the source bean's own list, so the input item is changed. For
                    // example, names [A, B] become [A, B, A, A, A].
                    item.few_student_names.add(item.few_student_names.get(0));
                }

                // After padding, any non-empty list holds at least maxNameCount names, so indexes
                // 0 to 3 are in range. With [A, B, A, A, A] the row gets A, B, A and A, each with
                // its suffix, then the closing message, for five entries in all. An empty name
                // list leaves mStudentNames empty.
                if (item.few_student_names.size() > 0) {
                    for (int j = 0; j < maxNameCount - 1; j++) {
                        tmpItem.mStudentNames.add(item.few_student_names.get(j).concat(nameSuffixes[j]));
                    }
                    tmpItem.mStudentNames.add("生成完毕");
                }

                tarList.add(tmpItem);
            }
        }

        return tarList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here defines the parcel layout, and the Parcel constructor must read the
        // same sequence.
        dest.writeString(this.mHomeworkSet);
        dest.writeString(this.mClazzName);
        dest.writeInt(this.mStudentTotal);
        dest.writeInt(this.mStudentTotalStarted);
        dest.writeInt(this.mStudentTotalCompleted);
        dest.writeString(this.mStartEndTime);
        dest.writeString(this.mCollectionId);
        dest.writeString(this.mBookId);
        dest.writeString(this.mClazzId);
        dest.writeString(this.mSubject);
        dest.writeInt(this.mClazzLevel);
        dest.writeStringList(this.mStudentNames);
        // The boolean is stored as one byte, 1 or 0, and read back as true when it is nonzero.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.mContentFeatures);
    }

    /**
     * Mirrors writeToParcel step for step. maxNameCount and nameSuffixes are not parcelled, so a
     * rebuilt item takes their initializer values.
     */
    protected TeacherVacationInfoItem(Parcel in) {
        this.mHomeworkSet = in.readString();
        this.mClazzName = in.readString();
        this.mStudentTotal = in.readInt();
        this.mStudentTotalStarted = in.readInt();
        this.mStudentTotalCompleted = in.readInt();
        this.mStartEndTime = in.readString();
        this.mCollectionId = in.readString();
        this.mBookId = in.readString();
        this.mClazzId = in.readString();
        this.mSubject = in.readString();
        this.mClazzLevel = in.readInt();
        this.mStudentNames = in.createStringArrayList();
        this.isSelect = in.readByte() != 0;
        this.mContentFeatures = in.readString();
    }

    public static final Parcelable.Creator<TeacherVacationInfoItem> CREATOR = new Parcelable.Creator<TeacherVacationInfoItem>() {
        @Override
        public TeacherVacationInfoItem createFromParcel(Parcel source) {
            return new TeacherVacationInfoItem(source);
        }

        @Override
        public TeacherVacationInfoItem[] newArray(int size) {
            return new TeacherVacationInfoItem[size];
        }
    };
}
