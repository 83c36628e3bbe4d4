/*
 * Lets the AspectJ around advice resume a PaperInfoCard click: run unpacks the state in the order
 * onClick packed it (card, view, join point) and calls handleClick.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperInfoCard$AjcClosure1 extends AroundClosure {
    public PaperInfoCard$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PaperInfoCard.handleClick((PaperInfoCard) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
