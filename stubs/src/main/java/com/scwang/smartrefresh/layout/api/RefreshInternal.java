// Stand-in for SmartRefreshLayout 1.1: com.scwang.smartrefresh.layout.api.RefreshInternal, what a header or footer does for the layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    /** The view the layout places above (header) or below (footer) its content. */
    View getView();

    /** [background, accent] colours given through the layout. */
    void setPrimaryColors(int... colors);

    /** Called as the layout is pulled: offset in pixels, percent of height (can pass 1). */
    void onMoving(boolean isDragging, float percent, int offset, int height);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** The refresh or load ended; returns how long (ms) to show the result before going back. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
