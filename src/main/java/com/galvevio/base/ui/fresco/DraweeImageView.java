/*
 * Shows Fresco-loaded images in a plain AppCompat image view by keeping a DraweeHolder whose
 * top-level drawable becomes the view's drawable. setImageUriWithLowRes builds a pipeline request,
 * sized from fixed layout dimensions, starts a decoded fetch, and installs a controller that
 * reuses the previous one and reports to a DraweeImageView$ControllerListener. The attach, detach,
 * temporary-detach and touch callbacks each build an AspectJ join point and hand a closure to
 * SafeAspectJ. That closure runs the matching static advice, which calls the superclass method and
 * then forwards the event to the holder, so the holder attaches, detaches or handles touches along
 * with the view.
 */
package com.galvevio.base.ui.fresco;

import android.content.Context;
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
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DraweeImageView extends AppCompatImageView {
    /**
     * Join point descriptors for the five advised callbacks; they start null and are filled by
     * initStaticParts, which the static initializer runs before any instance exists.
     */
    private static JoinPoint.StaticPart detachedFromWindowPart = null;
    private static JoinPoint.StaticPart attachedToWindowPart = null;
    private static JoinPoint.StaticPart startTemporaryDetachPart = null;
    private static JoinPoint.StaticPart finishTemporaryDetachPart = null;
    private static JoinPoint.StaticPart touchEventPart = null;
    /**
     * Created once per instance by initHolder, which every constructor calls; the advice methods,
     * setters and verifyDrawable all dereference it directly, so it must be set before any of them
     * run.
     */
    private DraweeHolder<GenericDraweeHierarchy> holder;
    /**
     * Set by setImageLoadListener and null until then.
     */
    ImageLoadListener imageLoadListener;
    static {
        initStaticParts();
    }

    /**
     * Receives load outcomes: success with the final image info and any animatable, failure with
     * its throwable, and intermediate images whose info may be null.
     */
    public interface ImageLoadListener {
        void onImageLoadSucceed(String tag, ImageInfo imageInfo, Animatable animatable);

        void onImageLoadFailed(String tag, Throwable ex);

        void onIntermediateImageSet(String tag, @Nullable ImageInfo imageInfo);
    }

    private void initHolder() {
        // The guard keeps an existing holder from being replaced if initHolder runs again; a new
        // hierarchy is built with default settings from this view's resources.
        if (holder == null) {
            holder = DraweeHolder.create(
                    new GenericDraweeHierarchyBuilder(this.getResources()).build(),
                    this.getContext());
        }
    }

    public DraweeImageView(Context context) {
        super(context);
        initHolder();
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
     * Runs the superclass callback first, then re-attaches the holder so its controller is active
     * again after a temporary detach; startTemporaryDetachAdvice is its counterpart and detaches
     * the holder.
     */
    static final void finishTemporaryDetachAdvice(DraweeImageView view, JoinPoint joinPoint) {
        view.superOnFinishTemporaryDetach();
        view.holder.onAttach();
    }

    static final void startTemporaryDetachAdvice(DraweeImageView view, JoinPoint joinPoint) {
        view.superOnStartTemporaryDetach();
        view.holder.onDetach();
    }

    /**
     * Attach and detach mirror each other: the superclass runs first, then the holder is attached
     * or detached, so the controller is attached only while the view is in a window.
     */
    static final void attachedToWindowAdvice(DraweeImageView view, JoinPoint joinPoint) {
        view.superOnAttachedToWindow();
        view.holder.onAttach();
    }

    static final void detachedFromWindowAdvice(DraweeImageView view, JoinPoint joinPoint) {
        view.superOnDetachedFromWindow();
        view.holder.onDetach();
    }

    /**
     * The holder gets the event first; because || short-circuits, super.onTouchEvent runs only
     * when the holder returns false, and the result is true if either of them handled the event.
     */
    static final boolean touchEventAdvice(DraweeImageView view, MotionEvent event, JoinPoint joinPoint) {
        return (view.holder.onTouchEvent(event)) || view.superOnTouchEvent(event);
    }

    public void setDraweeHolder(@NonNull GenericDraweeHierarchy hierarchy) {
        // A null hierarchy is ignored, and the current one is kept.
        if (hierarchy != null) {
            holder.setHierarchy(hierarchy);
        }
    }

    public DraweeImageView setImageLoadListener(ImageLoadListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
        return this;
    }

    public DraweeImageView setImageUri(String uri) {
        // Passing null as the low-res URI also makes isImageCached check the disk cache for this
        // URI.
        setImageUriWithLowRes(uri, null);
        return this;
    }

    boolean isImageCached(String cacheKey, String lowResKey) {
        // && binds tighter than ?:, so the main file cache is queried only for a non-null key with
        // no low-res key, and every other case answers true. For example, ("a", null) checks the
        // cache for "a", while ("a", "b") and (null, null) return true with no lookup.
        return cacheKey != null && lowResKey == null ? Fresco.getImagePipelineFactory().getMainFileCache().hasKey(new SimpleCacheKey(cacheKey)) : true;
    }

    public DraweeImageView setImageUriWithLowRes(String highRes, String lowRes) {
        // Computed before the new request is started, so the flag reflects the cache state before
        // this load; it is handed to the controller listener.
        boolean imageCached = isImageCached(highRes, lowRes);
        int width = 0;
        int height = 0;
        // Layout params can be absent before the view is added to a parent; both sizes then stay 0
        // and no resize is requested.
        if (getLayoutParams() != null) {
            width = getLayoutParams().width;
            height = getLayoutParams().height;
        }

        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(highRes)).setAutoRotateEnabled(true);
        // Only exact positive sizes trigger resizing. MATCH_PARENT (-1), WRAP_CONTENT (-2) or 0
        // leave the decode at full size: 300x0 skips resizing, while 300x200 asks the pipeline to
        // downsample toward 300x200.
        if (width > 0 && height > 0) {
            requestBuilder.setResizeOptions(new ResizeOptions(width, height));
        }
        ImageRequest request = requestBuilder.build();
        // Starts a separate decoded-image fetch for the same request, with this view as caller
        // context; the resulting data source goes to the controller listener.
        DataSource<CloseableReference<CloseableImage>> source = Fresco.getImagePipeline().fetchDecodedImage(request, this);

        // Passing the holder's current controller lets the builder reuse it rather than allocating
        // a new one each time the URI changes.
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                .setOldController(holder.getController())
                .setImageRequest(request)
                .setControllerListener(new DraweeImageView$ControllerListener(this, imageCached, highRes, source));
        // TextUtils.isEmpty is true both for null and for a zero-length string, so only a
        // non-empty low-res URI adds a low-res request.
        if (!TextUtils.isEmpty(lowRes)) {
            controllerBuilder.setLowResImageRequest(ImageRequest.fromUri(lowRes));
        }
        AbstractDraweeController controller = controllerBuilder.build();
        holder.setController(controller);
        // The view draws the hierarchy's top-level drawable, and the controller updates that
        // drawable's content as images arrive; without this line the load would not appear in the
        // view.
        this.setImageDrawable(holder.getTopLevelDrawable());
        return this;
    }


    /**
     * The hierarchy's top-level drawable also counts as this view's own, so its invalidations
     * redraw the view.
     */
    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || who == holder.getHierarchy().getTopLevelDrawable();
    }

    // Lifecycle and touch callbacks run through the SafeAspectJ around advice.
    @Override
    protected void onDetachedFromWindow() {
        try {
            // Each call builds a join point for this invocation from the shared static descriptor;
            // the state array puts the view first and the join point last, matching the indexes
            // the closure reads.
            JoinPoint joinPoint = Factory.makeJP(detachedFromWindowPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // The closure goes to SafeAspectJ's around advice; detachedFromWindowAdvice, and with
            // it super.onDetachedFromWindow and the holder detach, runs only if that advice runs
            // the closure.
            aspect.aroundJoinPoint(new DraweeImageView$DetachedFromWindowClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown, including checked throwables that onDetachedFromWindow cannot
            // declare, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        try {
            // The same pattern as onDetachedFromWindow, ending in attachedToWindowAdvice through
            // AttachedToWindowClosure.
            JoinPoint joinPoint = Factory.makeJP(attachedToWindowPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new DraweeImageView$AttachedToWindowClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onStartTemporaryDetach() {
        try {
            // Temporary detach uses the same pattern; the start and finish callbacks must both
            // pass through so the holder is detached and then re-attached.
            JoinPoint joinPoint = Factory.makeJP(startTemporaryDetachPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new DraweeImageView$StartTemporaryDetachClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onFinishTemporaryDetach() {
        try {
            JoinPoint joinPoint = Factory.makeJP(finishTemporaryDetachPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new DraweeImageView$FinishTemporaryDetachClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // The event is passed to makeJP as the join point argument and is also stored in
            // state[1], where TouchEventClosure reads it.
            JoinPoint joinPoint = Factory.makeJP(touchEventPart, this, this, event);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, event, joinPoint};
            // The around advice returns an Object; the closure boxed the touch result, and
            // Conversions.booleanValue unboxes it into the boolean this callback returns.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new DraweeImageView$TouchEventClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased at run time, so any throwable,
        // checked or not, propagates as it is. The method never returns normally, and callers
        // write throw sneakyThrow(...) only so the statement ends the method's flow.
        throw (T) thrown;
    }

    /**
     * These private bridges let the static advice methods reach the superclass implementations,
     * which they cannot call through super themselves.
     */
    private void superOnFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }

    private void superOnStartTemporaryDetach() {
        super.onStartTemporaryDetach();
    }

    private void superOnAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void superOnDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    // Builds the join point descriptors passed to the aspect.
    private static void initStaticParts() {
        // Each descriptor records a method-execution join point with its method name, declaring
        // type, parameter types and names, and return type; onTouchEvent is the only one with a
        // parameter.
        Factory factory = new Factory("DraweeImageView.java", DraweeImageView.class);
        detachedFromWindowPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDetachedFromWindow", "com.galvevio.base.ui.fresco.DraweeImageView", "", "", "", "void"), 68);
        attachedToWindowPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onAttachedToWindow", "com.galvevio.base.ui.fresco.DraweeImageView", "", "", "", "void"), 74);
        startTemporaryDetachPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStartTemporaryDetach", "com.galvevio.base.ui.fresco.DraweeImageView", "", "", "", "void"), 86);
        finishTemporaryDetachPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFinishTemporaryDetach", "com.galvevio.base.ui.fresco.DraweeImageView", "", "", "", "void"), 92);
        touchEventPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTouchEvent", "com.galvevio.base.ui.fresco.DraweeImageView", "android.view.MotionEvent", "event", "", "boolean"), 98);
    }
}
