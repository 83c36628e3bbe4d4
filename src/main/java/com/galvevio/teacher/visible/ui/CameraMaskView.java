/*
 * A RelativeLayout that darkens everything outside a centred rectangle and shows an inflated
 * camera frame layout inside it. Each measure pass fits the rectangle to the view, sizes and
 * places the frame through margins, and rebuilds the four mask rectangles that onDraw paints.
 * startAnimation slides mAnimView down by the frame's height in an endless loop. Until the first
 * global layout it only records a pending start, which the layout listener replays once. The frame
 * size getters return 0 until the view has been measured.
 */
package com.galvevio.teacher.visible.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syrovo.base.util.screen.DensityUtils;
import com.galvevio.teacher.R;

import logging.core.Logger;

public class CameraMaskView extends RelativeLayout {

    @Bind(R.id.animView)
    ImageView mAnimView;

    /**
     * Strips above, below, left and right of the frame, rebuilt on every measure.
     */
    private RectF topRect;
    private RectF bottomRect;
    private RectF leftRect;
    private RectF rightRect;

    private Paint maskPaint;
    private View frameView;

    /**
     * Frame height divided by frame width.
     */
    private double aspectRatio = 1.44;
    /**
     * Share of the leftover height placed above the frame; 0.5 centres it vertically.
     */
    private static float maskRatio = 0.5f;
    /**
     * 30 dp in pixels, the gap on each side of the frame; it is static, so it is computed once.
     */
    private static final int horizontalPadding = DensityUtils.dip2px(30);
    private float paddingHorizontal;
    private float paddingTop;
    private float paddingBottom;
    private int frameWidth;
    private int frameHeight;
    private ObjectAnimator animator;
    private boolean animating = false;
    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }


    public CameraMaskView(Context context) {
        super(context);
        init();
    }

    public CameraMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        Logger.log("alex");
        Resources resources = getContext().getResources();
        maskPaint = new Paint();
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(resources.getColor(R.color.colorCameraMask));
        // Inflated with no parent, so its XML size is not applied; the frame stays 0 by 0 until
        // onMeasure sets its real size.
        frameView = inflate(getContext(), R.layout.camera_frame, null);
        LayoutParams params = new LayoutParams(0, 0);
        addView(frameView, params);
        // ViewGroups skip onDraw by default; without this line the mask would never be painted.
        setWillNotDraw(false);

        // Runs after addView so that the animView lookup also covers the inflated frame.
        ButterKnife.bind(this);

        // Once laid out, run any animation start that was requested earlier
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                viewReady = true;
                if (pendingStart) {
                    pendingStart = false;
                    startAnimation();
                }
                // The listener removes itself after the first call, so a pending start is replayed
                // only once.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    boolean viewReady = false;
    boolean pendingStart = false;
    /**
     * Before the first layout, repeated calls only set pendingStart, so together they lead to a
     * single start.
     */
    public void startAnimation() {
        if (viewReady) {
            if (!animating) {
                mAnimView.setVisibility(VISIBLE);
                if (animator == null) {
                    // Built once, with the frameHeight of that moment as its end value; a later
                    // size change does not move the end.
                    animator = ObjectAnimator.ofFloat(mAnimView, "translationY", frameHeight);
                }
                // Each sweep takes 1500 ms with easing at both ends, then jumps back to the start
                // and repeats until cancelled.
                animator.setRepeatMode(ObjectAnimator.RESTART);
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setDuration(1500);
                animator.start();
                animating = true;
            }
        } else {
            pendingStart = true;
        }

    }

    /**
     * Does nothing before the first real start and leaves pendingStart set, so a start requested
     * before layout still runs afterwards.
     */
    public void stopAnimation() {
        if (animator != null) {
            mAnimView.setVisibility(GONE);
            animator.cancel();
            animating = false;
        }
    }

    // Fits the frame to the view width, shrinking it when it is too tall for the view
    private void computeMaskSize(int width, int height) {
        // Example, taking 30 dp as 90 px: a width of 1080 and height of 1920 give holdWidth 900
        // and holdHeight (int)(900*1.44) = 1296, which fits.
        int holdWidth = width - horizontalPadding * 2;
        int holdHeight = (int) (holdWidth * aspectRatio);
        // Too tall: keep 40 dp above and below and derive the width from it. With 40 dp as 120 px
        // and height 1200, holdHeight is 960 and holdWidth is (int)(960/1.44) = 666.
        if (holdHeight >= height) {
            holdHeight = height - DensityUtils.dip2px(40) * 2;
            holdWidth = (int) (holdHeight / aspectRatio);
        }

        frameWidth = holdWidth;
        frameHeight = holdHeight;
        paddingTop = (height - frameHeight) * maskRatio;
        // Taken as the remainder so that top, frame and bottom add up to the full height for any
        // maskRatio; in the first example both are 312.
        paddingBottom = height - frameHeight - paddingTop;
        paddingHorizontal = (width - frameWidth) / 2f;
        topRect = new RectF(0, 0, width, paddingTop);
        bottomRect = new RectF(0, height - paddingBottom, width, height);
        // The side strips span only the frame's height, so they do not overlap the top and bottom
        // strips.
        leftRect = new RectF(0, paddingTop, paddingHorizontal, paddingTop + frameHeight);
        rightRect = new RectF(paddingHorizontal + frameWidth, paddingTop, width, paddingTop + frameHeight);

        Logger.log("screen w %d, h%d", width, height);
        Logger.log("mask holde width %d height %d, paddingH %f paddingVT %f paddingTB %f",
                holdWidth, holdHeight, paddingHorizontal, paddingTop, paddingBottom);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        computeMaskSize(width, height);

        LayoutParams lp = (LayoutParams) frameView.getLayoutParams();
        lp.width = frameWidth;
        lp.height = frameHeight;
        // Margins are truncated to int, so the frame can sit up to a pixel off the float edges of
        // the mask.
        lp.topMargin = (int) paddingTop;
        lp.bottomMargin = (int) paddingBottom;
        lp.leftMargin=(int) paddingHorizontal;
        lp.rightMargin=(int) paddingHorizontal;

        // Applied before super.onMeasure so that RelativeLayout measures the frame at its new
        // size.
        frameView.setLayoutParams(lp);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // onDraw runs before the children are drawn, so the frame and mAnimView appear above the
        // mask.
        canvas.drawRect(topRect, maskPaint);
        canvas.drawRect(leftRect, maskPaint);
        canvas.drawRect(rightRect, maskPaint);
        canvas.drawRect(bottomRect, maskPaint);
        canvas.restore();

    }
}
