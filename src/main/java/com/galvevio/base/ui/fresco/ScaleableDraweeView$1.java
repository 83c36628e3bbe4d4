package com.galvevio.base.ui.fresco;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.ImageInfo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Controller listener of ScaleableDraweeView.setImageUri: when the final image is in, the bitmap
 * of the view's separate decoded fetch becomes the view's scale drawable. The bitmap is copied, so
 * the view keeps it after the pipeline's reference is closed.
 */
class ScaleableDraweeView$1 extends BaseControllerListener<ImageInfo> {
    private static JoinPoint.StaticPart finalImageSetPart = null;

    final ScaleableDraweeView view;
    private final DataSource dataSource;

    static {
        initJoinPoints();
    }

    ScaleableDraweeView$1(ScaleableDraweeView view, DataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ScaleableDraweeView.java", ScaleableDraweeView$1.class);
        finalImageSetPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFinalImageSet",
                "com.galvevio.base.ui.fresco.ScaleableDraweeView$1",
                "java.lang.String:com.facebook.imagepipeline.image.ImageInfo:android.graphics.drawable.Animatable",
                "id:imageInfo:animatable", "", "void"), 0);
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        try {
            JoinPoint point = Factory.makeJP(finalImageSetPart, this, this, new Object[]{id, imageInfo, animatable});
            Object[] state = {this, id, imageInfo, animatable, point};
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScaleableDraweeView$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        dataSource.close();
    }

    static final void adviseFinalImageSet(ScaleableDraweeView$1 listener, String id, ImageInfo imageInfo, Animatable animatable, JoinPoint point) {
        Object result = listener.dataSource.getResult();
        if (!(result instanceof CloseableReference)) {
            listener.dataSource.close();
            return;
        }
        CloseableReference<?> reference = (CloseableReference<?>) result;
        try {
            Object image = reference.get();
            if (image instanceof CloseableBitmap) {
                Bitmap bitmap = ((CloseableBitmap) image).getUnderlyingBitmap();
                if (bitmap != null) {
                    listener.view.setScaleDrawable(new BitmapDrawable(listener.view.getResources(),
                            bitmap.copy(bitmap.getConfig(), false)));
                }
            }
        } finally {
            CloseableReference.closeSafely(reference);
            listener.dataSource.close();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
