/*
 * Receives the result of the popup image download started by loadPopupImage. onResult puts the
 * bitmap into a closure for the SafeAspectJ around advice. The closure's body sets the image on
 * the dialog's content view and asks the dialog's handler to show the dialog. A null bitmap leaves
 * the dialog hidden.
 */
package com.galvevio.master.module.main.dialog;

import android.graphics.Bitmap;

import com.galvevio.common.utils.FrescoUtils;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OperationActivityDialog$7 implements FrescoUtils.OnDownloadImageStateListener {
    private static JoinPoint.StaticPart onResultStaticPart = null;
    final OperationActivityDialog dialog;

    OperationActivityDialog$7(OperationActivityDialog dialog) {
        this.dialog = dialog;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OperationActivityDialog.java", OperationActivityDialog$7.class);
        onResultStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResult", "com.galvevio.master.module.main.dialog.OperationActivityDialog$7", "android.graphics.Bitmap", "bitmap", "", "void"), 191);
    }

    @Override
    public void onResult(Bitmap bitmap) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResultStaticPart, this, this, bitmap);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, bitmap, joinPoint};
            aspect.aroundJoinPoint(new OperationActivityDialog$7$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void onBitmapLoadedImpl(OperationActivityDialog$7 listener, Bitmap bitmap, JoinPoint joinPoint) {
        if (bitmap != null) {
            listener.dialog.contentImage.setImageBitmap(bitmap);
            // Message code 1 matches dialogStyle in the handler, which calls show(). Sending a
            // message queues show() on the handler's looper instead of calling it inside the
            // download callback.
            listener.dialog.handler.sendEmptyMessage(1);
        }
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
