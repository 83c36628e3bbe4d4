/*
 * Closure handed to the SafeAspectJ around advice for a row click; run reads the listener, the
 * clicked View and the join point from state slots 0 to 2, calls onClickBody, and returns null
 * because the body is void.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenSelectClassItemView$CommonClassItemView$1$AjcClosure1 extends AroundClosure {
    public PublishScreenSelectClassItemView$CommonClassItemView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishScreenSelectClassItemView$CommonClassItemView$1.onClickBody((PublishScreenSelectClassItemView$CommonClassItemView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
