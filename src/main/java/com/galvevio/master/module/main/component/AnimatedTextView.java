/*
 * Draws one line of text whose color, size and position are blended between an origin state and a
 * target state by a ratio clamped to [0, 1]. Callers set both endpoints through the setters and
 * then move setRatio. Each setter invalidates, so onDraw recomputes the blend from the stored
 * fields. getOriginTextBounds and getTargetTextBounds measure the current text at each endpoint
 * size using a second paint, so measuring never changes the drawing paint.
 */
package com.galvevio.master.module.main.component;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

public class AnimatedTextView extends View {
    /**
     * Blends each ARGB channel, alpha included, so at ratio 0.5 every channel is the average of
     * the two colors.
     */
    private ArgbEvaluator colorEvaluator = new ArgbEvaluator();

    /**
     * Kept apart from drawPaint so the bounds queries can change its text size without affecting
     * the next draw.
     */
    private Paint measurePaint = new Paint();
    private Paint drawPaint = new Paint();

    private CharSequence text;

    private int originSize;
    private int targetSize;
    private int originX;
    private int originY;
    private int targetX;
    private int targetY;
    private int originColor;
    private int targetColor;

    /**
     * Allocated once in the constructor and refilled on each draw, so drawing does not allocate a
     * Rect per frame.
     */
    private Rect textBounds;
    private float ratio;

    public AnimatedTextView(Context context) {
        super(context);
        drawPaint.setAntiAlias(true);
        textBounds = new Rect();
    }

    /**
     * 设置起始颜色
     */
    public void setOriginColor(int color) {
        originColor = color;
        invalidate();
    }

    /**
     * 设置起始字体大小
     */
    public void setOriginSize(int size) {
        originSize = size;
        invalidate();
    }

    /**
     * 设置目标颜色
     */
    public void setTargetColor(int color) {
        targetColor = color;
        invalidate();
    }

    /**
     * 设置目标字体大小
     */
    public void setTargetSize(int size) {
        targetSize = size;
        invalidate();
    }

    /**
     * 设置起始位置
     */
    public void setOriginLocation(int x, int y) {
        originX = x;
        originY = y;
        invalidate();
    }

    /**
     * 设置目标位置
     */
    public void setTargetLocation(int x, int y) {
        targetX = x;
        targetY = y;
        invalidate();
    }

    /**
     * 设置比例
     *
     * @param ratio 小数形式，0 表示起始点，1表示终止点
     */
    public void setRatio(float ratio) {
        // Clamping keeps the blend between the endpoints: 1.4 becomes 1 and -0.2 becomes 0.
        this.ratio = Math.min(Math.max(ratio, 0), 1);
        invalidate();
    }

    /**
     * 获取终止点给定字体大小时的文字范围
     */
    public Rect getTargetTextBounds() {
        // Precondition: setText must have been called, because text is dereferenced directly. The
        // bounds are relative to a baseline at the origin, so top is usually negative.
        measurePaint.setTextSize(this.targetSize);
        Rect bounds = new Rect();
        CharSequence text = this.getText();
        measurePaint.getTextBounds(text.toString(), 0, text.length(), bounds);
        return bounds;
    }

    /**
     * 获取起始点给定字体大小时的文字范围
     */
    public Rect getOriginTextBounds() {
        // Returns a new Rect on each call, so callers can keep it.
        measurePaint.setTextSize(this.originSize);
        Rect bounds = new Rect();
        CharSequence text = this.getText();
        measurePaint.getTextBounds(text.toString(), 0, text.length(), bounds);
        return bounds;
    }

    public int getOriginX() {
        return originX;
    }

    public int getOriginY() {
        return originY;
    }

    public int getTargetX() {
        return targetX;
    }

    public int getTargetY() {
        return targetY;
    }

    public int getOriginSize() {
        return originSize;
    }

    public int getTargetSize() {
        return targetSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // TextUtils.isEmpty treats both null and "" as empty, so neither case draws anything.
        if (!TextUtils.isEmpty(text)) {
            // 1.获取当前颜色
            int color = (int) colorEvaluator.evaluate(ratio, originColor, targetColor);

            // 2.当前字体大小
            int textSize = (int) (originSize + (targetSize - originSize) * ratio);
            // The cast truncates the size: origin 12, target 20 and ratio 0.3 give 14.4, which
            // draws at 14.
            drawPaint.setTextSize(textSize);
            drawPaint.setColor(color);

            // 3.测量文字宽度
            float startX = originX + (targetX - originX) * ratio;
            // Linear blend of position: origin (0, 100), target (200, 0) and ratio 0.25 give (50,
            // 75).
            float startY = originY + (targetY - originY) * ratio;
            drawPaint.getTextBounds(text.toString(), 0, text.length(), textBounds);
            // Treats the blended y as the top of the text. Adding |fontMetrics.top| pushes the
            // baseline down, so the glyphs hang below y instead of sitting on it.
            startY += Math.abs(drawPaint.getFontMetrics().top);

            // x is the left edge of the text, because the paint keeps its default LEFT alignment.
            canvas.drawText(text, 0, text.length(), startX, startY, drawPaint);
        }
    }

    /**
     * 获取文字
     */
    public CharSequence getText() {
        return text;
    }

    /**
     * 设置字体大小
     */
    public void setTextSize(int textSize) {
        // Setting both endpoints to the same size keeps the size fixed whatever the ratio.
        this.targetSize = textSize;
        this.originSize = textSize;
        invalidate();
    }

    public void setText(String text) {
        // Only String input is accepted, and the new text shows on the next draw.
        this.text = text;
        invalidate();
    }

    public void setTextColor(int textColor) {
        // Setting both endpoints to the same color keeps the color fixed whatever the ratio.
        this.targetColor = textColor;
        this.originColor = textColor;
        invalidate();
    }
}
