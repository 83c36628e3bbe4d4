/*
 * Relay for paper-item lists. It hands the key and items to DataRepository.savePaperItems first,
 * then forwards the same pair to the callback, which must be non-null.
 */
package com.galvevio.master.repository;

import java.util.List;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.master.service.net.response.PaperItem;

class ListRelayCallback implements BiCallback<String, List<PaperItem>> {

    final BiCallback callback;
    final DataRepository repository;

    ListRelayCallback(DataRepository repository, BiCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void accept(String key, List<PaperItem> items) {
        this.repository.savePaperItems(key, items);
        this.callback.accept(key, items);
    }
}
