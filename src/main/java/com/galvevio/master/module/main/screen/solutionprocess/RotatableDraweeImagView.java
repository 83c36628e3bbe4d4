/*
 * Shows an image loaded through Fresco's pipeline by a DraweeHolder, and keeps a rotation angle
 * that rotateBitmap applies to bitmaps passed to it. setImageUri builds a request, sized from the
 * layout params when they are fixed, and installs a new controller on the holder whose listener
 * gets this view and a data source. The holder is attached and detached in step with the window
 * and temporary-detach callbacks, and it sees touch events first. Each of these five callbacks
 * builds an AspectJ join point and passes a closure to SafeAspectJ's around advice, which calls
 * back into a static helper here.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ImageView;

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
import com.galvevio.master.utils.bitmap.BitmapUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A view for displaying images.
 * 对ImageView的简单封装，增加图片旋转和缓存功能
 */
@SuppressLint("AppCompatCustomView")
public class RotatableDraweeImagView extends ImageView {

    /**
     * Descriptors for the five intercepted methods, set once by the static initializer and shared
     * by all instances.
     */
    private static JoinPoint.StaticPart detachedFromWindowStaticPart = null;
    private static JoinPoint.StaticPart attachedToWindowStaticPart = null;
    private static JoinPoint.StaticPart startTemporaryDetachStaticPart = null;
    private static JoinPoint.StaticPart finishTemporaryDetachStaticPart = null;
    private static JoinPoint.StaticPart touchEventStaticPart = null;
    /**
     * Created in the constructor. Each setImageUri call gives it a new controller.
     */
    private DraweeHolder<GenericDraweeHierarchy> holder;
    /**
     * Passed as is to BitmapUtil.rotateBitmap. setImageUri does not read it.
     */
    private int rotateAngle;

    static {
        initJoinPoints();
    }

    public RotatableDraweeImagView(Context context) {
        super(context);
        rotateAngle = 0;
        // The holder must exist before any attach, touch or verifyDrawable callback, because each
        // of them dereferences it.
        initHolder();
    }

    // Join point descriptors for the methods routed through SafeAspectJ.
    private static void initJoinPoints() {
        Factory factory = new Factory("RotatableDraweeImagView.java", RotatableDraweeImagView.class);
        // Modifier mask 4 means protected and 1 means public. The onTouchEvent signature also
        // records its MotionEvent parameter type and name.
        detachedFromWindowStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDetachedFromWindow",
                "com.galvevio.master.module.main.screen.solutionprocess.RotatableDraweeImagView", "", "", "", "void"), 55);
        attachedToWindowStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAttachedToWindow",
                "com.galvevio.master.module.main.screen.solutionprocess.RotatableDraweeImagView", "", "", "", "void"), 61);
        startTemporaryDetachStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStartTemporaryDetach",
                "com.galvevio.master.module.main.screen.solutionprocess.RotatableDraweeImagView", "", "", "", "void"), 73);
        finishTemporaryDetachStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFinishTemporaryDetach",
                "com.galvevio.master.module.main.screen.solutionprocess.RotatableDraweeImagView", "", "", "", "void"), 79);
        touchEventStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTouchEvent",
                "com.galvevio.master.module.main.screen.solutionprocess.RotatableDraweeImagView",
                "android.view.MotionEvent", "event", "", "boolean"), 85);
    }

    private void initHolder() {
        // The null check means a second call keeps the existing holder.
        if (holder == null) {
            holder = DraweeHolder.create(new GenericDraweeHierarchyBuilder(getResources()).build(), getContext());
        }
    }

    public int getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(int rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public Bitmap rotateBitmap(Bitmap origin) {
        // Leaves the view's own image untouched and returns BitmapUtil's rotation of origin by the
        // current angle.
        return BitmapUtil.rotateBitmap(origin, rotateAngle);
    }

    public void setImageUri(String imageUri) {

        // The old image is cleared first, so a null or empty uri leaves the view blank.
        setImageBitmap(null);

        if (TextUtils.isEmpty(imageUri)) {
            return;
        }
        int reqHeight = 0;
        int reqWidth = 0;
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative, and missing params leave both
        // sizes at 0, so the check below skips resizing in those cases. For example, width 300 and
        // height 200 give ResizeOptions(300, 200).
        if (getLayoutParams() != null) {
            reqHeight = getLayoutParams().height;
            reqWidth = getLayoutParams().width;

        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUri));
        // Fresco rotates the decoded image by its own orientation metadata, separately from
        // rotateAngle.
        builder.setAutoRotateEnabled(true);
        if (reqHeight > 0 && reqWidth > 0) {
            ResizeOptions options = new ResizeOptions(reqWidth, reqHeight);
            builder.setResizeOptions(options);
        }
        final ImageRequest imageRequest = builder.build();
        // Fetches the decoded image directly with this view as the caller context. The resulting
        // data source goes to the listener, apart from the controller's own fetch.
        DataSource dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);
        // Passing the holder's current controller lets the builder reuse it instead of building
        // one from scratch.
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setOldController(holder.getController())
                .setImageRequest(imageRequest);

        AbstractDraweeController controller1 = controller
                .setControllerListener(new RotatableDraweeImagViewControllerListener(this, dataSource)).build();
        // The holder takes over the new controller and loads through it while the holder is
        // attached.
        holder.setController(controller1);
    }

    // The body runs inside the SafeAspectJ around advice.
    @Override
    protected void onAttachedToWindow() {
        try {
            JoinPoint point = Factory.makeJP(attachedToWindowStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The closure calls attachHolder with the view from index 0 and the join point from
            // index 1.
            aspect.aroundJoinPoint(new RotatableDraweeImagViewAttachedToWindowClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            JoinPoint point = Factory.makeJP(detachedFromWindowStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new RotatableDraweeImagViewDetachedFromWindowClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // The holder's top-level drawable is accepted along with the superclass's, so invalidation
        // requests from it reach this view.
        return super.verifyDrawable(who) || who == holder.getHierarchy().getTopLevelDrawable();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // The event goes both into the join point's arguments and into the state array, where
            // the closure reads it from index 1.
            JoinPoint point = Factory.makeJP(touchEventStaticPart, this, this, event);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, event, point};
            // The advice returns an Object, which Conversions unboxes back to the boolean result.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new RotatableDraweeImagViewTouchEventClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onStartTemporaryDetach() {
        try {
            JoinPoint point = Factory.makeJP(startTemporaryDetachStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new RotatableDraweeImagViewStartTemporaryDetachClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFinishTemporaryDetach() {
        try {
            JoinPoint point = Factory.makeJP(finishTemporaryDetachStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new RotatableDraweeImagViewFinishTemporaryDetachClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The superclass is attached first, then the holder, so the holder attaches only after the
     * view itself.
     */
    static final void attachHolder(RotatableDraweeImagView view, JoinPoint point) {
        view.superOnAttachedToWindow();
        view.holder.onAttach();
    }

    /**
     * Reverses attachHolder: the superclass detaches first, then the holder.
     */
    static final void detachHolder(RotatableDraweeImagView view, JoinPoint point) {
        view.superOnDetachedFromWindow();
        view.holder.onDetach();
    }

    static final boolean handleTouchEvent(RotatableDraweeImagView view, MotionEvent event, JoinPoint point) {
        // The holder gets the event first. ImageView's own handling runs only when the holder does
        // not consume it, because || short-circuits.
        return view.holder.onTouchEvent(event) || view.superOnTouchEvent(event);
    }

    /**
     * A temporary detach releases the holder just as a full detach does.
     */
    static final void detachHolderOnTemporaryDetach(RotatableDraweeImagView view, JoinPoint point) {
        view.superOnStartTemporaryDetach();
        view.holder.onDetach();
    }

    /**
     * Reattaches the holder once the temporary detach ends, pairing with
     * detachHolderOnTemporaryDetach.
     */
    static final void attachHolderAfterTemporaryDetach(RotatableDraweeImagView view, JoinPoint point) {
        view.superOnFinishTemporaryDetach();
        view.holder.onAttach();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These bridges let the static helpers reach ImageView's implementations, which a static
     * method cannot call through super.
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
