package com.galvevio.master.module.main.screen.solutionprocess;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.ImageInfo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * When the image of RotatableDraweeImagView's request is in, shows its bitmap turned by the view's
 * rotate angle. The bitmap is copied, so the view keeps it after the pipeline's reference is closed.
 */
class RotatableDraweeImagViewControllerListener extends BaseControllerListener<ImageInfo> {

    private static JoinPoint.StaticPart finalImageSetStaticPart = null;

    final RotatableDraweeImagView view;
    private final DataSource dataSource;

    static {
        initJoinPoints();
    }

    RotatableDraweeImagViewControllerListener(RotatableDraweeImagView view, DataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RotatableDraweeImagView.java", RotatableDraweeImagViewControllerListener.class);
        finalImageSetStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFinalImageSet",
                        "com.galvevio.master.module.main.screen.solutionprocess.RotatableDraweeImagViewControllerListener",
                        "java.lang.String:com.facebook.imagepipeline.image.ImageInfo:android.graphics.drawable.Animatable",
                        "id:imageInfo:anim", "", "void"), 130);
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
        try {
            JoinPoint point = Factory.makeJP(finalImageSetStaticPart, this, this, new Object[]{id, imageInfo, anim});
            Object[] state = {this, id, imageInfo, anim, point};
            SafeAspectJ.aspectOf().aroundJoinPoint(new RotatableDraweeImagViewFinalImageClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final void handleFinalImageSet(RotatableDraweeImagViewControllerListener listener, String id, ImageInfo imageInfo, Animatable anim, JoinPoint point) {
        Object result = listener.dataSource.getResult();
        if (!(result instanceof CloseableReference)) {
            return;
        }
        CloseableReference<?> reference = (CloseableReference<?>) result;
        try {
            Object image = reference.get();
            if (image instanceof CloseableBitmap) {
                Bitmap bitmap = ((CloseableBitmap) image).getUnderlyingBitmap();
                if (bitmap != null) {
                    Bitmap shown = listener.view.getRotateAngle() == 0
                            ? bitmap.copy(bitmap.getConfig(), false)
                            : listener.view.rotateBitmap(bitmap);
                    listener.view.setImageBitmap(shown);
                }
            }
        } finally {
            CloseableReference.closeSafely(reference);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
