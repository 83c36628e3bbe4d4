/*
 * Image view that clips everything it draws to a rounded rectangle by compositing its normal
 * drawing into a mask layer. onLayout keeps bounds equal to the view's size, and draw uses those
 * bounds for both the mask layer and the image layer.
 */
package com.sybelio.library.teacher_base_library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    private final RectF bounds = new RectF();
    private final Paint imagePaint;
    private final Paint maskPaint;
    // 圆角半径
    private float radius = 90f;

    public RoundImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        imagePaint = new Paint();
        maskPaint = new Paint();
        initPaints();
    }

    public RoundImageView(final Context context) {
        super(context);
        imagePaint = new Paint();
        maskPaint = new Paint();
        initPaints();
    }

    private void initPaints() {
        imagePaint.setAntiAlias(true);
        imagePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        imagePaint.setFilterBitmap(true);

        maskPaint.setAntiAlias(true);
        maskPaint.setColor(0xFFFFFFFF);
        maskPaint.setFilterBitmap(true);

        // The default radius of 90 is treated as dp and converted to pixels, for example 180 px at
        // density 2.
        final float density = getResources().getDisplayMetrics().density;
        radius = radius * density;
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        // The outer layer receives the opaque white rounded rectangle that acts as the mask.
        canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);

        // 在离屏图层上画出圆角矩形作为遮罩
        canvas.drawRoundRect(bounds, radius, radius, maskPaint);

        // The inner layer is composited back using imagePaint's SRC_IN mode, so only the image
        // pixels that lie over the mask survive.
        canvas.saveLayer(bounds, imagePaint, Canvas.ALL_SAVE_FLAG);

        // 图片内容以 SRC_IN 方式合成到圆角遮罩内
        super.draw(canvas);

        // The inner restore must come first because it merges the image into the mask; the second
        // restore then puts the result onto the view's canvas.
        canvas.restore();
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        final int w = getWidth();
        final int h = getHeight();
        bounds.set(0, 0, w, h);
    }

    /**
     * Takes the radius in pixels, without the density scaling applied to the default, and redraws.
     */
    public void setRectAdius(float dd) {
        radius = dd;
        invalidate();
    }
}
