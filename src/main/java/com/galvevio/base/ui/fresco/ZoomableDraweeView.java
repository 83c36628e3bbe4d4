/*
 * Shows an image loaded through Fresco inside a PhotoView subclass by wrapping one DraweeHolder
 * whose hierarchy supplies the view's drawable. The view's attach, detach and temporary-detach
 * callbacks are passed to the holder, so its controller follows the window lifecycle. setImageUri
 * builds a request, sized from the layout params when they give exact pixels. It then fetches the
 * decoded image, swaps a new controller into the holder and installs the hierarchy's top-level
 * drawable as the image. Touch events reach the holder before PhotoView's own handling.
 */
package com.galvevio.base.ui.fresco;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.galvevio.base.component.PhotoView;

/**
 * 可缩放的PhotoDraweeView
 */
public class ZoomableDraweeView extends PhotoView {

    /**
     * Created once from the constructor and non-null from then on; every lifecycle, drawing and
     * touch method dereferences it without a check.
     */
    private DraweeHolder<GenericDraweeHierarchy> draweeHolder;

    public ZoomableDraweeView(Context context) {
        this(context, null);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ensureDraweeHolder();
    }

    /**
     * The null check keeps this idempotent, so a second call never replaces a holder that may
     * already own a controller.
     */
    private void ensureDraweeHolder() {
        if (draweeHolder == null) {
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                    .build();
            draweeHolder = DraweeHolder.create(hierarchy,getContext());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach and detach calls must stay paired with the view's own, or the holder's controller
        // keeps or drops its image out of step with the window.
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
        // A temporary detach is treated like a full detach, so the holder is re-attached here to
        // match.
        draweeHolder.onAttach();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        draweeHolder.onDetach();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // The hierarchy's top-level drawable also counts as ours, so its invalidations redraw
        // this view.
        return super.verifyDrawable(who) || who == draweeHolder.getHierarchy().getTopLevelDrawable();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The holder gets the event first; when its controller consumes it, PhotoView never sees
        // that event.
        return draweeHolder.onTouchEvent(ev) || super.onTouchEvent(ev);
    }

    public void setImageUri(String uri) {
        // Zero means no resize. Layout params can hold MATCH_PARENT (-1) or WRAP_CONTENT (-2),
        // which fail the > 0 test below. For example, a 400 by 300 pixel layout yields
        // ResizeOptions(400, 300), while match_parent in either dimension yields a full-size
        // decode.
        int itemHeight = 0;
        int itemWidth = 0;
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        if (layoutParams != null) {
            itemHeight = this.getLayoutParams().height;
            itemWidth = this.getLayoutParams().width;
        }
        // Auto-rotate lets the pipeline apply the image's stored orientation before display.
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri)).setAutoRotateEnabled(true);
        if (itemHeight > 0 && itemWidth > 0)
        {
            imageRequestBuilder.setResizeOptions(new ResizeOptions(itemWidth, itemHeight));
        }
        ImageRequest finalImageRequest = imageRequestBuilder.build();

        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // This reference is closed in the controller listener below, when the final image is set,
        // the load fails or the controller is released.
        final DataSource<CloseableReference<CloseableImage>> finalDataSource = imagePipeline.fetchDecodedImage(finalImageRequest, this);

        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeHolder.getController());
        builder = builder.setImageRequest(finalImageRequest);
        AbstractDraweeController newController = builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                finalDataSource.close();
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                finalDataSource.close();
            }

            @Override
            public void onRelease(String id) {
                finalDataSource.close();
            }
        }).build();
        draweeHolder.setController(newController);
        // The top-level drawable comes from the holder's hierarchy, and the new controller draws
        // into that hierarchy.
        setImageDrawable(draweeHolder.getTopLevelDrawable());
    }
}
