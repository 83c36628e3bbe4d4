/*
 * Declares a three-argument callback whose accept returns nothing.
 */
package com.galvevio.base.callback;

public interface TriCallback<T, U, V> {
    void accept(T t, U u, V v);
}
