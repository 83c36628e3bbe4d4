/*
 * Holds the outcome of an image upload as parsed by Gson, plus values the app sets itself.
 * Annotated fields map the named JSON keys. The unannotated fields are not transient, so Gson
 * reads and writes them under their own field names. The two-argument constructor builds error
 * results carrying only a code and message.
 */
package com.sybelio.middle.bean;

import com.google.gson.annotations.SerializedName;

public class UploadSuccessData {
    /**
     * 图片来自 相机
     */
    public static final String SOURCE_CAMERA = "Camera";

    /**
     * 图片来自 相册
     */
    public static final String SOURCE_ALBUM = "Album";

    @SerializedName("errorCode")
    private int errorCode;

    @SerializedName("result")
    private String result;

    @SerializedName("url")
    private String url;

    @SerializedName("fileUrl")
    private String fileUrl;

    /**
     * Expected to hold SOURCE_CAMERA or SOURCE_ALBUM, but the setter accepts any string.
     */
    @SerializedName("source")
    private String source;

    /**
     * Nested object parsed with ImageExifInfo's own capitalised key mapping; null when the JSON
     * has no info key.
     */
    @SerializedName("info")
    private ImageExifInfo info;

    /**
     * 返回H5的图片data
     */
    private String returnImageData;
    /**
     * 是否携带GPS信息
     */
    private boolean gpsImage;
    /**
     * Filled only by the two-argument constructor or by a JSON key named msg.
     */
    private String msg;

    /**
     * 随机码保存
     */
    private int openRandomNum;

    /**
     * Every other field keeps its default: null for strings and info, false for gpsImage, 0 for
     * openRandomNum.
     */
    public UploadSuccessData(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public UploadSuccessData() {
        super();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public ImageExifInfo getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public int getOpenRandomNum() {
        return openRandomNum;
    }

    public String getResult() {
        return result;
    }

    public String getReturnImageData() {
        return returnImageData;
    }

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    public boolean isGPSImage() {
        return gpsImage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setGPSImage(boolean gpsImage) {
        this.gpsImage = gpsImage;
    }

    public void setInfo(ImageExifInfo info) {
        this.info = info;
    }

    public void setOpenRandomNum(int openRandomNum) {
        this.openRandomNum = openRandomNum;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setReturnImageData(String returnImageData) {
        this.returnImageData = returnImageData;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
