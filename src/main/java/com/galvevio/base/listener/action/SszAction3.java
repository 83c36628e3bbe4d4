/*
 * Callback that takes three typed arguments and returns nothing, through call.
 */
package com.galvevio.base.listener.action;

public interface SszAction3<T1,T2,T3> {
    void call(T1 t1,T2 t2,T3 t3);
}
