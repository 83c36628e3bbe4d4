/*
 * Callback that takes two typed arguments and returns nothing, through call.
 */
package com.galvevio.base.listener.action;

public interface SszAction2<T1,T2> {
    void call(T1 t1,T2 t2);
}
