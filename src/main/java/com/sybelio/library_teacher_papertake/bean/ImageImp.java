/*
 * Holds one image record with its recognition, QR-check and upload state, and moves it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor write and read the
 * same twenty fields in the same order, which must stay in step when a field is added. compareTo
 * orders by page number, highest first, and clone gives a field-by-field copy.
 */
package com.sybelio.library_teacher_papertake.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ImageImp implements Parcelable, Comparable<ImageImp>, Cloneable{
    /**
     * Android rebuilds instances through this creator, which delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ImageImp> CREATOR = new Parcelable.Creator<ImageImp>() {
        @Override
        public ImageImp createFromParcel(Parcel source) {
            return new ImageImp(source);
        }

        @Override
        public ImageImp[] newArray(int size) {
            return new ImageImp[size];
        }
    };
    public String id;
    public String paperId;
    public String path;
    public int curAngle;
    public boolean isSelected;
    public boolean isPreviewSelect;
    public int checkResult = 0;
    /**
     * A new image starts as upload_waiting with number -1 and empty result strings; the
     * constructor leaves these defaults untouched.
     */
    public String uploadState = "upload_waiting";
    public int number = -1;//识别的人数
    public String aiResult = "";//识别json返回的结果
    public int errorNumber;//识别错误的人数
    public int check_qr_state=0;//二维码校验
    public String qr_result="";//二维码匹配结果
    public String oss_id = "";//oss上传返回的结果
    public int pageNo;//试卷编号
    public String studentNo;//二维码内学生编号
    public int up_status=0;//该学生上传进度
    public String name;//该学生姓名
    public String id17;//学生服务器端id

    public int version;

    /**
     * Sets only five fields; the rest keep their declared defaults, and studentNo, name and id17
     * start null.
     */
    public ImageImp(String id, String paperId, String path, boolean isSelected, int curAngle) {
        this.id = id;
        this.paperId = paperId;
        this.path = path;
        this.isSelected = isSelected;
        this.curAngle = curAngle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.paperId);
        dest.writeString(this.path);
        dest.writeInt(this.curAngle);
        // Booleans travel as one byte each, 1 for true, and are read back as true for any non-zero
        // byte.
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
        dest.writeByte((byte) (this.isPreviewSelect ? 1 : 0));
        dest.writeInt(this.checkResult);
        dest.writeString(this.uploadState);
        dest.writeInt(this.number);
        dest.writeString(this.aiResult);
        dest.writeInt(this.errorNumber);
        dest.writeInt(this.check_qr_state);
        dest.writeString(this.qr_result);
        dest.writeString(this.oss_id);
        dest.writeInt(this.pageNo);
        dest.writeString(this.studentNo);
        dest.writeInt(this.up_status);
        dest.writeString(this.name);
        dest.writeString(this.id17);
        dest.writeInt(this.version);
    }

    @NonNull
    @Override
    public ImageImp clone() throws CloneNotSupportedException {
        // Object.clone already copies every field, so the copy starts equal; the String fields
        // below end up sharing the original's references, which String's immutability allows.
        ImageImp imageImp= (ImageImp) super.clone();
        imageImp.aiResult=this.aiResult;
        imageImp.oss_id = this.oss_id;
        imageImp.path = this.path ;
        imageImp.qr_result=this.qr_result;
        imageImp.name=this.name;
        imageImp.id17=this.id17;
        return imageImp;
    }

    @Override
//    从大到小排序
    public int compareTo(ImageImp o) {
        // Subtracting in reverse gives descending order: this.pageNo 3 against o.pageNo 5 returns
        // 2, so this image sorts after page 5.
        return o.pageNo-pageNo;
    }

    /**
     * Reads in exactly the order writeToParcel wrote; any mismatch would shift every later value
     * into the wrong field.
     */
    protected ImageImp(Parcel in) {
        this.id = in.readString();
        this.paperId = in.readString();
        this.path = in.readString();
        this.curAngle = in.readInt();
        this.isSelected = in.readByte() != 0;
        this.isPreviewSelect = in.readByte() != 0;
        this.checkResult = in.readInt();
        this.uploadState = in.readString();
        this.number = in.readInt();
        this.aiResult = in.readString();
        this.errorNumber = in.readInt();
        this.check_qr_state = in.readInt();
        this.qr_result = in.readString();
        this.oss_id = in.readString();
        this.pageNo = in.readInt();
        this.studentNo = in.readString();
        this.up_status = in.readInt();
        this.name = in.readString();
        this.id17 = in.readString();
        this.version = in.readInt();
    }

}
