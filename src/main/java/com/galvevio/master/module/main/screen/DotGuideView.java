/*
 * Draws a filled, anti-aliased circle whose color starts as red and can be changed through
 * setColor. onDraw does not draw by itself. It wraps the view, the canvas and a join point in
 * DotGuideView$AjcClosure1 and passes that to SafeAspectJ's around advice, and drawDot runs when
 * the advice proceeds into the closure. The static join point is built in the static initializer,
 * so it exists before any draw.
 */
package com.galvevio.master.module.main.screen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DotGuideView extends View {

    private static JoinPoint.StaticPart onDrawStaticPart = null;

    private int color;
    private Paint paint;

    static {
        initJoinPoints();
    }

    public DotGuideView(Context context) {
        super(context);
        this.color = Color.parseColor("#FF4444");
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
    }

    // Static join point describing onDraw for the woven SafeAspectJ advice
    private static void initJoinPoints() {
        Factory factory;
        onDrawStaticPart = (factory = new Factory("DotGuideView.java", DotGuideView.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("4", "onDraw", "com.galvevio.master.module.main.screen.DotGuideView",
                "android.graphics.Canvas", "canvas", "", "void"), 27);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            JoinPoint point = Factory.makeJP(onDrawStaticPart, this, this, canvas);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, canvas, point};
            aspect.aroundJoinPoint(new DotGuideView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets any throwable, checked ones included, leave onDraw unwrapped even
            // though onDraw declares none.
            throw rethrow(thrown);
        }
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    static final void drawDot(DotGuideView view, Canvas canvas, JoinPoint point) {
        view.superOnDraw(canvas);
        // The values are integer halves: a canvas 41 px wide in a view 40 px high gives center
        // (20, 20) and radius 20.
        canvas.drawCircle(canvas.getWidth()/2, view.getHeight()/2, canvas.getWidth()/2, view.paint);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static drawDot run View.onDraw on this instance, because super cannot be used
     * inside a static method.
     */
    private void superOnDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
