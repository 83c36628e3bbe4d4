package com.galvevio.base.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galvevio.base.controler.IUserEventManager;

/**
 * The activity's content view: it hands every key and touch event to the controller first.
 */
public class RootView extends BaseRootView
{
    public RootView(@NonNull Context context, IUserEventManager eventManager)
    {
        super(context, eventManager);
    }
}
