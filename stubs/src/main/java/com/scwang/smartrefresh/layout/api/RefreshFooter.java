// Stand-in for SmartRefreshLayout 1.1: com.scwang.smartrefresh.layout.api.RefreshFooter, the view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Shows (or stops showing) that there is no more data; returns whether the footer handles it. */
    boolean setNoMoreData(boolean noMoreData);
}
