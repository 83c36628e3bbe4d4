/*
 * Callback that takes no arguments and returns nothing, run through call.
 */
package com.galvevio.base.listener.action;

public interface SszAction0 {
    void call();
}
