/*
 * Two-argument callback taking an id and a Paper; it puts the id under key 22 in a new
 * ObjectStore, calls the owner's handleBack with code 95, then clears the store.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.response.Paper;

class QueryItemCallback implements BiCallback<String , Paper> {
   final HomePresenter  owner;

   QueryItemCallback(HomePresenter owner) {
      this.owner = owner;
   }

   @Override
   public void accept(String id , Paper data) {
      ObjectStore store = ObjectStore.create();
      store.put(22 , id);
      owner.handleBack(95 , store , null);
      store.clear();
   }
}
