/*
 * Holds an upgrade prompt that Gson fills from the JSON keys named in the annotations: an image
 * URL string, two button labels with their URLs, a result string and a version string. The getters
 * return the stored strings unchanged, except the image getter, which splits the comma-separated
 * string into a new list. The setters replace the stored values. Implementing Serializable lets
 * the whole prompt be passed as one object.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherClientUpgradeImageData implements Serializable {
    @SerializedName("image_url")
    private String image_url;
    @SerializedName("left_btn_text")
    private String left_btn_text;
    @SerializedName("left_btn_url")
    private String left_btn_url;
    @SerializedName("result")
    private String result;
    @SerializedName("right_btn_text")
    private String right_btn_text;
    @SerializedName("right_btn_url")
    private String right_btn_url;
    @SerializedName("upgrade_version")
    private String upgrade_version;

    /**
     * Builds a fresh list on every call, so changing the returned list never touches the stored
     * string. For "a.png,b.png" it returns ["a.png", "b.png"]. When Utils.isStringEmpty reports
     * the string empty, the result is an empty list, not null. Pieces are not trimmed, so "a.png,
     * b.png" keeps the leading space on the second item.
     */
    public List<String> getImage_url() {
        List<String> list = new ArrayList<String>();
        if (!Utils.isStringEmpty(image_url)) {
            // String.split drops trailing empty pieces, so "a.png," yields one item, ",a.png"
            // yields an empty first item, and "," alone yields a zero-length array and so an empty
            // list.
            String[] images_urls = image_url.split(",");
            if (images_urls != null && images_urls.length > 0) {
                for (String image : images_urls) {
                    list.add(image);
                }
            }
        }
        return list;
    }

    public String getLeft_btn_text() {
        return left_btn_text;
    }

    public String getLeft_btn_url() {
        return left_btn_url;
    }

    public String getResult() {
        return result;
    }

    public String getRight_btn_text() {
        return right_btn_text;
    }

    public String getRight_btn_url() {
        return right_btn_url;
    }

    public String getUpgrade_version() {
        return upgrade_version;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setLeft_btn_text(String left_btn_text) {
        this.left_btn_text = left_btn_text;
    }

    public void setLeft_btn_url(String left_btn_url) {
        this.left_btn_url = left_btn_url;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setRight_btn_text(String right_btn_text) {
        this.right_btn_text = right_btn_text;
    }

    public void setRight_btn_url(String right_btn_url) {
        this.right_btn_url = right_btn_url;
    }

    public void setUpgrade_version(String upgrade_version) {
        this.upgrade_version = upgrade_version;
    }
}
