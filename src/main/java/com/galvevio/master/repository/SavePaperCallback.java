/*
 * Saves SuitPapers under the two string keys through StorageManager.saveSuitPapers and then, in
 * the same call, forwards the same three values to the wrapped TriCallback.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.TriCallback;
import com.galvevio.master.service.net.analysis.SuitPapers;
import com.galvevio.master.service.storage.StorageManager;

class SavePaperCallback implements TriCallback<String, String, SuitPapers>
{

    final DataManager outer;
    final TriCallback callback;

    SavePaperCallback(DataManager outer, TriCallback callback)
    {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void accept(String a, String b, SuitPapers suitPapers)
    {
        // Synchronous call with no completion action, so the callback runs right after it returns.
        StorageManager.getInstance().saveSuitPapers(a, b, suitPapers);
        callback.accept(a, b, suitPapers);
    }
}
