/*
 * Decides whether a bridge message is handled: the container's built-in check goes first, then its
 * optional external interceptor.
 */
package com.galvevio.base.web;

import com.galvevio.base.store.KeyValueStore;

class ContainerInterceptor implements WebInterceptor {
    final WebContainer container;

    ContainerInterceptor(WebContainer webContainer) {
        container = webContainer;
    }

    @Override
    public boolean shouldIntercept(int code, KeyValueStore success, KeyValueStore fail) {
        if (container.shouldInterceptDefault(code, success, fail)) {
            return true;
        }

        // With no interceptor set, the message is reported as not handled.
        if (container.interceptor != null) {
            return container.interceptor.shouldIntercept(code, success, fail);
        }

        return false;
    }
}
