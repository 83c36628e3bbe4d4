/*
 * Draws one string that moves between an origin and a target state, linearly blending color, text
 * size and position by a ratio held in [0,1]. Each setter stores its value and calls invalidate,
 * so the next onDraw reflects it. onDraw, setOriginLocation and setTargetLocation pass through
 * SafeAspectJ's around advice: each builds a JoinPoint from a static part created when the class
 * loads, packs the view, its arguments and that join point into an array, and a matching closure
 * class unpacks the array to call the static body method. The bounds getters measure the text at
 * either end size with a separate paint.
 */
package com.galvevio.master.module.main.component;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TransformTextView extends View {

    private static final boolean DEBUG = false;

    /**
     * Set once by initStaticParts in the static initializer; every call to a wrapped method passes
     * the matching part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart originLocationPart = null;
    private static JoinPoint.StaticPart targetLocationPart = null;
    private static JoinPoint.StaticPart drawPart = null;

    /**
     * Stays null until setText is called; drawing skips null or empty text, but the bounds getters
     * do not.
     */
    private CharSequence text;
    /**
     * Progress from origin (0) to target (1); setRatio clamps it to that range so the blends never
     * overshoot either end.
     */
    private float ratio;
    /**
     * Origin and target positions give the left edge and the font's top line in view coordinates;
     * drawTransformText moves y down to the baseline before drawing.
     */
    private int originX;
    private int originY;
    private int targetX;
    private int targetY;
    private int originColor;
    private int targetColor;
    private int originSize;
    private int targetSize;

    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * Used only by the bounds getters, so the sizes they set never touch paint, whose size and
     * color drawTransformText resets on every draw.
     */
    private Paint measurePaint = new Paint();
    private Paint paint = new Paint();
    private Rect textBounds;

    static {
        // Must run before any instance exists, because every wrapped method hands these static
        // parts to Factory.makeJP.
        initStaticParts();
    }

    public TransformTextView(Context context)
    {
        super(context);

        paint.setAntiAlias(true);

        textBounds = new Rect();
    }

    // Join point descriptors for the methods wrapped by the SafeAspectJ around advice
    private static void initStaticParts()
    {
        Factory factory = new Factory("TransformTextView.java", TransformTextView.class);
        originLocationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOriginLocation",
                "com.galvevio.master.module.main.component.TransformTextView", "int:int", "x:y", "", "void"), 65);
        targetLocationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTargetLocation",
                "com.galvevio.master.module.main.component.TransformTextView", "int:int", "x:y", "", "void"), 71);
        drawPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDraw", "com.galvevio.master.module.main.component.TransformTextView",
                "android.graphics.Canvas", "canvas", "", "void"), 123);
    }

    static final void applyTargetLocation(TransformTextView view, int x, int y, JoinPoint point)
    {
        // Reached only through TargetLocationClosure; the join point argument is not read.
        view.targetX = x;
        view.targetY = y;

        view.invalidate();
    }

    public Rect getOriginBounds()
    {
        measurePaint.setTextSize(originSize);

        Rect rect = new Rect();
        CharSequence text = this.getText();

        // Requires text to be set, since it is dereferenced without a null check; the rect
        // reflects originSize, not what is currently drawn.
        measurePaint.getTextBounds(text.toString(), 0, text.length(), rect);

        return rect;
    }

    public int getOriginSize()
    {
        return originSize;
    }

    public int getOriginX()
    {
        return originX;
    }

    public int getOriginY()
    {
        return originY;
    }

    public Rect getTargetBounds()
    {
        // Same measurement as getOriginBounds but at targetSize, so the two rects can be compared
        // to plan the size change.
        measurePaint.setTextSize(targetSize);

        Rect rect = new Rect();
        CharSequence text = this.getText();

        measurePaint.getTextBounds(text.toString(), 0, text.length(), rect);

        return rect;
    }

    public int getTargetSize()
    {
        return targetSize;
    }

    public int getTargetX()
    {
        return targetX;
    }

    public int getTargetY()
    {
        return targetY;
    }

    public CharSequence getText()
    {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        try {
            // The closure carries this view, the canvas and the join point; the advice decides
            // whether and when run executes, and run calls drawTransformText.
            JoinPoint point = Factory.makeJP(drawPart, this, this, canvas);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, canvas, point};
            aspect.aroundJoinPoint(new TransformTextView$DrawClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable from the advice leave unchanged, checked ones included,
            // because its cast to the generic type is erased at runtime.
            throw rethrow(undeclared);
        }
    }

    public void setOriginColor(int originColor)
    {
        this.originColor = originColor;

        invalidate();
    }

    public void setOriginLocation(int x, int y) throws Throwable
    {
        // Unlike onDraw, this declares throws Throwable, so callers must handle whatever the
        // advice throws; x and y are boxed here and unboxed again by OriginLocationClosure.
        JoinPoint point = Factory.makeJP(originLocationPart, this, this, Conversions.intObject(x), Conversions.intObject(y));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, Conversions.intObject(x), Conversions.intObject(y), point};
        aspect.aroundJoinPoint(new TransformTextView$OriginLocationClosure(state).linkClosureAndJoinPoint(69648));
    }

    public void setOriginSize(int originSize)
    {
        this.originSize = originSize;

        invalidate();
    }

    public void setRatio(float ratio)
    {
        // Clamps to [0,1]: 1.5 becomes 1 and -0.2 becomes 0.
        this.ratio = Math.min(Math.max(ratio, 0f), 1f);

        invalidate();
    }

    public void setTargetColor(int targetTextColor)
    {
        this.targetColor = targetTextColor;

        invalidate();
    }

    public void setTargetLocation(int x, int y) throws Throwable
    {
        JoinPoint point = Factory.makeJP(targetLocationPart, this, this, Conversions.intObject(x), Conversions.intObject(y));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, Conversions.intObject(x), Conversions.intObject(y), point};
        aspect.aroundJoinPoint(new TransformTextView$TargetLocationClosure(state).linkClosureAndJoinPoint(69648));
    }

    public void setTargetSize(int targetSize)
    {
        this.targetSize = targetSize;

        invalidate();
    }

    public void setText(String text)
    {
        this.text = text;

        invalidate();
    }

    public void setTextColor(int textColor)
    {
        // Sets both ends to one color, so changing ratio no longer changes the color.
        this.originColor = this.targetColor = textColor;

        invalidate();
    }

    public void setTextSize(int size)
    {
        // Sets both ends to one size, so changing ratio no longer changes the size.
        this.originSize = this.targetSize = size;

        invalidate();
    }

    static final void applyOriginLocation(TransformTextView view, int x, int y, JoinPoint point)
    {
        view.originX = x;
        view.originY = y;

        view.invalidate();
    }

    // Interpolates color, size and position between origin and target by the current ratio
    static final void drawTransformText(TransformTextView view, Canvas canvas, JoinPoint point)
    {
        // Lets View draw its own content first; it goes through a private helper because a static
        // method cannot call super.
        view.superOnDraw(canvas);

        // Null or empty text draws nothing, though the superclass drawing above still happens.
        if (!TextUtils.isEmpty(view.text)) {
            // ArgbEvaluator blends each channel separately; ratio 0 yields originColor and ratio 1
            // yields targetColor.
            int textColor = (int) view.argbEvaluator.evaluate(view.ratio, view.originColor, view.targetColor);
            // The cast truncates: originSize 20, targetSize 40 and ratio 0.25 give 25, while ratio
            // 0.33 gives 26.6, drawn at 26.
            int textSize = (int) (view.originSize + (view.targetSize - view.originSize) * view.ratio);
            view.paint.setTextSize(textSize);
            view.paint.setColor(textColor);

            // Blended like the size but kept as float: originX 0, targetX 100 and ratio 0.5 give x
            // 50.
            float x = view.originX + (view.targetX - view.originX) * view.ratio;
            float y = view.originY + (view.targetY - view.originY) * view.ratio;

            view.paint.getTextBounds(view.text.toString(), 0, view.text.length(), view.textBounds);

            Paint.FontMetrics fontMetrics = view.paint.getFontMetrics();
            // FontMetrics.top is negative, above the baseline, so adding its absolute value moves
            // y from the text's top to the baseline that drawText expects.
            y += Math.abs(fontMetrics.top);

            CharSequence text = view.text;
            canvas.drawText(text, 0, text.length(), x, y, view.paint);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private void superOnDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }
}
