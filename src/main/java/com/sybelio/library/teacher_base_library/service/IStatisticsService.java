/*
 * Contract for recording a statistics event.
 */
package com.sybelio.library.teacher_base_library.service;

import com.sybelio.service.IService;

public interface IStatisticsService extends IService {

    void onEvent(String id, String desc, String itemID);
}
