/*
 * Action that SaveLoadCallback passes to saveGroupData; running it delivers the GroupData to
 * SaveLoadCallback's callback, which gets no null check here.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;
import com.galvevio.master.service.net.analysis.GroupData;

class NotifyLoadCallback implements Action
{
    final SaveLoadCallback outer;
    final GroupData load;

    NotifyLoadCallback(SaveLoadCallback outer, GroupData load)
    {
        this.outer = outer;
        this.load = load;
    }

    @Override
    public void run()
    {
        outer.callback.accept(load);
    }
}
