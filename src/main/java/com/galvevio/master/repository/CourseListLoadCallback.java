/*
 * Handles the region list from the network. A non-empty list is cached, its accompanying string
 * goes to StorageManager.loadAsync, and the list goes to the callback. A null or empty list makes
 * it read regions from storage into schoolListCallback instead.
 */
package com.galvevio.master.repository;

import java.util.List;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.Region;
import com.galvevio.master.service.storage.StorageManager;

class CourseListLoadCallback implements BiCallback<List<Region>, String> {

    final ValueCallback2 callback;
    final AccountManager manager;
    final ValueCallback2 schoolListCallback;

    CourseListLoadCallback(AccountManager manager, ValueCallback2 callback, ValueCallback2 schoolListCallback) {
        this.manager = manager;
        this.callback = callback;
        this.schoolListCallback = schoolListCallback;
    }

    @Override
    public void accept(List<Region> regions, String msg) {
        if (regions != null && !regions.isEmpty()) {
            this.manager.cachedCourses = regions;
            StorageManager.getInstance().loadAsync(msg);
            // The list is cached before the callback runs, so a getCourses call made from inside
            // the callback hits the cache.
            this.callback.accept(this.manager.cachedCourses);
            return;
        }
        StorageManager.getInstance().loadRegions(this.schoolListCallback);
    }
}
