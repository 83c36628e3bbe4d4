/*
 * Supplier-style callback that takes no arguments and returns an R.
 */
package com.galvevio.base.listener.func;

public interface SszFunc0<R>
{
    R call();
}
