package com.galvevio.master.repository;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.ClassGroup;

import java.util.List;

/**
 * Success path for a result upload that leaves no stored record to remove. Scanning is re-enabled
 * and the id/name entry is marked done. The caller receives the current task list only when id
 * matches classInfo's id, otherwise false and null.
 */
class SwitchUserSuccessCallback implements ValueCallback2<List<ClassGroup>> {
    final ScanManager owner;
    final long id;
    final String name;
    final BiCallback callback;

    SwitchUserSuccessCallback(ScanManager owner, long id, String name, BiCallback callback) {
        this.owner = owner;
        this.id = id;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public void accept(List<ClassGroup> classGroups) {
        owner.setScanEnabled(true);
        owner.setResultStatusDone(id, name);
        if (callback != null) {
            if (id == owner.classInfo.getId()) {
                callback.accept(true, owner.getCurrentTaskList());
            } else {
                callback.accept(false, null);
            }
        }
    }
}
