/*
 * Completion action that SaveEntityCallback gives to StorageManager.savePaperList; when storage
 * runs it, the saved PaperListData reaches the SaveEntityCallback's consumer.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;
import com.galvevio.master.service.net.analysis.PaperListData;

class NotifyEntityCallback implements Action
{
    final SaveEntityCallback outer;
    final PaperListData entity;

    NotifyEntityCallback(SaveEntityCallback outer, PaperListData entity)
    {
        this.outer = outer;
        this.entity = entity;
    }

    @Override
    public void run()
    {
        outer.callback.accept(entity);
    }
}
