/*
 * Action that, when run, puts the captured id under key 22 and limits under key 53 in a new
 * ObjectStore, passes it to the owner's handleBack with code 142, then clears the store.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;
import com.galvevio.base.store.ObjectStore;

class ClearSessionTask implements Action {
   final HomePresenter  owner;
   final String id;
   final String limits;

   ClearSessionTask(HomePresenter owner , String id , String limits) {
      this.owner = owner;
      this.id = id;
      this.limits = limits;
   }

   @Override
   public void run() {
      ObjectStore store = ObjectStore.create();
      store.put(22 , id);
      store.put(53 , limits);
      owner.handleBack(142 , store , null);
      store.clear();
   }
}
