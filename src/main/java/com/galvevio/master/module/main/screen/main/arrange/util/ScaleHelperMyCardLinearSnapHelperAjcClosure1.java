/*
 * Around closure for the snap helper's findTargetSnapPosition. Its state holds {helper, layout
 * manager, boxed velocityX, boxed velocityY, join point}. It unboxes the velocities, calls
 * findTargetAdvice and boxes the int result, which the caller unboxes again.
 */
package com.galvevio.master.module.main.screen.main.arrange.util;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScaleHelperMyCardLinearSnapHelperAjcClosure1 extends AroundClosure {
    public ScaleHelperMyCardLinearSnapHelperAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ScaleHelper.MyCardLinearSnapHelper.findTargetAdvice((ScaleHelper.MyCardLinearSnapHelper)state[0],(RecyclerView.LayoutManager)state[1],Conversions.intValue(state[2]),Conversions.intValue(state[3]),(JoinPoint)state[4]));
    }
}
