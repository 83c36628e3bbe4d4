/*
 * Carries a canvas's nine matrix values plus an original scale and x/y translation across Android
 * Parcels. writeToParcel writes the array, then scale, x and y, and CREATOR reads them back in
 * that order through the setters on a fresh instance. The read side allocates exactly nine floats,
 * so the array written must be non-null with nine entries or readFloatArray throws.
 */
package com.sybelio.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CanvasViewDataInfo implements android.os.Parcelable {
    private float mOrignialTrasX;
    private float mOrignialTrasY;
    private float mOrignialScale;
    /**
     * Held by reference; neither the setter nor the getter copies it.
     */
    private float[] mCanvasMatrixValues;

    public float[] getmCanvasMatrixValues() {
        return mCanvasMatrixValues;
    }

    public float getmOrignialScale() {
        return mOrignialScale;
    }

    public float getmOrignialTrasX() {
        return mOrignialTrasX;
    }

    public float getmOrignialTrasY() {
        return mOrignialTrasY;
    }

    public void setmCanvasMatrixValues(float[] mCanvasMatrixValues) {
        this.mCanvasMatrixValues = mCanvasMatrixValues;
    }

    public void setmOrignialScale(float mOrignialScale) {
        this.mOrignialScale = mOrignialScale;
    }

    public void setmOrignialTrasX(float mOrignialTrasX) {
        this.mOrignialTrasX = mOrignialTrasX;
    }

    public void setmOrignialTrasY(float mOrignialTrasY) {
        this.mOrignialTrasY = mOrignialTrasY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The array goes first with its length prefix; the float order below must match the reads
        // in createFromParcel.
        dest.writeFloatArray(mCanvasMatrixValues);
        dest.writeFloat(mOrignialScale);
        dest.writeFloat(mOrignialTrasX);
        dest.writeFloat(mOrignialTrasY);
    }

    public static final Parcelable.Creator<CanvasViewDataInfo> CREATOR =
            new Parcelable.Creator<CanvasViewDataInfo>() {
                public CanvasViewDataInfo createFromParcel(Parcel in) {
                    CanvasViewDataInfo dataInfo = new CanvasViewDataInfo();
                    // Sized to nine because readFloatArray requires the stored length to equal
                    // this array's length.
                    float[] mCanvasMatrixValues = new float[9];;
                    in.readFloatArray(mCanvasMatrixValues);
                    dataInfo.setmCanvasMatrixValues(mCanvasMatrixValues);

                    dataInfo.setmOrignialScale(in.readFloat());
                    dataInfo.setmOrignialTrasX(in.readFloat());
                    dataInfo.setmOrignialTrasY(in.readFloat());
                    return dataInfo;
                }

                public CanvasViewDataInfo[] newArray(int size) {
                    return new CanvasViewDataInfo[size];
                }
            };
}
