package com.galvevio.master.module.scan.screen;

import com.galvevio.master.service.storage.a.Question;

/**
 * What a scan record row asks for: a tap on a failed row retries that record, a tap on the failed
 * group's bar retries all of them.
 */
public interface ScanItemListener
{
    void onRetry(Question record);

    void onRetryAll();
}
