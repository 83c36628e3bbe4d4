package com.galvevio.master.repository;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.Region;
import com.galvevio.master.service.storage.StorageManager;

import java.util.List;

/**
 * Last step of a storage-first course load: storage had no list, so the network's answer is used.
 * A non-empty list is cached in the manager and its raw text kept in storage, as
 * CourseListLoadCallback does; the list, empty or not, goes to the caller.
 */
class SchoolListLoader implements BiCallback<List<Region>, String> {
    final AccountManager manager;
    final ValueCallback2 callback;

    SchoolListLoader(AccountManager manager, ValueCallback2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void accept(List<Region> regions, String msg) {
        if (regions != null && !regions.isEmpty()) {
            manager.cachedCourses = regions;
            StorageManager.getInstance().loadAsync(msg);
        }
        callback.accept(regions);
    }
}
