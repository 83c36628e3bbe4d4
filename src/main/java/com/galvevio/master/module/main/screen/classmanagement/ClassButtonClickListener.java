/*
 * Packs the tapped class into a fresh ObjectStore: its id as a string under key 30, its display
 * name under 48 and the SubjectInfo itself under 19. It then sends the store with code 132 up
 * through the grade item and list to the list screen's callback.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.SubjectInfo;

class ClassButtonClickListener implements android.view.View.OnClickListener {
    final ClassButtonGroup group;
    final SubjectInfo item;

    ClassButtonClickListener(ClassButtonGroup group, SubjectInfo item) {
        this.group = group;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ObjectStore objectStore = ObjectStore.create();
        objectStore.put(30, String.valueOf(item.getId()));
        objectStore.put(48, item.getDisplayName());
        objectStore.put(19, item);

        group.owner.owner.callback.handleBack(132, objectStore, null);
        // The store is cleared once handleBack returns, so the receiver must read or copy its
        // values during that call.
        objectStore.clear();
    }
}
