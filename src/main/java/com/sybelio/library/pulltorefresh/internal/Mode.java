package com.sybelio.library.pulltorefresh.internal;

/**
 * Which way a pull-to-refresh list refreshes: pulled down from the start (reload), pulled up
 * from the end (load more), or only when the code starts it.
 */
public enum Mode {
    PULL_FROM_START,
    PULL_FROM_END,
    MANUAL_REFRESH_ONLY
}
