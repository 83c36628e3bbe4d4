/*
 * Statistics service that handles a reflective call named "onEvent" by passing its first three
 * parameters, converted to strings, to TeacherStatisticsManager. Calls with any other name are
 * ignored.
 */
package com.sybelio.library.teacher_base_library.service;

import android.content.Context;
import android.text.TextUtils;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.service.PostMan;
import com.sybelio.service.PostMethodParams;

public class StatisticsServiceImpl implements IStatisticsService {

    @Override
    public void openActivity(Context mContext, PostMan postMan) {

    }

    @Override
    public void revokeMethod(PostMethodParams postMethodParams) {
        if (postMethodParams != null && TextUtils.equals(postMethodParams.name, "onEvent")) {
            // Requires at least three non-null parameters in order id, desc, itemID.
            onEvent(postMethodParams.params[0].toString(),
                    postMethodParams.params[1].toString(),
                    postMethodParams.params[2].toString());
        }
    }

    @Override
    public void onEvent(String id, String desc, String itemID) {
        TeacherStatisticsManager.onEvent(id, desc, itemID);
    }
}
