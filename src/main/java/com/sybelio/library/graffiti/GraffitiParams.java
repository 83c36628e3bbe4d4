package com.sybelio.library.graffiti;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the doodle screens (CorrectActivity, ScratchPaperActivity) are opened with. The screens read
 * the one-letter fields; the named accessors give callers the same values by name.
 */
public class GraffitiParams implements Parcelable {

    /** Path of the picture to draw on. */
    public String b;
    /** Where the result is saved: a directory when d is set, else the file itself; empty means DCIM/Doodle. */
    public String c;
    /** c is a directory, the file gets a generated name. */
    public boolean d;
    /** Tag added to the saved file's name. */
    public String e;
    /** Items may be drawn beyond the picture's edges. */
    public boolean f;
    /** Milliseconds after a touch before the tool bar hides (and after lifting before it shows); 0 keeps it. */
    public long g;
    /** Magnification of the loupe while drawing; 0 shows none. */
    public float h;
    /** Set up the status bar for the screen. */
    public boolean i;
    /** Pen size in picture pixels, used when k gives none. */
    public int j;
    /** Pen size in units of the picture (see IDoodle.getUnitSize); 0 or less gives none. */
    public float k;
    /** Smallest and largest zoom. */
    public float l = 0.25f;
    public float m = 5f;
    /** Pen colour. */
    public int n = Color.RED;
    /** A pinch scales the selected item. */
    public boolean o = true;
    /** A pinch zooms the whole picture. */
    public boolean p = true;
    /** The scratch paper reads k in units (else as pixels). */
    public boolean r = true;
    /** Show the guide over the screen. */
    public boolean s;
    /** The pen size follows the zoom. */
    public boolean t = true;
    /** Smart-correction marks, JSON (see CorrectActivity.setSmartImg). */
    public String u;
    /** The guide has its fourth page. */
    public boolean v;
    /** The picture fills the view's width. */
    public boolean w;

    public boolean showToolbar;
    public boolean showGraffitiButton;
    public boolean showDeleteButton;
    public boolean showImageRedact;
    public boolean showSharpen;
    public String defaultText;

    public GraffitiParams() {
    }

    public String getImagePath() {
        return b;
    }

    public void setImagePath(String imagePath) {
        b = imagePath;
    }

    public String getCachePath() {
        return c;
    }

    public void setCachePath(String cachePath) {
        c = cachePath;
    }

    public boolean getSaveToFile() {
        return d;
    }

    public void setSaveToFile(boolean saveToFile) {
        d = saveToFile;
    }

    public int getStrokeWidth() {
        return j;
    }

    public void setStrokeWidth(int strokeWidth) {
        j = strokeWidth;
    }

    public int getPaintColor() {
        return n;
    }

    public void setPaintColor(int paintColor) {
        n = paintColor;
    }

    public boolean getShowGuidance() {
        return s;
    }

    public void setShowGuidance(boolean showGuidance) {
        s = showGuidance;
    }

    protected GraffitiParams(Parcel in) {
        b = in.readString();
        c = in.readString();
        d = in.readByte() != 0;
        e = in.readString();
        f = in.readByte() != 0;
        g = in.readLong();
        h = in.readFloat();
        i = in.readByte() != 0;
        j = in.readInt();
        k = in.readFloat();
        l = in.readFloat();
        m = in.readFloat();
        n = in.readInt();
        o = in.readByte() != 0;
        p = in.readByte() != 0;
        r = in.readByte() != 0;
        s = in.readByte() != 0;
        t = in.readByte() != 0;
        u = in.readString();
        v = in.readByte() != 0;
        w = in.readByte() != 0;
        showToolbar = in.readByte() != 0;
        showGraffitiButton = in.readByte() != 0;
        showDeleteButton = in.readByte() != 0;
        showImageRedact = in.readByte() != 0;
        showSharpen = in.readByte() != 0;
        defaultText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(b);
        dest.writeString(c);
        dest.writeByte((byte) (d ? 1 : 0));
        dest.writeString(e);
        dest.writeByte((byte) (f ? 1 : 0));
        dest.writeLong(g);
        dest.writeFloat(h);
        dest.writeByte((byte) (i ? 1 : 0));
        dest.writeInt(j);
        dest.writeFloat(k);
        dest.writeFloat(l);
        dest.writeFloat(m);
        dest.writeInt(n);
        dest.writeByte((byte) (o ? 1 : 0));
        dest.writeByte((byte) (p ? 1 : 0));
        dest.writeByte((byte) (r ? 1 : 0));
        dest.writeByte((byte) (s ? 1 : 0));
        dest.writeByte((byte) (t ? 1 : 0));
        dest.writeString(u);
        dest.writeByte((byte) (v ? 1 : 0));
        dest.writeByte((byte) (w ? 1 : 0));
        dest.writeByte((byte) (showToolbar ? 1 : 0));
        dest.writeByte((byte) (showGraffitiButton ? 1 : 0));
        dest.writeByte((byte) (showDeleteButton ? 1 : 0));
        dest.writeByte((byte) (showImageRedact ? 1 : 0));
        dest.writeByte((byte) (showSharpen ? 1 : 0));
        dest.writeString(defaultText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GraffitiParams> CREATOR = new Creator<GraffitiParams>() {
        @Override
        public GraffitiParams createFromParcel(Parcel in) {
            return new GraffitiParams(in);
        }

        @Override
        public GraffitiParams[] newArray(int size) {
            return new GraffitiParams[size];
        }
    };
}
