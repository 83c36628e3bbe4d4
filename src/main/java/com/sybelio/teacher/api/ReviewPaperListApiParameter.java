/*
 * Builds the paged course list query. region_id, semester_id, page and page_size are always sent,
 * while type and year are added only when non-empty.
 */
package com.sybelio.teacher.api;

import android.text.TextUtils;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 获取课程列表参数
 *
 */
public class ReviewPaperListApiParameter implements ApiParameter {

    private int regionId;
    private int semesterId;
    private String type;
    private String year;
    private int page;
    private int pageSize;

    public ReviewPaperListApiParameter(int regionId, int semesterId, String type, String year, int page, int pageSize) {
        this.regionId = regionId;
        this.semesterId = semesterId;
        this.type = type;
        this.year = year;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        // These parameters use the one-argument ParamData constructor, unlike the other parameter
        // classes shown.
        map.put("region_id", new ApiParamMap.ParamData(String.valueOf(regionId)));
        map.put("semester_id", new ApiParamMap.ParamData(String.valueOf(semesterId)));
        // A null or empty type or year is left out entirely rather than sent as an empty value.
        if (!TextUtils.isEmpty(type)) {
            map.put("type", new ApiParamMap.ParamData(type));
        }
        if (!TextUtils.isEmpty(year)) {
            map.put("year", new ApiParamMap.ParamData(year));
        }
        // Example: page 1 with pageSize 20 sends "1" and "20" as text.
        map.put("page", new ApiParamMap.ParamData(String.valueOf(page)));
        map.put("page_size", new ApiParamMap.ParamData(String.valueOf(pageSize)));
        return map;
    }
}
