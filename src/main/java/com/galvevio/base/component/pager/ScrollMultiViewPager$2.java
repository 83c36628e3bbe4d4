/*
 * Page-change listener that the pager adds to its ViewPager. Each of the three callbacks builds a
 * join point from its static part, packs itself, the boxed arguments and the join point into its
 * own closure, and runs it through SafeAspectJ's around advice. The closure then calls a static
 * advice method holding the real body. Selection updates item lifecycles and the bar highlight
 * before the outer listener hears of it, while scrolling and state changes are only forwarded.
 * Each state array's order must match the indices its closure reads.
 */
package com.galvevio.base.component.pager;

import androidx.viewpager.widget.ViewPager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ScrollMultiViewPager$2
        implements ViewPager.OnPageChangeListener
{
    private static final JoinPoint.StaticPart onPageScrolledPoint;
    private static final JoinPoint.StaticPart onPageSelectedPoint;
    private static final JoinPoint.StaticPart onPageScrollStateChangedPoint;
    final ScrollMultiViewPager pager;
    /**
     * The item most recently selected through this listener, or item 0 once setPagerItems has
     * marked it selected. It starts null, so a selection before setPagerItems calls no onLeave.
     */
    MultiPagerItem selectedItem;

    static
    {
        Factory factory = new Factory("ScrollMultiViewPager.java", ScrollMultiViewPager$2.class);
        onPageScrolledPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageScrolled", "com.galvevio.base.component.pager.ScrollMultiViewPager$2", "int:float:int", "position:positionOffset:positionOffsetPixels", "", "void")
                ,97);
        onPageSelectedPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageSelected", "com.galvevio.base.component.pager.ScrollMultiViewPager$2", "int", "position", "", "void")
                ,104);
        onPageScrollStateChangedPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageScrollStateChanged", "com.galvevio.base.component.pager.ScrollMultiViewPager$2", "int", "state", "", "void")
                ,117);
    }

    ScrollMultiViewPager$2(ScrollMultiViewPager pager) {
        this.pager = pager;
    }

    /**
     * For example, moving from page 1 to page 2 calls onLeave on item 1 and onSelected on item 2,
     * highlights tab 2, and then reports onPageSelected(2) outward. The index must be valid for
     * pagerItems, or get throws IndexOutOfBoundsException.
     */
    static final void onPageSelectedAdvice(ScrollMultiViewPager$2 listener, int index, JoinPoint joinPoint)
            throws Throwable
    {
        if (listener.selectedItem != null) {
            listener.selectedItem.onLeave();
        }
        // Replaced before onSelected, so the next selection calls onLeave on this item.
        listener.selectedItem = listener.pager.pagerItems.get(index);
        listener.selectedItem.onSelected();
        listener.pager.bottomBar.selectTabAtPosition(index);
        if (listener.pager.pageChangeListener != null) {
            listener.pager.pageChangeListener.onPageSelected(index);
        }
    }

    static final void onPageScrolledAdvice(ScrollMultiViewPager$2 listener, int position, float positionOffset, int positionOffsetPixels, JoinPoint joinPoint)
    {
        // Pure forwarding; nothing happens without an outer listener.
        if (listener.pager.pageChangeListener != null) {
            listener.pager.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    static final void onPageScrollStateAdvice(ScrollMultiViewPager$2 listener, int state, JoinPoint joinPoint)
    {
        if (listener.pager.pageChangeListener != null) {
            listener.pager.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(onPageScrollStateChangedPoint, this, this,
                    Conversions.intObject(state));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Listener at 0, boxed state at 1 and join point at 2, as
            // ScrollMultiViewPager$2$AjcClosure5 expects.
            Object[]  closureState = {this,
                    Conversions.intObject(state), joinPoint};
            aspect.aroundJoinPoint(new ScrollMultiViewPager$2$AjcClosure5(closureState)
                    .linkClosureAndJoinPoint(69648));
            return;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        try
        {
            // The three callback arguments go into the join point as one boxed Object array.
            JoinPoint joinPoint = Factory.makeJP(onPageScrolledPoint, this, this, new Object[]
                    { Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels) });

            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Indices 1 to 3 hold position, offset and pixel offset in the order
            // ScrollMultiViewPager$2$AjcClosure1 unboxes them.
            Object[] closureState = { this, Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels), joinPoint };

            aspect.aroundJoinPoint(new ScrollMultiViewPager$2$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
            return;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPageSelected(int position)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(onPageSelectedPoint, this, this, Conversions.intObject(position));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = { this, Conversions.intObject(position), joinPoint };

            // The state order (listener, boxed position, join point) matches
            // ScrollMultiViewPager$2$AjcClosure3.
            aspect.aroundJoinPoint(new ScrollMultiViewPager$2$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
            return;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Throws the Throwable unchanged through an erased cast, so the callbacks need no throws
        // clause.
        throw (T) thrown;
    }
}
