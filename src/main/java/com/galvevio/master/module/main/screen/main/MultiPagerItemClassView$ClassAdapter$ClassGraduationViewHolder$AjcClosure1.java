/*
 * Unpacks a ClassGraduationViewHolder, the clicked View and the join point, in that order, and
 * calls the static onGraduationHeaderClick. It returns null, so no value comes back through the
 * aspect.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$ClassAdapter$ClassGraduationViewHolder$AjcClosure1 extends AroundClosure {
    public MultiPagerItemClassView$ClassAdapter$ClassGraduationViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MultiPagerItemClassView.ClassAdapter.ClassGraduationViewHolder.onGraduationHeaderClick((MultiPagerItemClassView.ClassAdapter.ClassGraduationViewHolder) state[0],
                (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
