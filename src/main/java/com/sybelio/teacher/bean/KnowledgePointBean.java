/*
 * Carries a knowledge point's type id, name and is_words flag, filled by Gson and passed between
 * Android components as a Parcelable.
 */
package com.sybelio.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class KnowledgePointBean implements Parcelable {

    /**
     * The public no-arg constructor lets instances be created outside the parcel path, for example
     * by Gson.
     */
    public KnowledgePointBean() {
    }

    @SerializedName("kp_type_id")
    public int kpTypeId;

    @SerializedName("name")
    public String name;

    @SerializedName("is_words")
    public boolean isWords;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.kpTypeId);
        dest.writeString(this.name);
        dest.writeByte(this.isWords ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds the fields in the order writeToParcel wrote them, and any nonzero byte reads back
     * as true.
     */
    protected KnowledgePointBean(Parcel in) {
        this.kpTypeId = in.readInt();
        this.name = in.readString();
        this.isWords = in.readByte() != 0;
    }

    /**
     * Android builds instances from a parcel through this field, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<KnowledgePointBean> CREATOR = new Creator<KnowledgePointBean>() {
        @Override
        public KnowledgePointBean createFromParcel(Parcel source) {
            return new KnowledgePointBean(source);
        }

        @Override
        public KnowledgePointBean[] newArray(int size) {
            return new KnowledgePointBean[size];
        }
    };

}
