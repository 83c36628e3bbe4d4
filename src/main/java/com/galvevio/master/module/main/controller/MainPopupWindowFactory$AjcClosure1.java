/*
 * Wraps the popup-window lookup as an AspectJ around closure, so the advice can proceed into
 * MainPopupWindowFactory.provideSolutionProcessRecordingPopupWindow.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainPopupWindowFactory$AjcClosure1 extends AroundClosure {
    public MainPopupWindowFactory$AjcClosure1(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] obj) throws Throwable {
        // state[0] is the factory and state[1] the join point, in the order
        // getSolutionProcessRecordingPopupWindow packs them.
        Object[] objArr = this.state;
        return MainPopupWindowFactory.provideSolutionProcessRecordingPopupWindow((MainPopupWindowFactory) objArr[0], (JoinPoint) objArr[1]);
    }
}
