/*
 * Carries what a homework checking screen starts from: homework id, practice type, an H5 address,
 * starting problem, sub-question and student positions, an ordering type, the full question data
 * list, and a timeout value. It moves between Android components only as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that order
 * through the setters. Any added field must be written and read at the same position in both
 * methods.
 */
package com.sybelio.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TeacherHomeworkCheckedInfo implements Parcelable{

    /**
     * Parcelled last, after the question list, as a full 64-bit long.
     */
    private long timeOut;

    private String mHomeworkId;//作业id
    private String mPracticeType;//（作业类型）
    private String mHomeworkH5;//作业H5
    private int mDefaultProblemPos;//题目位置
    private int mDefaultSmallUnitPos;//小题位置
    private int mDefaultStudentPos;//学生位置
    private int mNumberType;//（作业列表问题的排序类型），
    /**
     * Written with Parcel.writeList, so each element must be a type a Parcel can write, such as
     * Parcelable or Serializable; any other type makes writing throw at runtime.
     */
    private ArrayList<StudentQuestionDataInfo> mStudentQuestionDataInfos;//题目全信息

    public long getTimeOut() {
        return timeOut;
    }

    public int getmDefaultProblemPos() {
        return mDefaultProblemPos;
    }

    public int getmDefaultSmallUnitPos() {
        return mDefaultSmallUnitPos;
    }

    public int getmDefaultStudentPos() {
        return mDefaultStudentPos;
    }

    public String getmHomeworkH5() {
        return mHomeworkH5;
    }

    public String getmHomeworkId() {
        return mHomeworkId;
    }

    public int getmNumberType() {
        return mNumberType;
    }

    public String getmPracticeType() {
        return mPracticeType;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public ArrayList<StudentQuestionDataInfo> getmStudentQuestionDataInfos() {
        return mStudentQuestionDataInfos;
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public void setmDefaultProblemPos(int mDefaultProblemPos) {
        this.mDefaultProblemPos = mDefaultProblemPos;
    }

    public void setmDefaultSmallUnitPos(int mDefaultSmallUnitPos) {
        this.mDefaultSmallUnitPos = mDefaultSmallUnitPos;
    }

    public void setmDefaultStudentPos(int mDefaultStudentPos) {
        this.mDefaultStudentPos = mDefaultStudentPos;
    }

    public void setmHomeworkH5(String mHomeworkH5) {
        this.mHomeworkH5 = mHomeworkH5;
    }

    public void setmHomeworkId(String mHomeworkId) {
        this.mHomeworkId = mHomeworkId;
    }

    public void setmNumberType(int mNumberType) {
        this.mNumberType = mNumberType;
    }

    public void setmPracticeType(String mPracticeType) {
        this.mPracticeType = mPracticeType;
    }

    public void setmStudentQuestionDataInfos(ArrayList<StudentQuestionDataInfo> mStudentQuestionDataInfos) {
        this.mStudentQuestionDataInfos = mStudentQuestionDataInfos;
    }

    /**
     * Builds the object with the no-arg constructor and setters rather than the Parcel
     * constructor. The reads mirror writeToParcel: three strings, four ints, the list, then the
     * long.
     */
    public static final Creator<TeacherHomeworkCheckedInfo> CREATOR=new Creator<TeacherHomeworkCheckedInfo>() {
        @Override
        public TeacherHomeworkCheckedInfo createFromParcel(Parcel in) {
            TeacherHomeworkCheckedInfo teacherHomeworkCheckedInfo = new TeacherHomeworkCheckedInfo();
            teacherHomeworkCheckedInfo.setmHomeworkId(in.readString());
            teacherHomeworkCheckedInfo.setmPracticeType(in.readString());
            teacherHomeworkCheckedInfo.setmHomeworkH5(in.readString());
            teacherHomeworkCheckedInfo.setmDefaultProblemPos(in.readInt());
            teacherHomeworkCheckedInfo.setmDefaultSmallUnitPos(in.readInt());
            teacherHomeworkCheckedInfo.setmDefaultStudentPos(in.readInt());
            teacherHomeworkCheckedInfo.setmNumberType(in.readInt());
            // readArrayList needs a class loader to rebuild the elements, and this one comes from
            // StudentQuestionDataInfo; a list written as null comes back null.
            teacherHomeworkCheckedInfo.setmStudentQuestionDataInfos(in.readArrayList(StudentQuestionDataInfo.class.getClassLoader()));
            teacherHomeworkCheckedInfo.setTimeOut(in.readLong());
            return teacherHomeworkCheckedInfo;
        }

        @Override
        public TeacherHomeworkCheckedInfo[] newArray(int size) {
            return new TeacherHomeworkCheckedInfo[size];
        }
    };
    public TeacherHomeworkCheckedInfo(){

    }

    protected TeacherHomeworkCheckedInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the parcel format, and changing it without changing CREATOR shifts every
     * later field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mHomeworkId);
        parcel.writeString(mPracticeType);
        parcel.writeString(mHomeworkH5);
        parcel.writeInt(mDefaultProblemPos);
        parcel.writeInt(mDefaultSmallUnitPos);
        parcel.writeInt(mDefaultStudentPos);
        parcel.writeInt(mNumberType);
        parcel.writeList(mStudentQuestionDataInfos);
        parcel.writeLong(timeOut);
    }
}
