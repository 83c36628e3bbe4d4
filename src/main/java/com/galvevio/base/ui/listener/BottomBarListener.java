package com.galvevio.base.ui.listener;

/**
 * A click on one of a bottom bar's buttons.
 */
public interface BottomBarListener
{
    void onBottomActionButtonClick(int actionButtonId);
}
