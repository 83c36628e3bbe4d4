/*
 * Closure given to the around advice for SettingInfoScreenContentView.initViews; when the advice
 * proceeds, it takes the view and join point from its captured state and calls the static body.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven initViews body.
public class SettingInfoScreenContentView$AjcClosure1 extends AroundClosure {
    public SettingInfoScreenContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The view is at index 0 and the join point at index 1; run ignores its own args parameter
        // and reads only the captured state.
        SettingInfoScreenContentView.initViews((SettingInfoScreenContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
