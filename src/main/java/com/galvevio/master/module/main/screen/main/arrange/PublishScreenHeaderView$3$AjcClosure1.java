/*
 * Closure for the answer-publish-time click: run casts state[0..2] to the listener, the View and
 * the JoinPoint as packed by PublishScreenHeaderView$3.onClick, calls notifyPublishAnswerTimeClick
 * and returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenHeaderView$3$AjcClosure1 extends AroundClosure { 
    public PublishScreenHeaderView$3$AjcClosure1(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishScreenHeaderView$3.notifyPublishAnswerTimeClick((PublishScreenHeaderView$3)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
