/*
 * Lets SafeAspectJ around advice run the guide popup's dismiss body with the listener captured
 * when the closure was built.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainScreenContentView$OperaGuidePopupWindow$1$AjcClosure1 extends AroundClosure {
    public MainScreenContentView$OperaGuidePopupWindow$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the dismiss listener and slot 1 its join point.
        MainScreenContentView$OperaGuidePopupWindow$1.onDismissBody((MainScreenContentView$OperaGuidePopupWindow$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
