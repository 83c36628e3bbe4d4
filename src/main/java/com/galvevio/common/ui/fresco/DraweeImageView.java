/*
 * Shows a Fresco-managed image inside a plain AppCompatImageView by holding a DraweeHolder,
 * passing attach, detach and touch events to it and drawing its top-level drawable.
 * setImageUriWithLowRes builds a controller, with an optional low-res request, that reports
 * progress to an ImageLoadListener. A separate decoded-image fetch lets the final static bitmap be
 * set straight on the view. verifyDrawable ties invalidations from the hierarchy's drawable to
 * this view.
 */
package com.galvevio.common.ui.fresco;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class DraweeImageView extends AppCompatImageView {
    /**
     * Created once in every constructor through initHolder, so it is never null after
     * construction.
     */
    private DraweeHolder<GenericDraweeHierarchy> draweeHolder;
    private ImageLoadListener imageLoadListener;
    private DataSource<CloseableReference<CloseableImage>> pendingDataSource;

    public DraweeImageView(Context context) {
        super(context);
        initHolder();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The holder must see attach and detach, including temporary detaches, to start and stop
        // its controller in step with the view.
        draweeHolder.onAttach();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        draweeHolder.onDetach();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        draweeHolder.onAttach();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        draweeHolder.onDetach();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The holder's controller gets the event first, and the ImageView handles it only when the
        // controller does not.
        return draweeHolder.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * A null hierarchy is ignored and the current one is kept.
     */
    public void setDraweeHolder(@NonNull GenericDraweeHierarchy draweeHolder) {
        if (draweeHolder != null)
            this.draweeHolder.setHierarchy(draweeHolder);
    }

    public DraweeImageView setImageLoadListener(ImageLoadListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
        return this;
    }

    public DraweeImageView setImageUri(String imageUrl) {
        setImageUriWithLowRes(imageUrl, null);
        return this;
    }

    public DraweeImageView setImageUriWithLowRes(String imageUrl, String lowResImageUrl) {
        // The result is captured by the listener below and decides whether onSubmit records a
        // submit time.
        boolean cached = isImageCached(imageUrl, lowResImageUrl);
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
                .setAutoRotateEnabled(true)
                .build();

        // A second fetch, separate from the controller, with this view as caller context; its
        // result is read in onFinalImageSet to get the bitmap.
        if (pendingDataSource != null)
            pendingDataSource.close();
        final DataSource<CloseableReference<CloseableImage>>
                dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);
        pendingDataSource = dataSource;

        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        // Passing the old controller lets the builder reuse it instead of building a new one each
        // time.
        AbstractDraweeControllerBuilder builder = controllerBuilder
                .setOldController(draweeHolder.getController())
                .setImageRequest(imageRequest)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {

                    // Holds the submit time in milliseconds, or 0 when none is pending, such as
                    // for a cached image or after a result.
                    long subTime = 0;

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        final int newStatus = subTime < 0 ? -1 : subTime == 0 ? 0 : 1;
                        // Set back to 0 so a later submit starts fresh.
                        subTime = 0;
                        dataSource.close();
                        if (imageLoadListener != null)
                            imageLoadListener.onImageLoadFailed(id, throwable);
                    }

                    @Override
                    public void onSubmit(String id, Object callerContext) {
                        super.onSubmit(id, callerContext);
                        if (!cached) {
                            subTime = System.currentTimeMillis();
                        }
                    }

                    @Override
                    public void onFinalImageSet(String id,
                                                ImageInfo imageInfo,
                                                Animatable animatable) {
                        super.onFinalImageSet(id, imageInfo, animatable);
                        subTime = 0;
                        if (imageLoadListener != null)
                            imageLoadListener.onImageLoadSucceed(id, imageInfo, animatable);
                        // The separate data source's result is read here, and if it holds a static
                        // bitmap, setImageBitmap places it on the view directly. If the fetch has
                        // not produced a result yet, nothing is set.
                        CloseableReference<CloseableImage> result = null;
                        try {
                            result = dataSource.getResult();
                            if (result != null) {
                                CloseableImage image = result.get();
                                if (image != null) {
                                    if (image instanceof CloseableStaticBitmap) {
                                        CloseableStaticBitmap closeableStaticBitmap =
                                                (CloseableStaticBitmap) image;
                                        Bitmap bitmap = closeableStaticBitmap.getUnderlyingBitmap();
                                        if (bitmap != null) {
                                            setImageBitmap(bitmap.copy(bitmap.getConfig(), false));
                                        }
                                    }
                                }
                            }
                        } finally {
                            // Both the data source and the reference are closed on every path, so
                            // the fetch does not hold the decoded image.
                            dataSource.close();
                            CloseableReference.closeSafely(result);
                        }
                    }

                    @Override
                    public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                        if (imageLoadListener != null)
                            imageLoadListener.onIntermediateImageSet(id, imageInfo);
                    }
                });

        // A low-res request is added only for a non-empty URL; with one present, isImageCached
        // above skipped the cache lookup.
        if (!TextUtils.isEmpty(lowResImageUrl)) {
            builder.setLowResImageRequest(ImageRequest.fromUri(lowResImageUrl));
        }
        AbstractDraweeController controller = builder.build();

        draweeHolder.setController(controller);
        // The ImageView draws the hierarchy's top-level drawable, which the controller updates as
        // the image loads.
        setImageDrawable(draweeHolder.getTopLevelDrawable());
        return this;
    }

    /**
     * Returns true only for the hierarchy's top-level drawable, so its invalidations redraw this
     * view; the parent's result is not used.
     */
    @Override
    protected boolean verifyDrawable(Drawable dr) {
        super.verifyDrawable(dr);
        return (dr == draweeHolder.getHierarchy().getTopLevelDrawable());
    }

    private void initHolder() {
        if (draweeHolder == null)
            this.draweeHolder =
                    DraweeHolder.create(new GenericDraweeHierarchyBuilder(getResources()).build(),
                            getContext());
    }

    public DraweeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initHolder();
    }

    public DraweeImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHolder();
    }

    /**
     * Checks the main disk cache only when imageUrl is set and there is no low-res URL; every
     * other case counts as cached. For example, ("a", null) looks up key "a", while ("a", "b") and
     * (null, null) both return true.
     */
    boolean isImageCached(String imageUrl, String lowResImageUrl) {
        boolean cached = true;
        if (imageUrl != null && lowResImageUrl == null) {
            cached = Fresco.getImagePipelineFactory().
                    getMainFileCache().hasKey(new SimpleCacheKey(imageUrl));
        }
        return cached;
    }

    /**
     * Receives every stage of a load: the intermediate (low-res) image, a failure, or the final
     * image with its optional Animatable.
     */
    public interface ImageLoadListener {
        void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo);

        void onImageLoadFailed(String id, Throwable throwable);

        void onImageLoadSucceed(String id,
                                ImageInfo imageInfo,
                                Animatable animatable);
    }
}
