/*
 * Completion action built by SaveAndNotifyPaperCallback for saveRadarData; when run, it hands the
 * RadarData to that wrapper's callback, which must be non-null.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;
import com.galvevio.master.service.net.analysis.RadarData;

class NotifyPaperCallback implements Action
{
    final SaveAndNotifyPaperCallback outer;
    final RadarData paper;

    NotifyPaperCallback(SaveAndNotifyPaperCallback outer, RadarData paper)
    {
        this.outer = outer;
        this.paper = paper;
    }

    @Override
    public void run()
    {
        outer.callback.accept(paper);
    }
}
