/*
 * Builds rounded GradientDrawables for buttons and corners. The circle-button factory does not
 * build the drawable itself. It packs its arguments into a join point and a closure and hands them
 * to the SafeAspectJ around advice, which reaches aroundCircleButtonDrawable through
 * DrawableUtil$AjcClosure1. The corner factory builds its drawable directly.
 */
package com.galvevio.master.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DrawableUtil {

    /**
     * Set once in the static block, so it exists before any getCircleButtonDrawable call builds a
     * join point from it.
     */
    private static JoinPoint.StaticPart circleButtonStaticPart = null;

    static
    {
        initJoinPoints();
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("DrawableUtil.java", DrawableUtil.class);
        circleButtonStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getCircleButtonDrawable", "com.galvevio.master.utils.DrawableUtil",
                        "int:int:float", "normalColor:pressedColor:radius", "", "android.graphics.drawable.Drawable"), 26);
    }

    /**
     * 获取圆形button配色Drawable
     */
    public static Drawable getCircleButtonDrawable(int normalColor, int pressedColor, float radius) throws Throwable
    {
        // Runs the body through the SafeAspectJ around advice
        JoinPoint joinPoint = Factory.makeJP(circleButtonStaticPart, null, null,
                new Object[]{Conversions.intObject(normalColor), Conversions.intObject(pressedColor), Conversions.floatObject(radius)});
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // The order and boxing here must match the unboxing in DrawableUtil$AjcClosure1.run;
        // changing one side without the other breaks the call.
        Object[] closureState = {Conversions.intObject(normalColor), Conversions.intObject(pressedColor), Conversions.floatObject(radius), joinPoint};
        return (Drawable) aspect.aroundJoinPoint(new DrawableUtil$AjcClosure1(closureState).linkClosureAndJoinPoint(65536));
    }

    /**
     * 获取圆角Drawable
     */
    public static Drawable getCircleCornerDrawable(int color, int radiusSize)
    {
        // The int radius is widened to a float in pixels, and the color fills the whole shape.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(radiusSize);
        return gradientDrawable;
    }

    /**
     * The pressed state is added first because StateListDrawable uses the first entry that
     * matches. The second entry's negated state matches any unpressed view. Both shapes share the
     * same radius in pixels.
     */
    static final Drawable aroundCircleButtonDrawable(int normalColor, int pressedColor, float radius, JoinPoint joinPoint)
    {
        GradientDrawable pressedDrawable = new GradientDrawable();
        pressedDrawable.setColor(pressedColor);
        pressedDrawable.setCornerRadius(radius);
        GradientDrawable normalDrawable = new GradientDrawable();
        normalDrawable.setColor(normalColor);
        normalDrawable.setCornerRadius(radius);
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
        return stateListDrawable;
    }

}
