/*
 * Forwards reflective method calls to Sensors Data analytics. revokeMethod sends the call name as
 * the event name and the first parameter as its properties. Calls that have no name, no parameters
 * or a first parameter that is not a JSONObject are ignored.
 */
package com.sybelio.library.teacher_base_library.service;

import android.content.Context;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sybelio.service.IService;
import com.sybelio.service.PostMan;
import com.sybelio.service.PostMethodParams;

import org.json.JSONObject;

public class SensorServiceImpl implements IService {

    @Override
    public void openActivity(Context mContext, PostMan postMan) {

    }

    @Override
    public void revokeMethod(PostMethodParams postMethodParams) {
        if (postMethodParams != null && !TextUtils.isEmpty(postMethodParams.name)) {
            // Only the first parameter is used; any further ones are ignored.
            if (postMethodParams.params != null && postMethodParams.params.length > 0 && postMethodParams.params[0] instanceof JSONObject) {
                SensorsDataAPI.sharedInstance().track(postMethodParams.name, (JSONObject) postMethodParams.params[0]);
            }
        }
    }
}
