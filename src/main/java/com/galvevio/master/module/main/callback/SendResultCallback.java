/*
 * Callback for RadarData with the same key layout as SendPairWithTextCallback: id under 30,
 * paperid under 44, data under 45. It calls owner.container.handleKey with the key given at
 * construction instead of the owner's handleBack.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.analysis.RadarData;

class SendResultCallback implements ValueCallback2<com.galvevio.master.service.net.analysis.RadarData> {
   final HomePresenter  owner;
   final String id;
   final String paperid;
   final int key;

   SendResultCallback(HomePresenter owner , String id , String paperid , int key) {
      this.owner = owner;
      this.id = id;
      this.paperid = paperid;
      this.key = key;
   }

   @Override
   public void accept(RadarData data) {
      ObjectStore store = ObjectStore.create();
      store.put(30 , id);
      store.put(44 , paperid);
      store.put(45 , data);
      // The store is cleared right after this call returns, so the container has to read or copy
      // the values during handleKey.
      owner.container.handleKey(key , store , null);
      store.clear();
   }
}
