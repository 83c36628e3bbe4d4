package com.galvevio.base.ui.listener;

/**
 * A click on a navigation bar's back button.
 */
public interface NavigationBarListener
{
    void onBackButonClick();
}
