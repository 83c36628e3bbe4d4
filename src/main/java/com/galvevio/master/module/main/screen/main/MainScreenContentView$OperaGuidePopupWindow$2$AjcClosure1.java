/*
 * Carries a click on the guide popup's content into SafeAspectJ around advice, together with the
 * clicked view.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainScreenContentView$OperaGuidePopupWindow$2$AjcClosure1 extends AroundClosure {
    public MainScreenContentView$OperaGuidePopupWindow$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots follow onClick's array: listener, clicked view, join point.
        MainScreenContentView$OperaGuidePopupWindow$2.onClickBody((MainScreenContentView$OperaGuidePopupWindow$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
