/*
 * An Android view that extends ScaleView and draws its image through a Fresco DraweeHolder it
 * owns. Each lifecycle and touch callback builds an AspectJ join point from a static part and
 * wraps the view in a closure. It then passes that closure to SafeAspectJ's around advice. The
 * closure calls a static advise method, which runs the superclass callback and forwards the event
 * to the holder. setImageUri builds a Fresco request, starts a decoded fetch and installs a new
 * controller on the holder.
 */
package com.galvevio.base.ui.fresco;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.galvevio.base.component.ScaleView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 支持手势放大缩小的view
 */
public class ScaleableDraweeView extends ScaleView{

    /**
     * Static join-point descriptions, one per intercepted callback; they stay null until
     * initJoinPoints runs from the static block, and each wrapper hands its own to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onStartTemporaryDetachPart = null;
    private static JoinPoint.StaticPart onFinishTemporaryDetachPart = null;
    private static JoinPoint.StaticPart onTouchEventPart = null;
    private static JoinPoint.StaticPart onDetachedFromWindowPart = null;
    private static JoinPoint.StaticPart onAttachedToWindowPart = null;

    /**
     * Owns the Fresco hierarchy and controller; created once in the constructor, after which
     * setImageUri only swaps its controller.
     */
    private DraweeHolder<GenericDraweeHierarchy> holder;

    static {
        // Runs at class load, before any instance exists, so the callbacks never see a null static
        // part.
        initJoinPoints();
    }

    public ScaleableDraweeView(Context context) {
        super(context);
        // Every callback and setImageUri dereference the holder, so they depend on this call
        // having created it.
        layoutDrawable();
    }

    private static void initJoinPoints() {
        // Each static part records the method's kind, name, declaring type, parameter types and
        // names, and return type; the code strings and trailing numbers are passed to the factory
        // as given.
        Factory factory = new Factory("ScaleableDraweeView.java", ScaleableDraweeView.class);
        onDetachedFromWindowPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDetachedFromWindow", "com.galvevio.base.ui.fresco.ScaleableDraweeView", "",
                "", "", "void"), 52);
        onAttachedToWindowPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAttachedToWindow", "com.galvevio.base.ui.fresco.ScaleableDraweeView", "",
                "", "", "void"), 58);
        onStartTemporaryDetachPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStartTemporaryDetach", "com.galvevio.base.ui.fresco.ScaleableDraweeView",
                "", "", "", "void"), 70);
        onFinishTemporaryDetachPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFinishTemporaryDetach", "com.galvevio.base.ui.fresco.ScaleableDraweeView",
                "", "", "", "void"), 76);
        onTouchEventPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTouchEvent", "com.galvevio.base.ui.fresco.ScaleableDraweeView",
                "android.view.MotionEvent", "event", "", "boolean"), 82);
    }

    /**
     * The superclass attach runs first and the holder is attached after it; detach below uses the
     * same order, superclass first, then the holder.
     */
    static final void adviseAttachedToWindow(ScaleableDraweeView view, JoinPoint point) {
        view.superOnAttachedToWindow();
        view.holder.onAttach();
    }

    static final void adviseDetachedFromWindow(ScaleableDraweeView view, JoinPoint point) {
        view.superOnDetachedFromWindow();
        view.holder.onDetach();
    }

    /**
     * A temporary detach detaches the holder like a real one, and the finish below re-attaches it,
     * so the holder's attach state follows the view's across both pairs.
     */
    static final void adviseStartTemporaryDetach(ScaleableDraweeView view, JoinPoint point) {
        view.superOnStartTemporaryDetach();
        view.holder.onDetach();
    }

    static final void adviseFinishTemporaryDetach(ScaleableDraweeView view, JoinPoint point) {
        view.superOnFinishTemporaryDetach();
        view.holder.onAttach();
    }

    /**
     * The holder gets the event first, and || short-circuits: the superclass's onTouchEvent runs
     * only when the holder returns false. For example, if the holder consumes an ACTION_DOWN,
     * ScaleView never sees it.
     */
    static final boolean adviseTouchEvent(ScaleableDraweeView view, MotionEvent event, JoinPoint point) {
        return view.holder.onTouchEvent(event) || view.superOnTouchEvent(event);
    }

    // Lifecycle and touch callbacks run through the SafeAspectJ around advice
    @Override
    protected void onAttachedToWindow() {
        try {
            // The view serves as both this and target; the args order must match the casts in
            // ScaleableDraweeView$AjcClosure3.run, with slot 0 the view and slot 1 the join point.
            JoinPoint point = Factory.makeJP(onAttachedToWindowPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // The real attach work happens only when the advice invokes the closure's run; every
            // wrapper here passes the same flag value to linkClosureAndJoinPoint.
            aspect.aroundJoinPoint(new ScaleableDraweeView$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Whatever the advice or the callback threw, checked or not, is rethrown without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            JoinPoint point = Factory.makeJP(onDetachedFromWindowPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // ScaleableDraweeView$AjcClosure1 reaches adviseDetachedFromWindow with the same
            // two-slot args.
            aspect.aroundJoinPoint(new ScaleableDraweeView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onStartTemporaryDetach() {
        try {
            JoinPoint point = Factory.makeJP(onStartTemporaryDetachPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // ScaleableDraweeView$AjcClosure5 reaches adviseStartTemporaryDetach with the same
            // two-slot args.
            aspect.aroundJoinPoint(new ScaleableDraweeView$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFinishTemporaryDetach() {
        try {
            JoinPoint point = Factory.makeJP(onFinishTemporaryDetachPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // ScaleableDraweeView$AjcClosure7 reaches adviseFinishTemporaryDetach with the same
            // two-slot args.
            aspect.aroundJoinPoint(new ScaleableDraweeView$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // The event is also recorded as the join point's argument and sits in args slot 1, as
            // ScaleableDraweeView$AjcClosure9 expects.
            JoinPoint point = Factory.makeJP(onTouchEventPart, this, this, event);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, event, point};
            // The closure returns a boxed boolean through the advice; booleanValue unboxes it for
            // the view system.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new ScaleableDraweeView$AjcClosure9(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setImageUri(String imageUrl){
        // A null or empty URL leaves the current controller and image in place.
        if (TextUtils.isEmpty(imageUrl)){
            return;
        }
        int width = 0;
        int height = 0;
        // Only explicit sizes count: MATCH_PARENT and WRAP_CONTENT are negative, and a view
        // without layout params keeps 0 by 0, so no resize hint is set.
        if (this.getLayoutParams() != null) {
            height = this.getLayoutParams().height;
            width = this.getLayoutParams().width;
        }
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl)).setAutoRotateEnabled(true);
        // Example: layout params of 300 by 200 give ResizeOptions(300, 200); 300 by MATCH_PARENT
        // fails the height check, so the request carries no resize hint.
        if ( height> 0 && width > 0) {
            ResizeOptions resizeOptions = new ResizeOptions(width, height);
            request.setResizeOptions(resizeOptions);
        }
        ImageRequest mImageRequest = request.build();
        // Starts a separate decoded-image fetch for the same request, with this view as caller
        // context; its DataSource is not read here but handed to the listener below.
        DataSource dataSource =  Fresco.getImagePipeline().fetchDecodedImage(mImageRequest,this);
        // Passing the old controller lets Fresco reuse it where it can.
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setOldController(holder.getController())
                .setImageRequest(mImageRequest);
        // The listener gets this view and the fetch's data source; its adviseFinalImageSet is what
        // ScaleableDraweeView$1$AjcClosure1 calls.
        builder.setControllerListener(new ScaleableDraweeView$1(this, dataSource));
        AbstractDraweeController draweeController = builder.build();
        holder.setController(draweeController);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // The hierarchy's top-level drawable is accepted for invalidation callbacks, along with
        // any drawable the superclass accepts.
        return super.verifyDrawable(who) || who == holder.getHierarchy().getTopLevelDrawable();
    }

    /**
     * The null check means a default hierarchy is built only the first time.
     */
    private void layoutDrawable(){
        if (holder == null) {
            holder = DraweeHolder.create(new GenericDraweeHierarchyBuilder(getResources()).build(), getContext());
        }
    }

    /**
     * Throws the given throwable unchanged by casting it to the inferred type parameter, so
     * checked exceptions pass with no throws clause. It never returns; the RuntimeException return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These bridges let the static advise methods, which have no super access of their own, reach
     * ScaleView's implementations.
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

    private boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    private void superOnDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
