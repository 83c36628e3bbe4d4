// Stand-in for SmartRefreshLayout 1.1: com.scwang.smartrefresh.layout.api.RefreshHeader, the view shown above the content while pulling down.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
