/*
 * Callback for PaperListData that skips the owner's handleBack and calls owner.container.handleKey
 * with the key chosen at construction. It puts the captured id under key 30 and the data under key
 * 46, and the store is cleared once handleKey returns.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.analysis.PaperListData;

class SendEntityCallback implements ValueCallback2<PaperListData> {
   final HomePresenter  owner;
   final String id;
   final int key;

   SendEntityCallback(HomePresenter owner , String id , int key) {
      this.owner = owner;
      this.id = id;
      this.key = key;
   }

   @Override
   public void accept(PaperListData data) {
      ObjectStore store = ObjectStore.create();
      store.put(30 , id);
      store.put(46 , data);
      owner.container.handleKey(key , store , null);
      store.clear();
   }
}
