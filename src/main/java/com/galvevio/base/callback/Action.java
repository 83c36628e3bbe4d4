package com.galvevio.base.callback;

/**
 * Callback that takes no arguments and returns no result.
 */
public interface Action {
    /*
     * Run the action.
     */
    void run();
}
