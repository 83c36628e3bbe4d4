/*
 * A region code and name mapped by Gson, plus a sort_letters value that callers set.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegionItem implements Serializable {

    /**
     * sort_letters has no annotation but is not transient, so Gson still reads and writes it under
     * the key sort_letters.
     */
    private String sort_letters;

    /**
     * This constructor sets only the code and name. sort_letters stays null until setSort_letters
     * is called.
     */
    public RegionItem(String code, String name){
        this.region_code = code;
        this.region_name = name;
    }

    @SerializedName("region_code") private String region_code;

    @SerializedName("region_name") private String region_name;

    public String getRegion_code() {
        return region_code;
    }

    public void setRegion_code(String region_code) {
        this.region_code = region_code;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getSort_letters() {
        return sort_letters;
    }

    public void setSort_letters(String sort_letters) {
        this.sort_letters = sort_letters;
    }
}
