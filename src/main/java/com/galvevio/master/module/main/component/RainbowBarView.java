/*
 * Draws a horizontal bar split into colored segments whose widths are proportional to each model's
 * value. updateData stores the list, sets each model's fraction to its share of the total, and
 * requests a redraw. onDraw sends its body through SafeAspectJ's around advice using a closure,
 * and the closure runs onDrawBody, which lays segments out left to right with a 2 px gap between
 * neighbours. The view keeps the list it is given and writes fractions into those same model
 * objects.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RainbowBarView extends View {

    /**
     * value and color come from the caller; fraction is filled in by normalizeRatios and is 0
     * until then.
     */
    public static class RainbowBarModel {
        public float value;
        public float fraction;
        public int color;

        public RainbowBarModel(float value, int color) {
            this.value = value;
            this.color = color;
        }
    }

    private static JoinPoint.StaticPart onDrawJoinPoint = null;

    private Paint paint;
    private List<RainbowBarModel> models;

    static {
        initJoinPoints();
    }

    public RainbowBarView(Context context) {
        super(context);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RainbowBarView.java", RainbowBarView.class);
        onDrawJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDraw", "com.galvevio.master.module.main.component.RainbowBarView", "android.graphics.Canvas", "canvas", "", "void"), 59);
    }

    private void normalizeRatios(){
        if(models == null){
            return;
        }
        float totalAmount = 0;
        for (RainbowBarModel model : models){
            totalAmount += model.value;
        }
        // If the total is exactly zero, the fractions are left as they were, so models that were
        // never normalized keep fraction 0 and draw as empty rectangles.
        float result = Float.compare(totalAmount, 0);
        if(result == 0){
            return;
        }
        for (RainbowBarModel model : models){
            model.fraction = model.value / totalAmount;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // The slot order this, canvas, join point must match the indices that the closure
            // reads back.
            Object[] objArr = new Object[]{this, canvas, Factory.makeJP(onDrawJoinPoint, this, this, canvas)};
            SafeAspectJ.aspectOf().aroundJoinPoint(new RainbowBarView$OnDrawClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onDrawBody(RainbowBarView rainbowBarView, Canvas canvas, JoinPoint joinPoint) {
        rainbowBarView.superOnDraw(canvas);
        // Canvas size is read on every draw, so segments stretch to the current bounds and always
        // fill the full height.
        int maxWidth = canvas.getWidth();
        int maxHeight = canvas.getHeight();
        float x0 = 0;
        if(rainbowBarView.models != null){
            rainbowBarView.drawModels(canvas, rainbowBarView.models, x0, maxWidth, maxHeight);
        }
    }

    private void drawModels(Canvas canvas, List<RainbowBarModel> models, float x0, float maxWidth, float maxHeight){
        // Reserves 2 px for each gap between neighbours so that segments plus gaps fill the width.
        // With width 300 and fractions 0.25, 0.25 and 0.5, the usable width is 296, the segments
        // are 74, 74 and 148 wide, and they start at 0, 76 and 152.
        maxWidth -= (models.size() - 1) * 2;
        for (RainbowBarModel model : models){
            drawModel(canvas, model, x0, maxWidth, maxHeight);
            x0 += model.fraction * maxWidth + 2;
        }
    }

    private void drawModel(Canvas canvas, RainbowBarModel model, float x0, float maxWidth, float maxHeight){
        // The one paint is recolored for each segment, so each rectangle takes the color set just
        // before it is drawn.
        paint.setColor(model.color);
        canvas.drawRect(x0, 0, x0 + model.fraction * maxWidth, maxHeight, paint);
    }

    public void updateData(List<RainbowBarModel> models) {
        this.models = models;
        normalizeRatios();
        invalidate();
    }

    // Rethrows any throwable unchecked, so the woven call needs no throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private void superOnDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
