/*
 * Reads an image file as a Bitmap when subscribed. StorageManager.loadBitmapAsync runs it on the
 * io scheduler. It emits the Bitmap that AppStorage returns, then completes; anything thrown while
 * loading reaches the subscriber's onError.
 */
package com.galvevio.master.service.storage;

import android.graphics.Bitmap;

import rx.Observable;
import rx.Subscriber;

class BitmapLoadAction implements Observable.OnSubscribe {
    final String path;
    final int height;
    final int width;

    final StorageManager storageManager;

    BitmapLoadAction(StorageManager storageManager, String path, int width, int height) {
        this.storageManager = storageManager;
        this.path = path;
        this.width = width;
        this.height = height;
    }

    @Override
    public void call(Object subscriber) {
        loadBitmap((Subscriber<? super Bitmap>) subscriber);
    }

    public void loadBitmap(Subscriber<? super Bitmap> subscriber) {
        Bitmap bitmap = storageManager.getImageCache().loadBitmap(path, width, height);
        subscriber.onNext(bitmap);
        subscriber.onCompleted();
    }
}
