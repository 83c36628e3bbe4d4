/*
 * Around closure behind the arrange button's click listener: run passes the listener, the clicked
 * View and the JoinPoint from state to handleArrangeClick, and returns null for the void onClick.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassDetailPagerView$ClassDetailAdapter$ClassDetailMasteryRowViewHolder$1$AjcClosure1 extends AroundClosure {
    public ClassDetailPagerView$ClassDetailAdapter$ClassDetailMasteryRowViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassDetailPagerView$ClassDetailAdapter$ClassDetailMasteryRowViewHolder$1.handleArrangeClick((ClassDetailPagerView$ClassDetailAdapter$ClassDetailMasteryRowViewHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
