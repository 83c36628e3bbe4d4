/*
 * Click handler for the rename item of ClassOptionsPopup: sends code 146 with className under key
 * 30 and classInfo under key 19.
 */
package com.galvevio.master.module.main.popup;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class EditClassListener implements View.OnClickListener {
    final ClassOptionsPopup popup;

    EditClassListener(ClassOptionsPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        ObjectStore store = ObjectStore.create();
        store.put(30, popup.className);
        store.put(19, popup.classInfo);
        popup.callback.handleBack(146, store, null);
        // clear runs only after handleBack returns, so both values are present for the whole
        // callback.
        store.clear();
    }
}
