/*
 * Confirm handler for DeleteClassDialog that sends code 9 to the listener together with the
 * dialog's class name under key 30, then clears the store.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.ObjectStore;

class DeleteClassConfirmListener implements View.OnClickListener {
   final DeleteClassDialog  dialog;
   final KeyListener  listener;

   DeleteClassConfirmListener(DeleteClassDialog dialog , KeyListener listener) {
      this.dialog = dialog;
      this.listener = listener;
   }

   @Override
   public void onClick(View v) {
      ObjectStore store = ObjectStore.create();
      // The name is read at click time, so a setClassName call made after construction is picked
      // up; it is null if never set.
      store.put(30, dialog.getClassName());
      listener.handleBack(9, store, null);
      store.clear();
   }

}
