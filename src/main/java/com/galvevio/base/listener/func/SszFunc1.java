/*
 * Function-style callback that maps one T argument to an R.
 */
package com.galvevio.base.listener.func;

public interface SszFunc1<T,R>
{
    R call(T t);
}
