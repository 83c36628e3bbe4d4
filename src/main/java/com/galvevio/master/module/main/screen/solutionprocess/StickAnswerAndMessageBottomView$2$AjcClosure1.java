/*
 * Closure that the aspect's around advice proceeds into; it unpacks the state array built in
 * onClick, in the order listener, view, join point, and calls the popup toggle.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StickAnswerAndMessageBottomView$2$AjcClosure1 extends AroundClosure {
    public StickAnswerAndMessageBottomView$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StickAnswerAndMessageBottomView$2.toggleMessagePopup((StickAnswerAndMessageBottomView$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
