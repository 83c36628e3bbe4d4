/*
 * Shows a remote image in a ScrawlView by using a Fresco drawee hierarchy as the drawable that
 * ScrawlView renders. The constructor records the screen size and builds the hierarchy once.
 * Window attach and detach events, including temporary ones, are passed on to the DraweeHolder, so
 * the holder's attached state follows the view's. setImageUri builds an image request and a
 * controller, then hands them to the holder, which loads the image into the top-level drawable.
 */
package com.galvevio.base.ui.fresco;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.module.main.component.SszBaseControllerListener;
import com.galvevio.master.module.main.screen.solutionprocess.ScrawlView;

import javax.annotation.Nullable;

public class ScrawlDraweeView extends ScrawlView {
    /**
     * Created once in initHierarchy; getScrawlDrawable and verifyDrawable read the holder's
     * top-level drawable.
     */
    private GenericDraweeHierarchy hierarchy;
    private DraweeHolder<GenericDraweeHierarchy> hierarchyHolder;

    /**
     * Screen size in pixels, captured at construction and used as the decode size limit in
     * setImageUri.
     */
    private int screenHeight;
    private int screenWidth;

    public ScrawlDraweeView(Context context) {
        super(context);
        screenWidth = ScreenUtil.getScreenW(getContext());
        screenHeight = ScreenUtil.getScreenH(getContext());
        initHierarchy();
    }

    /**
     * The null check makes extra calls do nothing, so the hierarchy and holder are created only
     * once.
     */
    private void initHierarchy() {
        if (hierarchyHolder == null) {
            hierarchy = new GenericDraweeHierarchyBuilder(getResources()).build();
            hierarchyHolder = DraweeHolder.create(hierarchy, getContext());
            // Registering this view as the callback routes the drawable's invalidations to
            // invalidateDrawable below.
            hierarchyHolder.getTopLevelDrawable().setCallback(this);
        }
    }

    @Override
    protected Drawable getScrawlDrawable() {
        return hierarchyHolder.getTopLevelDrawable();
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // Refreshes the content rect before the repaint, so the drawable's current state is used
        // each time it invalidates, such as when an image arrives.
        computeContentRect();
        super.invalidateDrawable(drawable);
    }

    @Override protected boolean verifyDrawable(Drawable who) {
        // Android's View ignores invalidate and scheduling requests from drawables it does not
        // verify, so the hierarchy's top-level drawable must be accepted here.
        return who == hierarchyHolder.getHierarchy().getTopLevelDrawable() ||
                super.verifyDrawable(who);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        hierarchyHolder.onAttach();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        hierarchyHolder.onDetach();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        hierarchyHolder.onAttach();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        hierarchyHolder.onDetach();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If the holder consumes the event, ScrawlView's own touch handling is skipped for it.
        return hierarchyHolder.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public void setImageUri(String uri) {
        // A null or empty uri returns at once and leaves the current controller and image
        // unchanged.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        SszBaseControllerListener controllerListener = new SszBaseControllerListener() {
            @Override public void onSubmit(String id, Object callerContext) {
                super.onSubmit(id, callerContext);

            }

            @Override public void onFinalImageSet(String id,
                    @Nullable ImageInfo imageInfo,
                    @Nullable Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);

            }

            @Override public void onIntermediateImageSet(String id,
                    @Nullable ImageInfo imageInfo) {
                super.onIntermediateImageSet(id, imageInfo);
            }

            @Override public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
            }
        };
        controllerListener.enabled = true;
        controllerListener.imageUri = uri;
        // whether the image is already in the disk cache
        controllerListener.inDiskCache =
                Fresco.getImagePipelineFactory().getMainFileCache().hasKey(new SimpleCacheKey(uri));
        // Progressive rendering shows partial scans while loading, and autoRotate applies
        // orientation metadata. The resize options limit the decode size to the screen size.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                .setProgressiveRenderingEnabled(true)
                .setRotationOptions(RotationOptions.autoRotate())
                .setResizeOptions(new ResizeOptions(screenWidth, screenHeight))
                .build();
        AbstractDraweeController controller =
                Fresco.newDraweeControllerBuilder().setOldController(hierarchyHolder.getController())
                        .setControllerListener(controllerListener)
                        .setImageRequest(request)
                        .build();
        hierarchyHolder.setController(controller);
    }

}
