/*
 * Declares a two-argument callback whose accept returns nothing.
 */
package com.galvevio.base.callback;

public interface BiCallback<T, U> {
    void accept(T t, U u);
}
