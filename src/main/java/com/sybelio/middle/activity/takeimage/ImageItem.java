/*
 * A framed item view that shows one image in an inflated zoomable view, with a status icon layered
 * over it for load errors. initView checks whether the file is a gif and chooses a loading path.
 * The loaders hide the image view while it is filled, then show it, and can play a scale-in
 * animation. That animation only runs if setAnimationSettings was called with bounds and a
 * positive size before loading. Click listeners are passed on to the inner image view.
 */
package com.sybelio.middle.activity.takeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.sybelio.logger.YrLogger;
import com.sybelio.middle.R;
import com.sybelio.utils.FileUtils;

import java.io.File;

public class ImageItem extends FrameLayout {

    private final YrLogger logger = new YrLogger("ImageItem");
    private ZoomImageView zoomImageView = null;
    /**
     * Bounds and container size that place the enter animation's pivot; while bounds are null or a
     * size is zero, no animation plays.
     */
    private Rect animationBounds = null;
    private int animationWidth = 0;
    private int animationHeight = 0;
    private final ImageView statusView;

    public ImageItem(Context context) {
        this(context, null);
    }

    /**
     * showAnim is unboxed, so it must not be null. For a gif, true sends the file through the
     * still-image loader, while false only hides the zoom view.
     */
    private void loadGifImage(File file,Boolean showAnim) {
        if(showAnim){
            initImageView(file,showAnim);
        }else{
            zoomImageView.setVisibility(GONE);
            try {
                showAnim.booleanValue();
            }catch (Exception e){
                logger.e("Could not read gif"+e);
            }
        }
    }

    public ZoomImageView getmImageView() {
        return zoomImageView;
    }

    /**
     * If the file is null, the view is made visible again without a new image. If loading throws,
     * the view stays INVISIBLE because the exception skips the visibility call.
     */
    public void initImageView(File file,Boolean showAnim) {
        zoomImageView.setVisibility(INVISIBLE);
        try {
            if (file != null) {
                zoomImageView.setImageFile(file);
                zoomImageView.setZoomable(true);
                if (showAnim)
                    playEnterAnimation(zoomImageView);
            }
            zoomImageView.setVisibility(VISIBLE);
        } catch (OutOfMemoryError e) {
            logger.e("Out of memory when loading image "+ file.getAbsolutePath()+ e);
        } catch (Exception e) {
            logger.e("Could not read image"+e);
        }
    }

    public void initView(File file, Boolean showAnim) {
        if (FileUtils.isGif(file)){
            loadGifImage(file, showAnim);
        }else{
            initImageView(file,showAnim);
        }
    }

    public void setAnimationSettings(Rect animationBounds, int width, int height) {
        this.animationBounds = animationBounds;
        this.animationWidth = width;
        this.animationHeight = height;
    }

    public void setImageLoadError(Drawable drawable) {
        statusView.setVisibility(VISIBLE);
        statusView.setImageDrawable(drawable);
    }

    /**
     * The listener is set on both the frame and the inner view, so taps on either one reach it.
     */
    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        super.setOnClickListener(clickListener);
        zoomImageView.setOnClickListener(clickListener);
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        zoomImageView.setOnLongClickListener(l);
    }

    public ImageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF2A2A2A);

        // The layout is inflated with this view as its attached parent, and the two child views
        // are looked up inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.student_image_item, this, true);
        zoomImageView = view.findViewById(R.id.student_zoomImageView);
        statusView = view.findViewById(R.id.iv_status);
    }

    public void setImageLoadError(int iconResId) {
        statusView.setVisibility(VISIBLE);
        statusView.setImageResource(iconResId);
    }

    /**
     * The animation scales from zero to full size over 300 ms around the centre of
     * animationBounds. The pivot is given as a fraction of the parent's size.
     */
    private void playEnterAnimation(View view) {
        if (animationBounds != null && animationWidth > 0 && animationHeight > 0) {
            // Example: a bounds centre x of 540 with animationWidth 1080 gives pivotX 0.5. The
            // guard above keeps this division away from a zero divisor.
            float pivotX = animationBounds.centerX() * 1f / animationWidth;
            float pivotY = animationBounds.centerY() * 1f / animationHeight;
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_PARENT, pivotX,
                    Animation.RELATIVE_TO_PARENT, pivotY);
            scaleAnimation.setDuration(300);
            scaleAnimation.setStartOffset(0);
            view.startAnimation(scaleAnimation);
        }
    }

    /**
     * The status icon acts as the fallback: it is shown when the bitmap is null or loading throws,
     * and hidden only after a bitmap has been set.
     */
    public void initImageView(Bitmap bitmap,Boolean showAnim){
        zoomImageView.setVisibility(INVISIBLE);
        try {
            if (bitmap != null) {
                zoomImageView.setImageBitmap(bitmap);
                zoomImageView.setZoomable(true);
                if (showAnim)
                    playEnterAnimation(zoomImageView);
                zoomImageView.setVisibility(VISIBLE);
                statusView.setVisibility(GONE);
            } else {
                statusView.setVisibility(VISIBLE);
            }
        } catch (OutOfMemoryError e) {
            statusView.setVisibility(VISIBLE);
        } catch (Exception e) {
            logger.e("Could not read image"+e);
            statusView.setVisibility(VISIBLE);
        }
    }
}
