/*
 * Shows one bitmap through a ZoomBitmapDrawable and lets the user pinch, double-tap and drag it.
 * Touches reach MulitPointTouchListener first, which handles two-finger pinch scaling and marks
 * the gesture as multi-touch on ScrollGestureListener. Events it does not consume go to
 * onTouchEvent and the GestureDetector, which drive dragging, Scroller flings, double-tap zoom and
 * the click callbacks. updateScale derives the min, fit and max scales from the view and bitmap
 * widths. animateZoom eases the drawable toward a target scale through ScaleAnimation, which
 * onDraw polls while the animating flag is set.
 */
package com.sybelio.middle.activity.takeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.Scroller;

import com.sybelio.utils.BitmapUtils;
import com.sybelio.utils.Utils;

import java.io.File;

/**
 * 支持双指缩放、双击缩放和拖动的图片控件
 */
public class ZoomImageView extends ImageView {

    private static final float DEFAULT_SCALE = 1f;

    private static final float MAX_SCALE = 3f;

    private static final float MIN_SCALE = 1f;

    /**
     * Minimum distance in pixels between the first two pointers before a pinch starts; a smaller
     * starting spacing would make the ratio computed in ACTION_MOVE jump.
     */
    private static final float MULTI_TOUCH_THRESHOLD = 10f;

    public void startAnimation(Bitmap bitmap) {

    }

    /**
     * A bitmap wider or taller than this makes setImageBitmap ask for a software layer.
     */
    private static final int MAX_RENDER_SIZE = 1024;

    /**
     * Length of the zoom animation in milliseconds.
     */
    private static final int ANIMATION_DURATION = 300;

    /**
     * When false, updateScale pins all three scales to 1, so releasing a pinch or double-tapping
     * always animates back to 1.
     */
    private boolean zoomable = true;

    /**
     * Recomputing the scales also resets the drawable to fitScale, so toggling this discards the
     * current zoom.
     */
    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        updateScale();
    }

    /**
     * Starts as an empty ZoomBitmapDrawable so every path can call it before a bitmap is set;
     * setImageBitmap replaces it.
     */
    private ZoomBitmapDrawable drawable = new ZoomBitmapDrawable(null);

    /**
     * True from animateZoom until the animation's end callback; while set, onDraw polls the
     * animation and scroll and fling are ignored.
     */
    private boolean animating;

    /**
     * Set by updateScale: minScale and maxScale are the bounds a released pinch is clamped to, and
     * fitScale is the scale at which the bitmap width equals the view width.
     */
    private float minScale = MIN_SCALE;

    private float fitScale = DEFAULT_SCALE;

    private float maxScale = DEFAULT_SCALE;

    /**
     * Current zoom animation, or null after resetState; read only in onDraw while animating is
     * set.
     */
    private ScaleAnimation scaleAnimation;

    private ScrollGestureListener scrollGestureListener;

    private GestureDetector gestureDetector;

    /**
     * Drives fling motion started in onFling; computeScroll steps it.
     */
    private Scroller scroller;

    /**
     * Scroll bars get the negated drawable offset, so an offset of -200 reports a scroll position
     * of 200.
     */
    @Override
    protected int computeHorizontalScrollOffset() {
        return (int) (-drawable.getOffsetX());
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return drawable.getIntrinsicWidth();
    }

    /**
     * The framework calls this during each draw. It advances the fling by one step. Quick drawing
     * is cleared first and set again only when the offset actually moved, so the frame after the
     * fling stops draws with it off.
     */
    @Override
    public void computeScroll() {
        drawable.setQuickDraw(false);
        if (scroller.computeScrollOffset()) {
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            // The int scroller position is compared with the float offset; if nothing moved, the
            // fling is aborted instead of redrawing for nothing.
            if (newX == drawable.getOffsetX() && newY == drawable.getOffsetY()) {
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                return;
            }
            drawable.setOffset(newX, newY);
            drawable.setQuickDraw(true);

            awakenScrollBars();
            // postInvalidate schedules another frame, which calls computeScroll again, so the
            // fling loop runs until the scroller finishes.
            postInvalidate();
        }
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return (int) (-drawable.getOffsetY());
    }

    @Override
    protected int computeVerticalScrollRange() {
        return drawable.getIntrinsicHeight();
    }

    /**
     * Last bitmap passed to setImageBitmap; the view recycles it on detach, so callers must not
     * use it once the view is detached.
     */
    private Bitmap bitmap;

    public Bitmap getmBitmap() {
        return bitmap;
    }

    /**
     * Stops any fling or zoom and unhooks the drawable callback, so the drawable no longer
     * invalidates a detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        resetState();

        drawable.setCallback(null);

        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // invalidate() requests the next frame before the scale is read, so the draw loop keeps
        // running until onAnimationEnd clears the flag.
        if (animating) {
            invalidate();
            drawable.setScale(scaleAnimation.getScale());
        }
        drawable.draw(canvas);
    }

    /**
     * Width of the current bitmap; updateScale divides by it.
     */
    private int bitmapWidth;

    /**
     * Bounds follow the view size. The fit scale is recomputed because it depends on getWidth(),
     * and setImageBitmap may have run before layout with zero bounds.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (drawable != null) {
            drawable.setBounds(0, 0, w, h);
            updateScale();
        }
    }

    /**
     * Kept here instead of being passed to View, so clicks reach the caller only from
     * onSingleTapConfirmed and long clicks only from onLongPress.
     */
    private View.OnClickListener clickListener;

    private View.OnLongClickListener longClickListener;

    /*
     * (non-Javadoc)
     * @see android.view.View#onTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only events the touch listener did not consume arrive here. The GestureDetector handles
        // drag, fling, taps and long press, and anything it does not claim falls back to
        // ImageView.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A null bitmap is ignored, so the current image stays.
        if (bm == null) {
            return;
        }

        bitmap = bm;
        // For example, a 2000x800 bitmap exceeds the limit on width alone. Nothing in this view
        // switches the layer type back for later, smaller bitmaps.
        if (bm.getWidth() > MAX_RENDER_SIZE || bm.getHeight() > MAX_RENDER_SIZE) {
            Utils.adjustRenderMode(this, View.LAYER_TYPE_SOFTWARE);
        }

        // Clears the old drawable's callback and drops its scheduled work, so it cannot invalidate
        // this view after being replaced.
        drawable.setCallback(null);
        unscheduleDrawable(drawable);

        bitmapWidth = bm.getWidth();

        drawable = new ZoomBitmapDrawable(bm);
        drawable.setCallback(this);
        // These bounds come from the current size, which is zero before layout; onSizeChanged sets
        // them again later.
        drawable.setBounds(0, 0, getWidth(), getHeight());

        updateScale();
    }

    /**
     * @param file
     * @throws Exception
     * @throws OutOfMemoryError
     */
    public void setImageFile(File file) throws OutOfMemoryError, Exception {
        Bitmap bitmap;
        // The decoded bitmap is rotated by the degree that BitmapUtils.readPictureDegree returns
        // for the path. A null decode leaves the view unchanged, and decode failures, including
        // OutOfMemoryError, propagate to the caller.
        bitmap = Utils.decodeBitmap(file.getAbsolutePath());
        if (bitmap != null) {
            setImageBitmap(file != null ? BitmapUtils.rotaingImageView(
                    BitmapUtils.readPictureDegree(file.getPath()), bitmap)
                    : bitmap);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        longClickListener = listener;
    }

    /**
     * Answers true for every drawable, so invalidation requests from the ZoomBitmapDrawable
     * callback set in setImageBitmap make this view redraw.
     */
    @Override
    protected boolean verifyDrawable(Drawable who) {
        super.verifyDrawable(who);
        return true;
    }

    /**
     * Stops a running fling and drops any zoom animation, leaving the drawable at whatever scale
     * and offset it had. Used on detach and before each new fling.
     */
    private void resetState() {
        drawable.setQuickDraw(false);
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        scaleAnimation = null;
        animating = false;
    }

    /**
     * Example: a view 1080 wide showing a 720-wide bitmap gives fitScale 1.5, so minScale is 1 and
     * maxScale is max(1.5, 3) = 3. A 2160-wide bitmap gives fitScale 0.5, so minScale is 0.5 and
     * maxScale is 3.
     */
    private void updateScale() {
        if (zoomable) {
            fitScale = (float) getWidth() / bitmapWidth;
            if (fitScale > DEFAULT_SCALE) {
                maxScale = Math.max(fitScale, MAX_SCALE);
                minScale = DEFAULT_SCALE;
            } else {
                maxScale = MAX_SCALE;
                minScale = fitScale;
            }
        } else {
            minScale = DEFAULT_SCALE;
            fitScale = DEFAULT_SCALE;
            maxScale = DEFAULT_SCALE;
        }
        drawable.setScale(fitScale);
        invalidate();
    }

    private void init() {
        // The scroller and detectors must exist before any touch or computeScroll call, since
        // those paths use them without null checks.
        scroller = new Scroller(getContext());
        scrollGestureListener = new ScrollGestureListener();
        gestureDetector = new GestureDetector(scrollGestureListener);
        setZoomable(true);
        // Registered after scrollGestureListener exists because the touch listener writes to it.
        // View calls this listener before onTouchEvent and skips onTouchEvent for any event it
        // returns true on.
        setOnTouchListener(new MulitPointTouchListener());
    }

    public ZoomImageView(Context context) {
        super(context);
        init();
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        // Delegates with defStyle 0, so both XML constructors run init exactly once.
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * isShrink 为 true 时把缩放比例限制在最小与最大比例之间，否则在适应宽度的比例与原始比例之间切换
     * 
     * @param isShrink
     */
    private void animateZoom(boolean isShrink) {
        // Shrink example: with min 0.5 and max 3, a pinch released at 4 animates to 3, and one
        // released at 0.3 animates to 0.5.
        float curScale = drawable.getScale();
        float newScale = curScale;
        if (isShrink) {
            newScale = Math.max(minScale, Math.min(maxScale, curScale));
        } else {
            // Double tap toggles between fitScale and 1 around their midpoint. With fitScale 0.5
            // the midpoint is 0.75: at 0.5 it zooms to 1, and at 1 it returns to 0.5. When
            // fitScale is 1, both branches give 1.
            if (curScale >= (fitScale + DEFAULT_SCALE) / 2) {
                newScale = Math.min(fitScale, DEFAULT_SCALE);
            } else {
                newScale = Math.max(fitScale, DEFAULT_SCALE);
            }
        }

        // Already at the target, so no animation starts and animating stays unchanged.
        if (newScale == curScale) {
            return;
        }

        scaleAnimation = new ScaleAnimation(curScale, newScale);
        scaleAnimation.setInterpolator(new DecelerateInterpolator(DEFAULT_SCALE));
        scaleAnimation.setDuration(ANIMATION_DURATION);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                drawable.setQuickDraw(false);
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                drawable.setQuickDraw(true);
                animating = true;
            }
        });
        // Set here as well as in onAnimationStart because the start callback only fires on the
        // first getScale call from onDraw, which this invalidate() triggers.
        animating = true;
        scaleAnimation.start();
        invalidate();
    }

    /**
     * Standalone Animation that only interpolates between two scales and is never attached to a
     * view. Its time base is fixed by the first getScale call after start().
     */
    static class ScaleAnimation extends Animation {
        private float currentScale;

        private final float startScale;

        private final float endScale;

        private Transformation transformation;

        public ScaleAnimation(float startScale, float endScale) {
            this.currentScale = startScale;
            this.startScale = startScale;
            this.endScale = endScale;
        }

        @Override
        protected void applyTransformation(float interpolatedTime,
                Transformation t) {
            // Linear in interpolatedTime, which the DecelerateInterpolator has already eased;
            // going from 1.0 to 0.5, an interpolated time of 0.6 gives 0.7.
            currentScale = startScale + (endScale - startScale)
                    * interpolatedTime;
        }

        public float getScale() {
            // Running getTransformation calls applyTransformation and fires the start and end
            // listener callbacks that toggle animating.
            getTransformation(System.currentTimeMillis(), transformation);
            return currentScale;
        }
    }

    /**
     * Handles a two-finger pinch. It records spacing, pivot and scale when the second finger
     * lands, scales proportionally on each move, and clamps with animateZoom(true) on release.
     */
    class MulitPointTouchListener implements OnTouchListener {

        private final PointF midPoint = new PointF();

        private boolean isPointerDown;

        private float startSpacing = 1f;

        private float startScale = 1f;

        /*
         * (non-Javadoc)
         * @see android.view.View.OnTouchListener#onTouch(android.view.View,
         * android.view.MotionEvent)
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            try {
                // ACTION_MASK strips the pointer-index bits, so ACTION_POINTER_DOWN matches
                // whichever finger went down.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_POINTER_DOWN:// 第二个点被按下
                        // 标识多个手指在屏幕操作抑制滚动手势事件Intercept
                        // scroll gesture events
                        scrollGestureListener.setMultiTouched(true);
                        startSpacing = getFingerSpacing(event);
                        // Below the threshold the pinch does not start: isPointerDown stays false,
                        // but scrolling remains blocked because multiTouched is already set.
                        if (startSpacing > MULTI_TOUCH_THRESHOLD) {
                            calculateMidPoint(midPoint, event);
                            drawable.setScalePivot(midPoint.x, midPoint.y);
                            startScale = drawable.getScale();
                            isPointerDown = true;
                            // Returning true keeps this event away from the GestureDetector.
                            return true;
                        }
                        return false;
                    case MotionEvent.ACTION_UP:
                    // Lifting any finger, not only the last one, ends the pinch and animates the
                    // scale back into the min to max range.
                    case MotionEvent.ACTION_POINTER_UP:
                        if (isPointerDown) {
                            animateZoom(true);
                        }
                        isPointerDown = false;
                        return false;

                    case MotionEvent.ACTION_MOVE:
                        if (isPointerDown) {
                            float fingerSpacing = getFingerSpacing(event);
                            // Example: a pinch started 200 px apart at scale 1 and now 300 px
                            // apart gives 1.5. No clamping happens until the fingers lift.
                            float newScale = fingerSpacing / startSpacing
                                    * startScale;
                            drawable.setScale(newScale);
                            invalidate();
                            return true;
                        }
                        return false;
                    default:
                        return false;
                }
            } catch (MyIllegalArgumentException e) {
                e.printStackTrace();
            }
            return false;
        }

        /**
         * 返回两个手指之间的距离
         * 
         * @param event
         * @return
         */
        private float getFingerSpacing(MotionEvent event)
                throws MyIllegalArgumentException {
            if (event.getPointerCount() < 2) {
                throw new MyIllegalArgumentException(
                        "It is one IllegalArgumentException, event.getPointerCount() < 2");
            }
            // Only pointer indices 0 and 1 are used, so with three fingers down the first two
            // decide the spacing.
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        }

        /**
         * 取中点坐标
         * 
         * @param point
         * @param event
         */
        private void calculateMidPoint(PointF point, MotionEvent event)
                throws MyIllegalArgumentException {
            if (event.getPointerCount() < 2) {
                throw new MyIllegalArgumentException(
                        "It is one IllegalArgumentException, event.getPointerCount() < 2");
            }
            // Averages the first two pointers; this point becomes the drawable's scale pivot for
            // the whole pinch.
            float x = event.getX(0) + event.getX(1);
            float y = event.getY(0) + event.getY(1);
            point.set(x / 2, y / 2);
        }

    }

    class MyIllegalArgumentException extends Exception {

        private static final long serialVersionUID = 4556373224624899856L;

        public MyIllegalArgumentException() {
            super();
        }

        public MyIllegalArgumentException(String detailMessage, Throwable cause) {
            super(detailMessage, cause);
        }

        public MyIllegalArgumentException(String detailMessage) {
            super(detailMessage);
        }

        public MyIllegalArgumentException(Throwable cause) {
            super(cause);
        }

    }

    /**
     * 
     * @descriptor class ScrollGestureListener 处理手势监听器，滚动，双击
     */
    class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * 是否多指触控
         */
        private boolean multiTouched;

        /**
         * Ignored if a second finger touched during this gesture. Otherwise the tap point becomes
         * the pivot for the fit-or-1 toggle.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (multiTouched) {
                return false;
            }

            // 双击手势事件Pivot point on ZoomDrawable when double tap occurs
            drawable.setScalePivot(e.getX(), e.getY());
            animateZoom(false);
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // A new touch stops any fling and clears the multi-touch flag, which stays set from a
            // pinch until the next gesture begins. Returning true lets the GestureDetector keep
            // reporting scroll, fling and taps.
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }

            multiTouched = false;
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                float velocityY) {
            // Ignored during a zoom animation or once a second finger has touched.
            if (animating || multiTouched) {
                return false;
            }

            resetState();

            float scale = 1.0f;
            // Fling limits are the drawable's min and max offsets. The velocity factor is 1, so
            // velocities pass unchanged.
            scroller.fling((int) drawable.getOffsetX(),
                    (int) drawable.getOffsetY(), (int) (velocityX * scale),
                    (int) (velocityY * scale),
                    (int) drawable.getOffsetMinX(),
                    (int) drawable.getOffsetMaxX(),
                    (int) drawable.getOffsetMinY(),
                    (int) drawable.getOffsetMaxY());
            // invalidate starts the draw loop in which computeScroll steps the fling.
            invalidate();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (multiTouched) {
                return;
            }

            if (!multiTouched && longClickListener != null) {
                longClickListener.onLongClick(ZoomImageView.this);
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                float distanceX, float distanceY) {
            if (animating || multiTouched) {
                return false;
            }

            float oldOffsetX = drawable.getOffsetX();
            float oldOffsetY = drawable.getOffsetY();
            // distanceX is the previous position minus the current one, so subtracting moves the
            // image with the finger: a 30 px drag to the right gives distanceX -30 and adds 30 to
            // the offset.
            drawable.setOffset(drawable.getOffsetX() - distanceX,
                    drawable.getOffsetY() - distanceY);

            // Redraws only when setOffset actually changed the offset.
            if (oldOffsetX != drawable.getOffsetX()
                    || oldOffsetY != drawable.getOffsetY()) {
                invalidate();
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Fires only after the double-tap window has passed, so click callbacks arrive later
            // than a plain View click would.
            if (multiTouched) {
                return false;
            }

            if (!multiTouched && clickListener != null) {
                clickListener.onClick(ZoomImageView.this);
            }
            return true;
        }

        public void setMultiTouched(boolean multiTouched) {
            this.multiTouched = multiTouched;
        }
    }
}
