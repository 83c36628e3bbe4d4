/*
 * Closure that the around advice runs to call showCameraPermissionDialog, with the action at state
 * index 0, the permission list at index 1 and the join point at index 2.
 */
package com.galvevio.master.module.main.screen.main.person;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPersonView$PersonNavigationBar$1$1$AjcClosure1 extends AroundClosure {
    public MultiPagerItemPersonView$PersonNavigationBar$1$1$AjcClosure1(Object[] state_free) {
        super(state_free);
    }

    @Override
    public Object run(Object[] st) {
        Object ret = null;
        Object[] state = this.state;
        MultiPagerItemPersonView$PersonNavigationBar$1$1.showCameraPermissionDialog((MultiPagerItemPersonView$PersonNavigationBar$1$1)state[0],(List)state[1],(JoinPoint)state[2]);
        return ret;
    }
}
