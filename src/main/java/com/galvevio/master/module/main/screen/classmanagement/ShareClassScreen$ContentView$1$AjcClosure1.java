/*
 * When the around advice proceeds, run performs the invite button's click body by calling
 * sendShareMessage with the listener, clicked view and join point from state slots 0 to 2, then
 * returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareClassScreen$ContentView$1$AjcClosure1 extends AroundClosure {
    public ShareClassScreen$ContentView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareClassScreen$ContentView$1.sendShareMessage((ShareClassScreen$ContentView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
