/*
 * Sends the school level and the location's latitude and longitude as decimal strings for the
 * nearby-school query.
 */
package com.sybelio.teacher.api;

import com.sybelio.library.datecollect.bean.LocationInfo;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 获得附近学校数据
 */

public class TeacherGetNearSchoolsApiParameter implements ApiParameter {
    private LocationInfo location;
    private int schoolLevel;

    public TeacherGetNearSchoolsApiParameter(int schoolLevel, LocationInfo location) {
        this.location = location;
        this.schoolLevel = schoolLevel;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("schoolLevel", new ApiParamMap.ParamData(String.valueOf(schoolLevel), true));
        // location must be non-null by the time buildParameter runs, because it is used here
        // without a check.
        params.put("lat", new ApiParamMap.ParamData(String.valueOf(location.getLatitude()), true));
        params.put("lon", new ApiParamMap.ParamData(String.valueOf(location.getLongitude()), true));
        return params;
    }
}
