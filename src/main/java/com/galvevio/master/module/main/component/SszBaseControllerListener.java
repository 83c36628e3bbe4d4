package com.galvevio.master.module.main.component;

import android.graphics.drawable.Animatable;
import android.os.SystemClock;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.galvevio.statistics.Statistics;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Fresco controller listener that records how long an image took to load ("load_pic" event of
 * Statistics): the time runs from the request's submit to its final image or failure. Only a
 * listener that is enabled and whose image was not in the disk cache records anything.
 */
public class SszBaseControllerListener extends BaseControllerListener<ImageInfo> {
    private static JoinPoint.StaticPart onSubmitPart = null;
    private static JoinPoint.StaticPart onReleasePart = null;
    private static JoinPoint.StaticPart onFinalImageSetPart = null;
    private static JoinPoint.StaticPart onFailurePart = null;

    /** Whether this load is recorded. */
    public boolean enabled;
    /** The image's address, as requested. */
    public String imageUri;
    /** Whether the image was already in the disk cache when the request was made. */
    public boolean inDiskCache;

    private long submitTime;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SszBaseControllerListener.java", SszBaseControllerListener.class);
        onSubmitPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSubmit", "com.galvevio.master.module.main.component.SszBaseControllerListener", "java.lang.String:java.lang.Object", "id:callerContext", "", "void"), 0);
        onReleasePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRelease", "com.galvevio.master.module.main.component.SszBaseControllerListener", "java.lang.String", "id", "", "void"), 0);
        onFinalImageSetPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFinalImageSet", "com.galvevio.master.module.main.component.SszBaseControllerListener", "java.lang.String:com.facebook.imagepipeline.image.ImageInfo:android.graphics.drawable.Animatable", "id:imageInfo:animatable", "", "void"), 0);
        onFailurePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFailure", "com.galvevio.master.module.main.component.SszBaseControllerListener", "java.lang.String:java.lang.Throwable", "id:throwable", "", "void"), 0);
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSubmitPart, this, this, id, callerContext);
            Object[] state = {this, id, callerContext, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszBaseControllerListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Body of onSubmit: the load starts now. */
    static final void dispatchWithInfo(SszBaseControllerListener listener, String id, Object callerContext, JoinPoint joinPoint) {
        listener.submitTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onRelease(String id) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onReleasePart, this, this, id);
            Object[] state = {this, id, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszBaseControllerListener$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Body of onRelease: a released request records nothing more. */
    static final void dispatchWithId(SszBaseControllerListener listener, String id, JoinPoint joinPoint) {
        listener.submitTime = 0;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFinalImageSetPart, this, this, new Object[]{id, imageInfo, animatable});
            Object[] state = {this, id, imageInfo, animatable, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszBaseControllerListener$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Body of onFinalImageSet: records a successful load. */
    static final void dispatchWithAnimatable(SszBaseControllerListener listener, String id, Object imageInfo, Animatable animatable, JoinPoint joinPoint) {
        listener.record(0, "");
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFailurePart, this, this, id, throwable);
            Object[] state = {this, id, throwable, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszBaseControllerListener$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Body of onFailure: records a failed load with the failure's message. */
    static final void dispatchWithThrowable(SszBaseControllerListener listener, String id, Throwable throwable, JoinPoint joinPoint) {
        listener.record(1, throwable == null ? "" : String.valueOf(throwable.getMessage()));
    }

    /** One "load_pic" event: status 0 loaded, 1 failed; the time in ms since submit. */
    private void record(int failure, String failInfo) {
        if (!enabled || inDiskCache || submitTime == 0 || !Statistics.instance().isInitialized()) {
            return;
        }
        long timespan = SystemClock.elapsedRealtime() - submitTime;
        submitTime = 0;
        Statistics.instance().loadPicInfo(imageUri, 0, failure, failInfo, String.valueOf(timespan));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
