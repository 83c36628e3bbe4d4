package com.galvevio.master.module.main.component;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.SystemClock;

import com.facebook.drawee.controller.BaseControllerListener;
import com.galvevio.master.service.statistics.SszStatisticsManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Fresco controller listener that times an image load, from submit to the final image or the
 * failure, and reports it to the statistics (loadPicInfo). Callers set imageUri, whether the image
 * was already in the disk cache when the request was made (a cached load is not reported), and
 * enabled once the controller is set. Each callback runs through the SafeAspectJ around advice.
 */
public class SszBaseControllerListener<INFO> extends BaseControllerListener<INFO> {

    private static JoinPoint.StaticPart submitPart = null;
    private static JoinPoint.StaticPart releasePart = null;
    private static JoinPoint.StaticPart finalImageSetPart = null;
    private static JoinPoint.StaticPart failurePart = null;

    static {
        initJoinPoints();
    }

    public boolean enabled;
    public String imageUri;
    public boolean inDiskCache;
    private long submitTime = -1;

    private static void initJoinPoints() {
        Factory factory = new Factory("SszBaseControllerListener.java", SszBaseControllerListener.class);
        String type = "com.galvevio.master.module.main.component.SszBaseControllerListener";
        submitPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSubmit", type,
                "java.lang.String:java.lang.Object", "id:callerContext", "", "void"), 1);
        releasePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRelease", type,
                "java.lang.String", "id", "", "void"), 1);
        finalImageSetPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFinalImageSet", type,
                "java.lang.String:java.lang.Object:android.graphics.drawable.Animatable", "id:imageInfo:animatable", "", "void"), 1);
        failurePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFailure", type,
                "java.lang.String:java.lang.Throwable", "id:throwable", "", "void"), 1);
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        try {
            JoinPoint point = Factory.makeJP(submitPart, this, this, id, callerContext);
            Object[] state = {this, id, callerContext, point};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszBaseControllerListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onRelease(String id) {
        try {
            JoinPoint point = Factory.makeJP(releasePart, this, this, id);
            Object[] state = {this, id, point};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszBaseControllerListener$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFinalImageSet(String id, INFO imageInfo, Animatable animatable) {
        try {
            JoinPoint point = Factory.makeJP(finalImageSetPart, this, this, new Object[]{id, imageInfo, animatable});
            Object[] state = {this, id, imageInfo, animatable, point};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszBaseControllerListener$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        try {
            JoinPoint point = Factory.makeJP(failurePart, this, this, id, throwable);
            Object[] state = {this, id, throwable, point};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SszBaseControllerListener$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Body of onSubmit: the load starts now. */
    static final void dispatchWithInfo(SszBaseControllerListener listener, String id, Object callerContext, JoinPoint point) {
        listener.submitTime = SystemClock.elapsedRealtime();
    }

    /** Body of onRelease: a released request is no longer timed. */
    static final void dispatchWithId(SszBaseControllerListener listener, String id, JoinPoint point) {
        listener.submitTime = -1;
    }

    /** Body of onFinalImageSet. */
    static final void dispatchWithAnimatable(SszBaseControllerListener listener, String id, Object imageInfo, Animatable animatable, JoinPoint point) {
        listener.report();
    }

    /** Body of onFailure. */
    static final void dispatchWithThrowable(SszBaseControllerListener listener, String id, Throwable throwable, JoinPoint point) {
        listener.report();
    }

    /**
     * Reports how long a load from the network took; a load served from the disk cache, one not
     * enabled or one never submitted is not reported, and each load is reported once.
     */
    private void report() {
        if (!enabled || inDiskCache || submitTime < 0 || imageUri == null) {
            return;
        }
        int timespan = (int) (SystemClock.elapsedRealtime() - submitTime);
        submitTime = -1;
        // The listener never sees the downloaded byte count, so the size goes as 0.
        SszStatisticsManager.getsInstance().loadPicInfo(Uri.parse(imageUri).getHost(), 0, timespan, imageUri, "GET");
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
