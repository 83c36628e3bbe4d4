/*
 * Failure path for one ScanManager result keyed by id and name. The entry is marked failed. The
 * caller then gets true and the current task list only if id matches classInfo's id, otherwise
 * false and null.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.BiCallback;

class SwitchUserFailCallback implements Action {
    final ScanManager owner;
    final long id;
    final String name;
    final BiCallback callback;

    SwitchUserFailCallback(ScanManager owner, long id, String name, BiCallback callback) {
        this.owner = owner;
        this.id = id;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public void run() {
        owner.setResultStatusFailed(id, name);
        if (callback != null) {
            if (id == owner.classInfo.getId()) {
                callback.accept(true, owner.getCurrentTaskList());
            } else {
                callback.accept(false, null);
            }
        }
    }
}
