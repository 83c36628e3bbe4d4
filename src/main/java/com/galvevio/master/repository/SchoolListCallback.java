package com.galvevio.master.repository;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.Region;

import java.util.List;

/**
 * Last step of a network-first course load: the network gave no list, so the stored list is taken
 * as it is (kept in the manager's cache when not empty) and handed to the caller.
 */
class SchoolListCallback implements ValueCallback2<List<Region>> {
    final AccountManager manager;
    final ValueCallback2 callback;

    SchoolListCallback(AccountManager manager, ValueCallback2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void accept(List<Region> regions) {
        if (regions != null && !regions.isEmpty()) {
            manager.cachedCourses = regions;
        }
        callback.accept(regions);
    }
}
