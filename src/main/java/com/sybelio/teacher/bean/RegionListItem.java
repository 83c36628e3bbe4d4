/*
 * Wraps a region list read from the region_list key. The constructor starts the list empty, so
 * callers can iterate or add to it without a null check.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegionListItem implements Serializable {

    @SerializedName("region_list")
    public List<RegionItem> region_list;

    public RegionListItem(){
        region_list = new ArrayList<RegionItem>();
    }
}
