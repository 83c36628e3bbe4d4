package com.galvevio.base.ui.fresco;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;

import androidx.annotation.Nullable;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImageInfo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Controller listener of DraweeImageView.setImageUriWithLowRes: reports each stage of the load to
 * the view's ImageLoadListener, and on the final image sets the static bitmap of the view's
 * separate decoded fetch, as a copy, on the view. A load not found in the disk cache records its
 * submit time. Callbacks run through the SafeAspectJ around advice.
 */
class DraweeImageView$ControllerListener extends BaseControllerListener<ImageInfo> {
    private static JoinPoint.StaticPart failurePart = null;
    private static JoinPoint.StaticPart submitPart = null;
    private static JoinPoint.StaticPart finalImageSetPart = null;
    private static JoinPoint.StaticPart intermediateImageSetPart = null;

    final DraweeImageView view;
    final boolean cached;
    final String imageUri;
    final DataSource<CloseableReference<CloseableImage>> dataSource;
    /** Submit time in milliseconds, or 0 when none is pending (a cached image, or after a result). */
    long subTime = 0;

    static {
        initStaticParts();
    }

    DraweeImageView$ControllerListener(DraweeImageView view, boolean cached, String imageUri,
                                       DataSource<CloseableReference<CloseableImage>> dataSource) {
        this.view = view;
        this.cached = cached;
        this.imageUri = imageUri;
        this.dataSource = dataSource;
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(failurePart, this, this, id, throwable);
            Object[] state = {this, id, throwable, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new DraweeImageView$ControllerListener$FailureClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void failureAdvice(DraweeImageView$ControllerListener listener, String id, Throwable throwable, JoinPoint joinPoint) {
        listener.subTime = 0;
        listener.dataSource.close();
        if (listener.view.imageLoadListener != null) {
            listener.view.imageLoadListener.onImageLoadFailed(id, throwable);
        }
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        try {
            JoinPoint joinPoint = Factory.makeJP(submitPart, this, this, id, callerContext);
            Object[] state = {this, id, callerContext, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new DraweeImageView$ControllerListener$SubmitClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void submitAdvice(DraweeImageView$ControllerListener listener, String id, Object callerContext, JoinPoint joinPoint) {
        if (!listener.cached) {
            listener.subTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(finalImageSetPart, this, this, new Object[]{id, imageInfo, animatable});
            Object[] state = {this, id, imageInfo, animatable, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new DraweeImageView$ControllerListener$FinalImageSetClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Tells the listener, then sets a copy of the separate fetch's static bitmap, if it has one yet; the data
     * source and its reference are closed on every path.
     */
    static final void finalImageSetAdvice(DraweeImageView$ControllerListener listener, String id, ImageInfo imageInfo, Animatable animatable, JoinPoint joinPoint) {
        listener.subTime = 0;
        if (listener.view.imageLoadListener != null) {
            listener.view.imageLoadListener.onImageLoadSucceed(id, imageInfo, animatable);
        }
        CloseableReference<CloseableImage> result = null;
        try {
            result = listener.dataSource.getResult();
            if (result != null) {
                CloseableImage image = result.get();
                if (image instanceof CloseableStaticBitmap) {
                    Bitmap bitmap = ((CloseableStaticBitmap) image).getUnderlyingBitmap();
                    if (bitmap != null) {
                        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
                        Bitmap copy = bitmap.copy(config, false);
                        if (copy != null) {
                            listener.view.setImageBitmap(copy);
                        }
                    }
                }
            }
        } finally {
            listener.dataSource.close();
            CloseableReference.closeSafely(result);
        }
    }

    @Override
    public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(intermediateImageSetPart, this, this, id, imageInfo);
            Object[] state = {this, id, imageInfo, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new DraweeImageView$ControllerListener$IntermediateImageSetClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void intermediateImageSetAdvice(DraweeImageView$ControllerListener listener, String id, @Nullable ImageInfo imageInfo, JoinPoint joinPoint) {
        if (listener.view.imageLoadListener != null) {
            listener.view.imageLoadListener.onIntermediateImageSet(id, imageInfo);
        }
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DraweeImageView.java", DraweeImageView$ControllerListener.class);
        String type = "com.galvevio.base.ui.fresco.DraweeImageView$ControllerListener";
        failurePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFailure", type, "java.lang.String:java.lang.Throwable", "id:throwable", "", "void"), 0);
        submitPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSubmit", type, "java.lang.String:java.lang.Object", "id:callerContext", "", "void"), 0);
        finalImageSetPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFinalImageSet", type, "java.lang.String:com.facebook.imagepipeline.image.ImageInfo:android.graphics.drawable.Animatable", "id:imageInfo:animatable", "", "void"), 0);
        intermediateImageSetPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onIntermediateImageSet", type, "java.lang.String:com.facebook.imagepipeline.image.ImageInfo", "id:imageInfo", "", "void"), 0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
