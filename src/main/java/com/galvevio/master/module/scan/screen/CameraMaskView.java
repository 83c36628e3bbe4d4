package com.galvevio.master.module.scan.screen;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

/**
 * The dark mask over the camera preview with a clear frame in the middle, where the sheet goes:
 * the frame spans the width less 30dp each side and is heightWidthRatio times as tall as wide; the
 * tip shows below it, and a scan line runs down the frame while scanning.
 */
public class CameraMaskView extends FrameLayout {

    private final Paint maskPaint = new Paint();
    private final TextView tipView;
    private final ImageView scanLine;
    private final RectF frame = new RectF();
    private double heightWidthRatio = 1.44;
    private int tipTextTopMargin;
    private int frameWidth;
    private int frameHeight;
    private ObjectAnimator animator;

    public CameraMaskView(Context context) {
        super(context);
        setWillNotDraw(false);
        maskPaint.setColor(ResourcesManager.instance().getColor(R.color.colorCameraMask));
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tipView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(tipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scanLine = new ImageView(context);
        scanLine.setScaleType(ImageView.ScaleType.FIT_XY);
        scanLine.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_scan_line));
        scanLine.setVisibility(GONE);
        addView(scanLine, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHeightWidthRatio(double heightWidthRatio) {
        this.heightWidthRatio = heightWidthRatio;
        requestLayout();
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    public void setTipTextTopMargin(int tipTextTopMargin) {
        this.tipTextTopMargin = tipTextTopMargin;
        requestLayout();
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int padding = ResourcesManager.instance().dipToPx(30);
        frameWidth = Math.max(0, width - 2 * padding);
        frameHeight = (int) (frameWidth * heightWidthRatio);
        if (height > 0 && frameHeight > height) {
            frameHeight = height;
            frameWidth = (int) (frameHeight / heightWidthRatio);
        }
        float left = (width - frameWidth) / 2f;
        float top = Math.max(0, (height - frameHeight) / 2f);
        frame.set(left, top, left + frameWidth, top + frameHeight);
        LayoutParams tipParams = (LayoutParams) tipView.getLayoutParams();
        tipParams.topMargin = (int) frame.bottom + tipTextTopMargin;
        LayoutParams lineParams = (LayoutParams) scanLine.getLayoutParams();
        lineParams.width = frameWidth;
        lineParams.leftMargin = (int) left;
        lineParams.topMargin = (int) top;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
    }

    public void startScanAnimation() {
        stopScanAnimation();
        scanLine.setVisibility(VISIBLE);
        animator = ObjectAnimator.ofFloat(scanLine, "translationY", 0, Math.max(1, frameHeight));
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stopScanAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        scanLine.setTranslationY(0);
        scanLine.setVisibility(GONE);
    }
}
