/*
 * Parcelable record of one student's answer position: homework id, practice type, question id,
 * question position, student id, an index and the student name, all private behind get and set
 * accessors. writeToParcel and the CREATOR must agree on one field order, which starts with the
 * student name rather than following the declaration order.
 */
package com.sybelio.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * 描述：上传学生数据拆成实体类
 * </p>
 */
public class UploadStudentData implements Parcelable {

    /**
     * Rebuilds an object with the no-arg constructor and fills it through setters instead of a
     * Parcel constructor. Each read must stay at the same position as its write; for example,
     * readInt for the question position comes before readLong for the student id.
     */
    public static final Parcelable.Creator<UploadStudentData> CREATOR = new Parcelable.Creator<UploadStudentData>() {
        @Override
        public UploadStudentData createFromParcel(Parcel source) {
            UploadStudentData temp = new UploadStudentData();
            temp.setmStudentName(source.readString());
            temp.setmHomeworkId(source.readString());
            temp.setmPracticeType(source.readString());
            temp.setmQuestionId(source.readString());
            temp.setmQuestionPos(source.readInt());
            temp.setmStudentId(source.readLong());
            temp.setmScIndex(source.readInt());
            return temp;
        }

        @Override
        public UploadStudentData[] newArray(int size) {
            return new UploadStudentData[size];
        }
    };

    /**
    * 作业id
    */
    private String mHomeworkId;

    /**
     * practice 练习
     * arena 直播
     */
    private String mPracticeType;

    /**
     * 题id
     */
    private String mQuestionId;

    /**
     * 题位置
     */
    private int mQuestionPos;

    /**
     * 学生id
     */
    private long mStudentId;

    /**
     * scrit_index 学生小题id
     */
    private int mScIndex;

    /**
     * 学生姓名
     */
    private String mStudentName;

    public String getmHomeworkId() {
        return mHomeworkId;
    }

    public String getmPracticeType() {
        return mPracticeType;
    }

    public String getmQuestionId() {
        return mQuestionId;
    }

    public int getmQuestionPos() {
        return mQuestionPos;
    }

    public int getmScIndex() {
        return mScIndex;
    }

    public long getmStudentId() {
        return mStudentId;
    }

    public String getmStudentName() {
        return mStudentName;
    }

    public void setmHomeworkId(String mHomeworkId) {
        this.mHomeworkId = mHomeworkId;
    }

    public void setmPracticeType(String mPracticeType) {
        this.mPracticeType = mPracticeType;
    }

    public void setmQuestionId(String mQuestionId) {
        this.mQuestionId = mQuestionId;
    }

    /**
     * No range check: any int, including a negative one, is stored as the question position.
     */
    public void setmQuestionPos(int mQuestionPos) {
        this.mQuestionPos = mQuestionPos;
    }

    public void setmScIndex(int mScIndex) {
        this.mScIndex = mScIndex;
    }

    public void setmStudentId(long mStudentId) {
        this.mStudentId = mStudentId;
    }

    public void setmStudentName(String mStudentName) {
        this.mStudentName = mStudentName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order name, homework id, practice type, question id, question position,
        // student id, index. Moving one write without moving the matching read in CREATOR shifts
        // every later value into the wrong field.
        dest.writeString(mStudentName);
        dest.writeString(mHomeworkId);
        dest.writeString(mPracticeType);
        dest.writeString(mQuestionId);
        dest.writeInt(mQuestionPos);
        dest.writeLong(mStudentId);
        dest.writeInt(mScIndex);
    }
}
