/*
 * Two-argument callback taking an id and a list of PaperItem; it puts the id under key 22 in a new
 * ObjectStore, calls the owner's handleBack with code 98, then clears the store.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.response.PaperItem;

import java.util.List;

class QueryListCallback implements BiCallback<String , List<PaperItem>> {
   final HomePresenter  owner;

   QueryListCallback(HomePresenter owner) {
      this.owner = owner;
   }

   @Override
   public void accept(String id , List<PaperItem> data) {
      ObjectStore store = ObjectStore.create();
      store.put(22 , id);
      owner.handleBack(98 , store , null);
      store.clear();
   }
}
