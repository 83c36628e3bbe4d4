/*
 * ViewPager whose height is set to its tallest current child. onMeasure builds an AspectJ join
 * point and a closure and passes both to SafeAspectJ's around handler. When the handler proceeds,
 * the closure calls measureChildrenToTallest, which measures every child and then measures the
 * pager with an exact height.
 */
package com.galvevio.base.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * ViewPager whose height is that of its tallest child.
 */
public class WrapContentHeightViewPager extends ViewPager {

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static JoinPoint.StaticPart measureStaticPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
                "WrapContentHeightViewPager.java",
                WrapContentHeightViewPager.class);
        // Describes onMeasure for the join points created on each call. The static part is built
        // once in the static block.
        measureStaticPart = factory.makeSJP("method-execution", factory
                .makeMethodSig("4", "onMeasure",
                        "com.galvevio.base.component.WrapContentHeightViewPager",
                        "int:int", "widthMeasureSpec:heightMeasureSpec",
                        "", "void"), 38);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            JoinPoint joinPoint = Factory.makeJP(measureStaticPart, this, this, Conversions
                    .intObject(widthMeasureSpec), Conversions
                    .intObject(heightMeasureSpec));
            WrapContentHeightViewPager$AjcClosure1 aC1 = new WrapContentHeightViewPager$AjcClosure1(new Object[] { this, Conversions
                    .intObject(widthMeasureSpec), Conversions
                    .intObject(heightMeasureSpec), joinPoint });
            SafeAspectJ.aspectOf().aroundJoinPoint(aC1.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Passes on whatever the advice threw, without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * The parent's height spec is not consulted. Each child is measured at the given width with
     * unlimited height, and the largest result wins. For example, children of 120, 200 and 80 give
     * a height of exactly 200. With no children, the height is exactly 0.
     */
    static final void measureChildrenToTallest(WrapContentHeightViewPager viewPager, int widthMeasureSpec,
                                               int heightMeasureSpec, JoinPoint joinPoint) {
        int tallest = 0;
        for( int i = 0; i < viewPager.getChildCount(); i++ ) {
            View view = viewPager.getChildAt( i );
            view.measure( widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) );
            final int h = view.getMeasuredHeight();
            if( h > tallest )
                tallest = h;
        }
        viewPager.superOnMeasure( widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                tallest, MeasureSpec.EXACTLY ) );
    }

    /**
     * The unchecked cast to T lets any Throwable leave unwrapped through a method that declares
     * none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static body reach ViewPager's own onMeasure.
     */
    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
