/*
 * Action that simply runs the wrapped action, holding a DataManager alongside it; a null action
 * throws when run.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;

class ForwardAction implements Action
{
    final Action action;
    final DataManager outer;

    ForwardAction(DataManager outer, Action action)
    {
        this.outer = outer;
        this.action = action;
    }

    @Override
    public void run()
    {
        action.run();
    }
}
