/*
 * Callback for RadarData that calls the owner's handleBack with code 118, using keys 30, 45 and
 * 44. The captured id goes under key 30 here, while the pair tasks put paperid under 30, so
 * receivers must read the keys per code.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.analysis.RadarData;

class SendPairWithTextCallback implements ValueCallback2<RadarData> {
   final HomePresenter  owner;
   final String id;
   final String paperid;

   SendPairWithTextCallback(HomePresenter owner , String id , String paperid) {
      this.owner = owner;
      this.id = id;
      this.paperid = paperid;
   }

   @Override
   public void accept(RadarData data) {
      ObjectStore store = ObjectStore.create();
      store.put(30 , id);
      store.put(45 , data);
      store.put(44 , paperid);
      owner.handleBack(118 , store , null);
      store.clear();
   }
}
