/*
 * Three-argument callback taking an id, a paperid and a ReportData; it puts the id under key 22
 * and the paperid under key 30, calls the owner's handleBack with code 85, then clears the store.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.TriCallback;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.response.ReportData;

class SendPairCallback implements TriCallback<String , String , ReportData> {
   final HomePresenter  owner;

   SendPairCallback(HomePresenter owner) {
      this.owner = owner;
   }

   @Override
   public void accept(String id , String paperid , ReportData data) {
      ObjectStore store = ObjectStore.create();
      store.put(22 , id);
      store.put(30 , paperid);
      owner.handleBack(85 , store , null);
      store.clear();
   }
}
