/*
 * Collects list filters (region, semester, and optional type, year and tag) and paging values in
 * final fields, then emits them as text entries of an ApiParamMap.
 */
package com.sybelio.teacher.api;

import android.text.TextUtils;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 教师作业-听说-试卷列表参数
 */
public class ListenSpeakPaperListApiParameter implements ApiParameter {

    /**
     * Sent as region_id. Like the other ints, it is always included, even when it is zero.
     */
    private final int regionId;
    //学期
    private final int semesterId;
    // 试卷类型
    private final String type;
    //年份
    private final String year;
    //试卷标签
    private final String tag;
    //当前页
    private final int page;
    //每页数量
    private final int pageSize;


    public ListenSpeakPaperListApiParameter(int regionId, int semesterId, String type, String year, String tag, int page, int pageSize) {
        this.regionId = regionId;
        this.semesterId = semesterId;
        this.type = type;
        this.year = year;
        this.tag = tag;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        map.put("region_id", new ApiParamMap.ParamData(String.valueOf(regionId)));
        map.put("semester_id", new ApiParamMap.ParamData(String.valueOf(semesterId)));
        // type, year and tag are dropped when TextUtils.isEmpty reports them null or empty, so
        // null and "" behave the same. For example, year "" with tag "A" sends only tag out of the
        // three.
        if (!TextUtils.isEmpty(type)) {
            map.put("type", new ApiParamMap.ParamData(type));
        }
        if (!TextUtils.isEmpty(year)) {
            map.put("year", new ApiParamMap.ParamData(year));
        }

        if (!TextUtils.isEmpty(tag)) {
            map.put("tag", new ApiParamMap.ParamData(tag));
        }

        // page and pageSize are sent without range checks; for example, 1 and 20 become "1" and
        // "20".
        map.put("page", new ApiParamMap.ParamData(String.valueOf(page)));
        map.put("page_size", new ApiParamMap.ParamData(String.valueOf(pageSize)));

        return map;
    }
}
