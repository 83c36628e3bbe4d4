/*
 * Contract for one page of a multi-page container: its tag and view, its lifecycle callbacks, and
 * the text and two drawables for its bottom-bar tab.
 */
package com.galvevio.base.component.pager;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface MultiPagerItem {

    String getTag();
    View getView();
    void onInstantiate();
    void onSelected();
    void onLeave();
    void onDestroy();

    String getBottomString();
    Drawable getBottomDefaultDrawable();
    Drawable getBottomSelectDrawable();
}
