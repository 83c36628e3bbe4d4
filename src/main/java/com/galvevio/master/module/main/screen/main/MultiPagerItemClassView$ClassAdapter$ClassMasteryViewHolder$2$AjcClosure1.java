/*
 * Wraps the close-button callback of a class mastery label as an around closure. Invoking run
 * executes onButtonCloseBody with the captured listener, bean and join point.
 */
package com.galvevio.master.module.main.screen.main;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure1 extends AroundClosure {
    public MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order must be listener, class bean, join point, or a cast fails; args is ignored
        // and null is returned.
        MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2.onButtonCloseBody((MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2) state[0], (ClassBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
