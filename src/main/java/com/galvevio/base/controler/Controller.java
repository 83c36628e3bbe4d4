package com.galvevio.base.controler;

import android.app.Activity;

/**
 * Binds BaseController to UiManager and StateManager.
 */
public abstract class Controller extends BaseController<UiManager, StateManager>
{
    public Controller(Activity activity)
    {
        super(activity);
    }

    @Override
    protected StateManager createStateManager()
    {
        return new StateManager(this);
    }
}
