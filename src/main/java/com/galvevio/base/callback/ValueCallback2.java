package com.galvevio.base.callback;

/*
 * Same shape as java.util.function.Consumer.
 */
public interface ValueCallback2<T> {
    /**
     * Called with one value of type T; the caller gets nothing back.
     */
    void accept(T t);
}
