/*
 * Shows one drawable fitted and centred in the view. The user can drag it with one finger,
 * pinch-scale it with two, turn it in -90 degree steps and get a callback on a tap. Touch handling
 * builds a transform in savedMatrix from a per-gesture baseline in startMatrix, then copies it
 * into matrix after every event. onDraw applies matrix to the canvas before drawing.
 */
package com.galvevio.base.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class ScaleView extends View {
    private static final int ROTATE_DEGREES = -90;
    /**
     * Working transform for the current gesture, and the source matrix is copied from.
     */
    Matrix savedMatrix = new Matrix();
    /**
     * Baseline taken when the gesture starts. Each move rebuilds savedMatrix from it, so offsets
     * and scale factors don't compound across events.
     */
    Matrix startMatrix = new Matrix();
    Matrix matrix;

    /**
     * First finger-down point, used both for drag offsets and to tell a tap from a drag.
     */
    PointF lastPoint = new PointF();
    PointF midPoint = new PointF();
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    int mode = NONE;

    /**
     * Finger spacing when the second finger landed, which is the divisor of the zoom factor.
     */
    float oldDistance = 1f;

    /**
     * Degrees turned: -90 per rotate call, zeroed by reset.
     */
    float rotation = 0;
    private Drawable drawable;

    private int backgroundColor = Color.WHITE;

    private Rect drawableBounds = new Rect();
    private Rect viewBounds = new Rect();

    private int touchSlop = 10;

    private OnSingleTapUpListener singleTapUpListener;

    private Paint paint = new Paint();

    public ScaleView(Context context) {
        super(context);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        this.matrix = new Matrix();
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    // Centers the drawable in the view, fitted while keeping its aspect ratio.
    private void layoutDrawable() {
        if (null != this.drawable) {
            int viewW = getWidth();
            int viewH = getHeight();

            int dw = drawable.getIntrinsicWidth();
            int dh = drawable.getIntrinsicHeight();


            int w, h, x, y;
            // The axis with the smaller scale limits the fit, which assumes positive intrinsic
            // sizes. For example, a 200x200 drawable in a 1000x500 view gives scaleX 5 and scaleY
            // 2.5, so a ratio of 2 takes the first branch: 500x500 at x 250, y 0.
            float scaleX = (float) viewW / dw;
            float scaleY = (float) viewH / dh;

            if (scaleX / scaleY > 1) {
                w = (int) (viewH * ((float) dw / dh));
                h = viewH;
                x = (viewW / 2) - (w / 2);
                y = 0;
            } else {
                h = (int) (viewW / ((float) dw / dh));
                w = viewW;
                x = 0;
                y = (viewH / 2) - (h / 2);
            }

            drawableBounds.set(x, y, x + w, y + h);
            viewBounds.set(0, 0, viewW, viewH);
            drawable.setBounds(drawableBounds);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Restoring to this count undoes the concat once the drawable has been drawn.
        int count = canvas.getSaveCount();
        canvas.save();
        canvas.concat(this.matrix);
        canvas.drawColor(backgroundColor);
        layoutDrawable();

        if (null != drawable)
            drawable.draw(canvas);

        canvas.restoreToCount(count);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleTouch(event) || super.onTouchEvent(event);
    }

    public void reset() {
        this.matrix.reset();
        savedMatrix.reset();
        startMatrix.reset();
        oldDistance = 1f;
        rotation = 0;
        invalidate();
    }

    public void rotate() {
        rotation += ROTATE_DEGREES;
        // Rotates about the view centre on top of any drag or zoom, and the next ACTION_DOWN
        // carries it into savedMatrix.
        this.matrix.postRotate(ROTATE_DEGREES, getWidth() / 2, getHeight() / 2);
        invalidate();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    public void setOnSingleTapUpListener(OnSingleTapUpListener singleTapUpListener) {
        this.singleTapUpListener = singleTapUpListener;
    }

    public void setScaleDrawable(Drawable drawable) {
        this.drawable = drawable;
        // A new drawable starts fitted and unrotated.
        reset();
        invalidate();
    }

    /**
     * Distance between the first two pointers, so it is only valid while two fingers are down.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    // Handles dragging, pinch zooming and single taps.
    private boolean handleTouch(MotionEvent event) {
        boolean ret = false;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                startMatrix.set(savedMatrix);
                lastPoint.set(event.getX(), event.getY());
                mode = DRAG;
                ret = true;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                oldDistance = spacing(event);
                // A spacing of 10 px or less is ignored, which avoids a tiny divisor for the
                // scale.
                if (oldDistance > 10f) {
                    // The zoom baseline keeps any drag done before the second finger landed.
                    startMatrix.set(savedMatrix);
                    midPoint(midPoint, event);
                    mode = ZOOM;
                }
                ret = true;
                break;
            case MotionEvent.ACTION_UP:
                mode = NONE;
                float x = event.getX();
                float y = event.getY();
                float delta = distance(lastPoint.x - x, lastPoint.y - y);
                // A tap is a release within touch slop of the down point, even if the finger
                // wandered and came back.
                if (delta < touchSlop && null != singleTapUpListener) {
                    singleTapUpListener.onSingleTapUp();
                }
                ret = true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // With mode NONE, moves are ignored until a new ACTION_DOWN.
                mode = NONE;
                ret = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // The offset is the total since finger-down, not the change since the last
                    // move.
                    savedMatrix.set(startMatrix);
                    savedMatrix.postTranslate(event.getX() - lastPoint.x, event.getY() - lastPoint.y);
                } else if (mode == ZOOM) {
                    float newDistance = spacing(event);
                    if (newDistance > 10f) {
                        savedMatrix.set(startMatrix);
                        // For example, fingers 100 px apart at the start and 150 px now give a
                        // scale of 1.5 about the recorded midpoint.
                        float scale = newDistance / oldDistance;
                        savedMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                }
                ret = true;
                break;
        }

        // Runs for every event, including unhandled actions.
        this.matrix.set(savedMatrix);
        invalidate();
        return ret;
    }

    private float distance(float dx, float dy) {
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    public interface OnSingleTapUpListener {
        void onSingleTapUp();
    }
}
