/*
 * Single-value callback that puts the received string under key 22 in a new ObjectStore and passes
 * it to the owner's handleBack with code 107, then clears it.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;

class NotifyUserCallback implements ValueCallback2<String> {
   final HomePresenter  owner;

   NotifyUserCallback(HomePresenter owner) {
      this.owner = owner;
   }

   @Override
   public void accept(String name) {
      ObjectStore store = ObjectStore.create();
      store.put(22 , name);
      owner.handleBack(107 , store , null);
      store.clear();
   }
}
