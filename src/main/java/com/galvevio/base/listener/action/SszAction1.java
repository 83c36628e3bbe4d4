/*
 * Callback that takes one typed argument and returns nothing, through call.
 */
package com.galvevio.base.listener.action;

public interface SszAction1<T> {
    void call(T t);
}
