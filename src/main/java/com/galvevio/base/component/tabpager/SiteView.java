/*
 * Draws a filled bar that is one Nth of the view's width, marks the current tab of N, and slides
 * with the scroll offset. Callers set the count with setTotalCount and the position with scrolled,
 * and each of these invalidates the view so it repaints. onDraw does not draw by itself: it hands
 * its work to the aspect, and the static drawIndicator, reached through SiteView$DrawClosure, does
 * the drawing.
 */
package com.galvevio.base.component.tabpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SiteView extends View {
    private Paint paint;
    private int totalCount = 0;
    private int currentIndex = 0;
    private float offset = 0;

    public SiteView(Context context) {
        super(context);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xFF3A9AFF);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(drawJoinPoint, this, this, canvas);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order matters: SiteView$DrawClosure reads index 0 as the view, 1 as the canvas and 2
            // as the join point.
            Object[] args = {this, canvas, joinPoint};
            // The drawing runs inside the around advice of the logging aspect
            aspect.aroundJoinPoint(new SiteView$DrawClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Set by the static block below when the class initializes, so it is ready before any instance
     * can draw.
     */
    private static JoinPoint.StaticPart drawJoinPoint;

    static {
        createJoinPoints();
    }

    private static void createJoinPoints() {
        Factory factory = new Factory("SiteView.java", SiteView.class);
        drawJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDraw", "com.galvevio.base.component.tabpager.SiteView", "android.graphics.Canvas", "canvas", "", "void"), 37);
    }

    final static void drawIndicator(SiteView view, Canvas canvas, JoinPoint joinPoint) {

        view.superOnDraw(canvas);
        // With no tabs the unit width would be infinite, so only the background from super.onDraw
        // is drawn.
        if (view.totalCount == 0) return;
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float unitLen = width / ((float) view.totalCount);
        // The left edge is (currentIndex + offset) * unitLen and the right edge is one unit
        // further. For example, width 400 with 4 tabs, index 1 and offset 0.5 gives unitLen 100
        // and a full-height bar from 150 to 250.
        canvas.drawRect(unitLen * view.currentIndex + view.offset * unitLen, 0,
                unitLen * view.currentIndex + unitLen + view.offset * unitLen, height,
                view.paint);
    }

    /**
     * For example, scrolled(1, 0.5f) moves the bar halfway between the second and third slots.
     */
    public void scrolled(int currentIndex, float offset) {
        this.currentIndex = currentIndex;
        this.offset = offset;
        invalidate();
    }

    public void setCurrentIndex(int currentIndex) {

    }

    public void setTotalCount(int totalCount) {

        this.totalCount = totalCount;
        invalidate();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * drawIndicator is static and cannot call super, so this instance helper exposes View.onDraw
     * to it.
     */
    private void superOnDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
