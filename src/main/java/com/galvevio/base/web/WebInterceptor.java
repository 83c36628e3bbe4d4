/*
 * Answers whether a bridge message with this code and these callback stores was handled.
 */
package com.galvevio.base.web;

import com.galvevio.base.store.KeyValueStore;

public interface WebInterceptor {
    boolean shouldIntercept(int code, KeyValueStore success, KeyValueStore fail);
}
