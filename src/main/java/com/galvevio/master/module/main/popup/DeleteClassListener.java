/*
 * Click handler for the delete item of ClassOptionsPopup: sends code 147 with the popup's
 * className, read at click time, under key 30.
 */
package com.galvevio.master.module.main.popup;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class DeleteClassListener implements View.OnClickListener {
    final ClassOptionsPopup popup;

    DeleteClassListener(ClassOptionsPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        ObjectStore store = ObjectStore.create();
        store.put(30, popup.className);
        popup.callback.handleBack(147, store, null);
        // clear runs only after handleBack returns, so the value is present for the whole
        // callback.
        store.clear();
    }
}
