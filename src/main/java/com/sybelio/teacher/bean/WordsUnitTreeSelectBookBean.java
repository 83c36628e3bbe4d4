/*
 * Parcelable record of a chosen book: alias, book id, name and series id, all public strings. The
 * public constructor takes them in that order, and the parcel keeps the same order.
 */
package com.sybelio.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * 描述：选择的课本界面的选的课本数据
 * </p>
 */
public class WordsUnitTreeSelectBookBean implements Parcelable{
    /**
     * 别名
     */
    public String alias;
    /**
     * 课本id
     */
    public String bkId;
    /**
     * 课本name
     */
    public String name;
    /**
     * 系列id
     */
    public String seriesId;

    /**
     * Takes alias, book id, name and series id by position; because all four are strings, swapping
     * two arguments still compiles.
     */
    public WordsUnitTreeSelectBookBean(String alias,String bkId,String name,String seriesId) {
        this.alias = alias;
        this.bkId = bkId;
        this.name = name;
        this.seriesId = seriesId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the four strings in constructor order; the Parcel constructor below must read
        // them in that order.
        dest.writeString(this.alias);
        dest.writeString(this.bkId);
        dest.writeString(this.name);
        dest.writeString(this.seriesId);
    }

    /**
     * Reads the four strings back in write order; a field that was written as null comes back
     * null.
     */
    protected WordsUnitTreeSelectBookBean(Parcel in) {
        this.alias = in.readString();
        this.bkId = in.readString();
        this.name = in.readString();
        this.seriesId = in.readString();
    }

    public static final Parcelable.Creator<WordsUnitTreeSelectBookBean> CREATOR = new Parcelable.Creator<WordsUnitTreeSelectBookBean>() {
        @Override
        public WordsUnitTreeSelectBookBean createFromParcel(Parcel source) {
            return new WordsUnitTreeSelectBookBean(source);
        }

        @Override
        public WordsUnitTreeSelectBookBean[] newArray(int size) {
            return new WordsUnitTreeSelectBookBean[size];
        }
    };
}
