/*
 * An AspectJ around closure: when the advice proceeds, it takes the bar and its join point out of
 * its state array, runs the bar's initViews body and returns null.
 */
package com.galvevio.master.module.main.screen.scan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadDataConditionActionBar$AjcClosure1 extends AroundClosure {
    public UploadDataConditionActionBar$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        UploadDataConditionActionBar.initViewsBody((UploadDataConditionActionBar) state[0], (JoinPoint) state[1]);
        return null;
    }
}
