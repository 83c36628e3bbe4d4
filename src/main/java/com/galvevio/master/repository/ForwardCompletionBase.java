/*
 * Pass-through Action kept with a DataManager; run invokes the stored callback at once and throws
 * if it is null.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;

class ForwardCompletionBase implements Action
{
    final Action callback;
    final DataManager outer;

    ForwardCompletionBase(DataManager outer, Action callback)
    {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void run()
    {
        callback.run();
    }
}
