/*
 * Gson model of a category whose seven fields are all strings read from JSON keys of the same
 * name. catalog_ids is kept as one string. LWDataBean and LWAddQuestions hold it.
 */
package com.sybelio.teacher.homework.normal.set.bean;

import com.google.gson.annotations.SerializedName;

public class LWCategoryBean {
   @SerializedName("algo_type")
    public String algo_type;
    @SerializedName("bkc_id")
    public String bkc_id;
    @SerializedName("book_id")
    public String book_id;
    @SerializedName("catalog_ids")
    public String catalog_ids;
    @SerializedName("name")
    public String name;
    @SerializedName("package_content_type")
    public String package_content_type;
    @SerializedName("type")
    public String type;
}
