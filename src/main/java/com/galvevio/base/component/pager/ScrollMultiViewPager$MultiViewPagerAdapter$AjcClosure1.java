/*
 * Around closure for getItemPosition. run passes the adapter, the page object and the join point
 * to getItemPositionAdvice, then boxes the int result. It must box because aroundJoinPoint returns
 * an Object, which the caller unboxes.
 */
package com.galvevio.base.component.pager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrollMultiViewPager$MultiViewPagerAdapter$AjcClosure1 extends AroundClosure {
    public ScrollMultiViewPager$MultiViewPagerAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] world = this.state;
        {
            int ret = ScrollMultiViewPager.MultiViewPagerAdapter.getItemPositionAdvice(
                    (ScrollMultiViewPager.MultiViewPagerAdapter) world[0],
                    world[1]
                    ,
                    (JoinPoint) world[2]);
            return Conversions.intObject(ret);
        }
    }
}
