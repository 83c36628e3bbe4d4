/*
 * Draws a ring with a filled circular segment whose top edge is an S-shaped wave. Two one-second
 * animators, played as a set, write the package-private rotation and morphFactor fields through
 * their listeners. onDraw passes each frame through the SafeAspectJ aspect to drawWaterDrop, which
 * reads those fields with percent and the colors.
 */
package com.galvevio.master.module.main.component;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 根据fill percent绘制水滴状效果
 * 填充百分比0.0～1.0，1.0为全满
 */
public class WaterDropView extends View {

    private static JoinPoint.StaticPart onDrawJoinPoint = null;

    /**
     * Written by the morph listener; 0.5 puts the wave's middle point halfway along the surface
     * chord, and 1.0 moves it to the right end.
     */
    float morphFactor = 0.5f;
    /**
     * Degrees, written by the rotation listener and applied to the whole canvas around its center.
     */
    float rotation = 0;

    private float percent = 0.8f;
    private int strokeWidth = 2;
    private int strokeColor = 0xFF78C7FA;
    private int fillColor = 0x6678C7FA;

    @SuppressWarnings("FieldCanBeLocal")
    private AnimatorSet animatorSet;

    private ValueAnimator rotateAnimator;
    private Paint paint = new Paint();

    static {
        initJoinPoints();
    }

    public WaterDropView(Context context) {
        super(context);

        paint.setAntiAlias(true);

        // Tilts from 0 to -10, back to 0, to +10 and back to 0 degrees over one second.
        rotateAnimator = ValueAnimator.ofFloat(0.0f, -10.0f, 0.0f, +10.0f, 0.0f);
        rotateAnimator.setDuration(1000);
        rotateAnimator.addUpdateListener(new WaterDropView$1(this));
        rotateAnimator.setInterpolator(new FastOutSlowInInterpolator());

        final ValueAnimator morphAnimator = ValueAnimator.ofFloat(0.5f, 1.0f, 0.5f, 1.0f, 0.5f);
        morphAnimator.setDuration(1000);
        morphAnimator.setInterpolator(new FastOutSlowInInterpolator());
        morphAnimator.addUpdateListener(new WaterDropView$2(this));

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(morphAnimator, rotateAnimator);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WaterDropView.java", WaterDropView.class);
        onDrawJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDraw", "com.galvevio.master.module.main.component.WaterDropView",
                        "android.graphics.Canvas", "canvas", "", "void"), 93);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDrawJoinPoint, this, this, canvas);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new WaterDropView$AjcClosure1(new Object[]{this, canvas, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    final void drawWaterDrop(Canvas canvas, JoinPoint joinPoint) {
        super.onDraw(canvas);

        int cWidth = canvas.getWidth();
        int cHeight = canvas.getHeight();

        // Half the stroke is subtracted because a stroke is centered on its path; a 100x100 canvas
        // with width 2 gives radius 49 at center (50, 50).
        float circleRadius = ((float) Math.min(cWidth, cHeight)) / 2 - ((float) strokeWidth) / 2;
        float circleCenterX = ((float) cWidth) / 2;
        float circleCenterY = ((float) cHeight) / 2;

        // rotate
        canvas.rotate(rotation, circleCenterX, circleCenterY);

        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, paint);

        if (Float.compare(percent, 0.0f) == 0)
            return;

        // 填充的扇形的夹角
        float fanSectionAngle = 360 * percent;

        double fanSectionAngleComplementaryFor2 = fanSectionAngle / 2;

        float H = circleRadius;

        // Half the sector angle in radians, measured from straight down; percent 0.8 gives 288
        // degrees, half 144.
        double _theta = Math.PI * fanSectionAngleComplementaryFor2 / 180;

        // Left surface point: with radius 49 and 144 degrees, sin is about 0.588 and cos about
        // -0.809, giving (21.2, 10.4); the mirrored right point is (78.8, 10.4).
        float _x = (float) (circleCenterX - H * Math.sin(_theta));
        float _y = (float) (circleCenterY + H * Math.cos(_theta));

        float _xx = (float) (circleCenterX + H * Math.sin(_theta));
        float _yy = _y;

        // Because _yy equals _y, this point lies on the chord at fraction morphFactor from left to
        // right; 0.5 gives (50, 10.4).
        float _xxxx = _x + morphFactor * (_xx - _x);
        float _yyyy = _y + morphFactor * (_yy - _y);

        Path path = new Path();

        // The arc starts at 180*(0.5-0.8) = -54 degrees, exactly (_xx, _yy), and sweeps 288
        // degrees clockwise through the bottom to end at (_x, _y).
        path.addArc(
                new RectF(
                        circleCenterX - circleRadius,
                        circleCenterY - circleRadius,
                        circleCenterX + circleRadius,
                        circleCenterY + circleRadius
                ),
                180 * (0.5F - percent),
                fanSectionAngle
        );
        // Two quads close the top back to the arc start: the first control lies r/6*morph below
        // the chord, the second r/6*(1-morph) above, so at morph 0.5 both are about 4.1 off.
        path.quadTo((_x + _xxxx) / 2, _y + circleRadius / 6 * morphFactor, _xxxx, _yyyy);
        path.quadTo((_xxxx + _xx) / 2, (_y + _yyyy) / 2 - circleRadius / 6 * (1 - morphFactor), _xx, _yy);

        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    public void setColor(int strokeColor, int fillColor) {
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.invalidate();
    }

    public void setPercent(float percent) {
        this.percent = percent;
        this.invalidate();
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
