/*
 * Draws a guide overlay from a GuideInfo: a mask over the whole view with up to two transparent
 * rectangular holes, then the guide bitmap and two centred text lines on top. Paints are created
 * once in the constructor and reused on every draw. setGuideInfo must be called before the first
 * draw, since onDraw reads the info without a check.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.galvevio.base.resource.ResourceHelper;

class GuideOverlayView extends View{
    private Paint maskPaint;
    private Paint holePaint;
    private Paint bitmapPaint;
    private Paint textPaint;
    private GuideInfo guideInfo;

    public GuideOverlayView(Context context) {
        super(context);
        initPaints();
    }

    private void initPaints() {
        //蒙版画笔
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(Color.parseColor("#99000000"));

        //抠洞画笔
        holePaint = new Paint();
        holePaint.setAntiAlias(true);
        holePaint.setColor(Color.TRANSPARENT);
        // CLEAR makes the covered pixels fully transparent, whatever colour the paint has.
        holePaint.setXfermode(
                new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        //文本画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(ResourceHelper.getInstance().spToPx(16));
        // CENTER alignment makes the x passed to drawText the horizontal middle of the string,
        // which drawTextAt relies on to centre each line.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The mask and holes are drawn into an offscreen layer so that CLEAR erases only the
        // mask's own pixels, not everything already drawn on the canvas.
        super.onDraw(canvas);
        // 关键步骤：开启离屏缓冲
        int sc = canvas.saveLayer(0, 0,
                canvas.getWidth(), canvas.getHeight(),
                null,
                Canvas.ALL_SAVE_FLAG);

        drawMask(canvas);       // 绘制蒙版
        drawHole(canvas, guideInfo.getFirstRect()); // 抠洞
        drawHole(canvas, guideInfo.getSecondRect()); // 抠洞
        // Compositing the layer back here leaves the holes see-through; anything drawn after this
        // point is not cut by the holes.
        canvas.restoreToCount(sc);// 恢复画布

        // The same bitmap is drawn at both image points, each used as a top-left corner.
        drawBitmapAt(canvas, guideInfo.getBitmap(), guideInfo.getFirstPoint());

        drawBitmapAt(canvas, guideInfo.getBitmap(), guideInfo.getThirdPoint());

        drawTextAt(canvas, guideInfo.getFirstText(), guideInfo.getSecondPoint());

        drawTextAt(canvas, guideInfo.getSecondText(), guideInfo.getFourthPoint());
    }

    private void drawMask(Canvas canvas) {
        canvas.drawRect(0, 0,
                canvas.getWidth(),
                canvas.getHeight(),
                maskPaint);
    }

    /**
     * A null rectangle means that step has no hole.
     */
    private void drawHole(Canvas canvas, Rect rect) {
        if (rect != null) {
            canvas.drawRect(rect, holePaint);
        }
    }

    private void drawBitmapAt(Canvas canvas, Bitmap bitmap, PointF point) {
        if (point != null) {
            canvas.drawBitmap(bitmap, point.x, point.y, bitmapPaint);
        }
    }

    private void drawTextAt(Canvas canvas, String text, PointF point) {
        if (point != null) {
            // Example: on a 1080px-wide canvas the text is centred at x = 540, whatever point.x
            // holds.
            int centerX = canvas.getWidth() / 2;
            canvas.drawText(text, centerX, point.y, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setGuideInfo(GuideInfo guideBox) {
        this.guideInfo = guideBox;
    }
}
