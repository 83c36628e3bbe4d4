/*
 * Function-style callback that maps two typed arguments to an R.
 */
package com.galvevio.base.listener.func;

public interface SszFunc2<T1,T2,R> {
    R call(T1 t1,T2 t2);
}
