/*
 * Handles regions read from storage. A non-empty list is cached on the AccountManager and passed
 * to the callback, which must then be non-null.
 */
package com.galvevio.master.repository;

import java.util.List;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.ApiClient;
import com.galvevio.master.service.net.base.Region;

class CourseListFallbackCallback implements ValueCallback2<List<Region>> {

    final BiCallback loader;
    final AccountManager manager;
    final ValueCallback2 callback;

    CourseListFallbackCallback(AccountManager manager, ValueCallback2 callback, BiCallback loader) {
        this.manager = manager;
        this.callback = callback;
        this.loader = loader;
    }

    @Override
    public void accept(List<Region> regions) {
        if (regions != null && !regions.isEmpty()) {
            this.manager.cachedCourses = regions;
            this.callback.accept(this.manager.cachedCourses);
            return;
        }
        // Null or empty storage falls through to a network request, and the loader decides what
        // the caller receives.
        ApiClient.getInstance().getClasses(this.loader);
    }
}
