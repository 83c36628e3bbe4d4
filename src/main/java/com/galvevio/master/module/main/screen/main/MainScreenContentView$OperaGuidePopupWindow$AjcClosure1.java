/*
 * Lets SafeAspectJ around advice run the guide popup's layout-building body, which the popup's
 * initComponent invokes.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainScreenContentView$OperaGuidePopupWindow$AjcClosure1 extends AroundClosure {
    public MainScreenContentView$OperaGuidePopupWindow$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the popup whose views the body creates, and slot 1 the join point.
        MainScreenContentView.OperaGuidePopupWindow.buildLayout((MainScreenContentView.OperaGuidePopupWindow) state[0], (JoinPoint) state[1]);
        return null;
    }
}
