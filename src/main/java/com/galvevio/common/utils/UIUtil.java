package com.galvevio.common.utils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Shows and hides the spinner of a pull-to-refresh list.
 */
public class UIUtil {

    /**
     * Shows the spinner as if the list had been pulled down (posted, so it also works before the
     * layout is measured).
     */
    public static void pullDownSwipeRefreshLoading(final SwipeRefreshLayout refreshLayout) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
            }
        });
    }

    public static void resetSwipeRefreshLoading(SwipeRefreshLayout refreshLayout) {
        refreshLayout.setRefreshing(false);
    }
}
