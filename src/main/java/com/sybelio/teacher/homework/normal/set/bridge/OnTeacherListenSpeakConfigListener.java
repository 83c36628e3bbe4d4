/*
 * Gives a region step the listen-speak config and area list, and reports a chosen province and
 * city as ids.
 */
package com.sybelio.teacher.homework.normal.set.bridge;

import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;

import java.util.List;

public interface OnTeacherListenSpeakConfigListener {

    void changeRegion(int provinceId, int cityId);

    TeacherListenSpeakConfig getTeacherListenSpeakConfig();

    List<TeacherAreaItem> getAreaConfig();
}
