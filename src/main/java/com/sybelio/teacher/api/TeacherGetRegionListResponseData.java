/*
 * Decodes the whole response body into one RegionListItem and sets code 0 for any valid input.
 * Nothing here catches a Gson decoding error, so it reaches the caller instead of becoming code
 * 2002.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.RegionListItem;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 获取地区列表数据解析
 */

public class TeacherGetRegionListResponseData extends YQZYApiResponseData {

    // 地区列表数据解析
    private RegionListItem item;

    public static TeacherGetRegionListResponseData parseRawData(String rawData) {

        if (Utils.isStrValid(rawData) == false) {
            return null;
        }

        TeacherGetRegionListResponseData responsedata = new TeacherGetRegionListResponseData();

        responsedata.setItem(
                GsonUtils.getGsson().fromJson(rawData, RegionListItem.class));

        responsedata.setErrorCode(0);

        return responsedata;

    }

    public RegionListItem getItem() {
        return item;
    }

    public void setItem(RegionListItem item) {
        this.item = item;
    }
}
