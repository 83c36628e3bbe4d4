/*
 * The page contract for TabPager: a view, lifecycle hooks called by its adapter and page listener,
 * and tab and page labels.
 */
package com.galvevio.base.component.tabpager;

import android.view.View;

public interface TabPagerItem {

    View getView();

    void onInstantiate();

    void onDestroy();

    void onSelected();

    void onLeave();

    String getTabString();

    String getPageString();
}
