/*
 * Wraps the head-click callback of a class mastery row as an AspectJ around closure. Invoking run
 * executes onHeadClickBody with the arguments captured when the closure was built.
 */
package com.galvevio.master.module.main.screen.main;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure5 extends AroundClosure {
    public MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State is read in the order the listener filled it: listener, class bean, join point. The
        // args parameter is ignored, and null is returned because the body is void.
        MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1.onHeadClickBody((MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$1) state[0], (ClassBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
