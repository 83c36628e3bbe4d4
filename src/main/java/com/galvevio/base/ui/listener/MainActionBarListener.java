package com.galvevio.base.ui.listener;

import android.view.View;

/**
 * Clicks on a main action bar: one of its action buttons, or its back button.
 */
public interface MainActionBarListener
{
    void onMainActionButtonClick(int actionButtonId, View actionView);

    void onMainActionBackButtonClick();
}
