package com.galvevio.master.module.main.screen.main.arrange;

/**
 * Refresh listener of PowerRecyclerView: onSubmit when the list is pulled down past the refresh
 * distance, onRefresh when it is scrolled to its end to load more.
 */
public interface ArrangeCallback {
    void onSubmit();

    void onRefresh();
}
