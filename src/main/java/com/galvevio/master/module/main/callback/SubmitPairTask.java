/*
 * Action that, when run, puts the captured id under key 22 and paperid under key 30 in a new
 * ObjectStore, passes it to the owner's handleBack with code 86, then clears the store.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;
import com.galvevio.base.store.ObjectStore;

class SubmitPairTask implements Action {
   final HomePresenter  owner;
   final String id;
   final String paperid;

   SubmitPairTask(HomePresenter owner , String id , String paperid) {
      this.owner = owner;
      this.id = id;
      this.paperid = paperid;
   }

   @Override
   public void run() {
      ObjectStore store = ObjectStore.create();
      store.put(22 , id);
      store.put(30 , paperid);
      owner.handleBack(86 , store , null);
      store.clear();
   }
}
