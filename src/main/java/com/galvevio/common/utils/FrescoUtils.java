package com.galvevio.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Image downloads through Fresco's pipeline, outside any view.
 */
public class FrescoUtils {

    /** Told the downloaded bitmap, or null when the download failed. */
    public interface OnDownloadImageStateListener {
        void onResult(Bitmap bitmap);
    }

    /**
     * Fetches the image at uri (through Fresco's caches) and hands a copy of the decoded bitmap to
     * the listener on the main thread; null when it could not be loaded.
     */
    public static void downLoadImage(final OnDownloadImageStateListener listener, Uri uri, Context context) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(request, context);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // The pipeline recycles its bitmap when the data source closes, so a copy is kept.
                final Bitmap copy = bitmap == null ? null : bitmap.copy(bitmap.getConfig(), false);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(copy);
                    }
                });
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(null);
                    }
                });
            }
        }, CallerThreadExecutor.getInstance());
    }
}
