package com.galvevio.base.ui.listener;

import android.view.View;

/**
 * A click on one of an action bar's buttons.
 */
public interface ActionBarListener
{
    void onActionButtonClick(int actionId, View actionButton);
}
