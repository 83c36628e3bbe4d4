/*
 * Three-argument callback taking an id, a paperid and a MasteryRank; it puts the id under key 22
 * and the paperid under key 30, calls the owner's handleBack with code 82, then clears the store.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.TriCallback;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.response.MasteryRank;

class QueryMasteryRankCallback implements TriCallback<String , String , MasteryRank> {
   final HomePresenter  owner;

   QueryMasteryRankCallback(HomePresenter owner) {
      this.owner = owner;
   }

   @Override
   public void accept(String id , String paperid , MasteryRank data) {
      ObjectStore store = ObjectStore.create();
      store.put(22 , id);
      store.put(30 , paperid);
      owner.handleBack(82 , store , null);
      store.clear();
   }
}
