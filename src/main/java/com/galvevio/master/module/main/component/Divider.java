/*
 * A view that fills a screen-sized rectangle with one anti-aliased color, white until setColor
 * changes it. onDraw does no drawing itself: it routes through SafeAspectJ's around advice, and
 * DividerClosure1 then calls drawBounds with the canvas. The rectangle is fixed in init from the
 * screen width and height, so the view's own bounds clip what shows.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.galvevio.base.util.ScreenUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class Divider extends View {

    private static JoinPoint.StaticPart onDrawStaticPart = null;

    /**
     * Fill color for the rectangle, changed only through setColor.
     */
    private Paint paint;

    /**
     * Computed once in init from the screen size and not updated when the view's size changes.
     */
    private RectF bounds;

    static {
        initStaticParts();
    }

    public Divider(Context context) {
        super(context);
        init();
    }

    // Join point descriptor for onDraw, routed through SafeAspectJ
    private static void initStaticParts() {
        Factory factory = new Factory("Divider.java", Divider.class);
        onDrawStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDraw", "com.galvevio.master.module.main.component.Divider",
                "android.graphics.Canvas", "canvas", "", "void"), 36);
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);


        bounds = new RectF(0, 0, ScreenUtil.getScreenW(getContext()) ,ScreenUtil.getScreenH(getContext()));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // The canvas goes both into the join point and into index 1 of the closure state,
            // where DividerClosure1 reads it.
            JoinPoint joinPoint = Factory.makeJP(onDrawStaticPart, this, this, canvas);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, canvas, joinPoint};
            aspect.aroundJoinPoint(new DividerClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice is passed on unchanged, which lets this override keep
            // onDraw's signature with no throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * postInvalidate schedules a redraw and can be called from any thread.
     */
    public void setColor(int color) {
        paint.setColor(color);
        postInvalidate();
    }

    static final void drawBounds(Divider divider, Canvas canvas, JoinPoint joinPoint) {
        // Draws the whole screen-sized rect; the canvas clips it to this view's area.
        canvas.drawRect(divider.bounds, divider.paint);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
