/*
 * An AspectJ around closure for CenterView: when the advice proceeds, it takes the view and its
 * join point out of the state array, runs initComponentBody and returns null.
 */
package com.galvevio.master.module.main.screen.scan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadDataConditionActionBar$CenterView$AjcClosure1 extends AroundClosure {
    public UploadDataConditionActionBar$CenterView$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        UploadDataConditionActionBar.CenterView.initComponentBody((UploadDataConditionActionBar.CenterView) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
