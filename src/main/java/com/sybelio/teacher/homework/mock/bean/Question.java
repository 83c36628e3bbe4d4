/*
 * Describes one question by id, url and boxed counters, and can move between Android components as
 * a Parcelable or through Java serialization. The boxed Integer and Boolean fields may be null,
 * and writeValue and readValue carry that null through the parcel.
 */
package com.sybelio.teacher.homework.mock.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable and Parcel both keep every field; the Parcel carries qid, url, num, rate, rightNum
 * and scoreType in that order.
 */
public class Question implements Serializable,Parcelable{

    /**
     * Sets only url, so every other field stays null.
     */
    public Question(String url) {
        this.url = url;
    }

    @SerializedName("url")
    public String url;

    @SerializedName("num")
    @Expose
    public Integer num;
    @SerializedName("qid")
    @Expose
    public String qid;
    @SerializedName("rate")
    @Expose
    public Integer rate;
    @SerializedName("rightNum")
    @Expose
    public Integer rightNum;
    @SerializedName("scoreType")
    @Expose
    public Boolean scoreType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(qid);
        out.writeString(url);
        out.writeValue(num);
        out.writeValue(rate);
        out.writeValue(rightNum);
        out.writeValue(scoreType);
    }

    public static final Parcelable.Creator<Question> CREATOR
            = new Parcelable.Creator<Question>() {
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. A change to one method must be
     * mirrored in the other, or values land in the wrong fields.
     */
    protected Question(Parcel in) {
        qid  = in.readString();
        url = in.readString();
        num = (Integer) in.readValue(Integer.class.getClassLoader());
        rate = (Integer) in.readValue(Integer.class.getClassLoader());
        rightNum = (Integer) in.readValue(Integer.class.getClassLoader());
        scoreType = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
