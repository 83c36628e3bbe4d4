/*
 * Passes the result of a loadBitmapAsync run to a ValueCallback2 on the main thread, where
 * StorageManager observes it. A loaded bitmap goes to the callback as is. An error is logged under
 * StorageManager.TAG and reported as null, so the callback is called once either way. A null
 * callback is skipped.
 */
package com.galvevio.master.service.storage;

import android.graphics.Bitmap;
import android.util.Log;

import com.galvevio.base.callback.ValueCallback2;

import rx.Subscriber;

class BitmapSubscriber extends Subscriber<Bitmap> {
    final StorageManager storageManager;
    final ValueCallback2 callback;

    BitmapSubscriber(StorageManager storageManager, ValueCallback2 callback) {
        this.storageManager = storageManager;
        this.callback = callback;
    }

    /**
     * onNext has already delivered the bitmap, so completion needs no action.
     */
    @Override
    public void onCompleted() {
        /* do nothing */
    }

    @Override
    public void onError(Throwable throwable) {
        Log.d("SXD", StorageManager.TAG + "--getScanBitmap++e:" + throwable.getMessage());
        if (callback != null) callback.accept(null);
    }

    @Override
    public void onNext(Bitmap bitmap) {
        if (callback != null) callback.accept(bitmap);
    }
}
