/*
 * When the around advice proceeds, run fills the share screen's content view by calling
 * inflateLayout with the view and join point from state slots 0 and 1; it returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareClassScreen$ContentView$AjcClosure1 extends AroundClosure {
    public ShareClassScreen$ContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareClassScreen.ContentView.inflateLayout((ShareClassScreen.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
