/*
 * Carries a row click into SafeAspectJ's around advice. The captured state holds the listener, the
 * clicked View and the join point at indexes 0, 1 and 2; run casts them back, calls handleClick
 * and returns null.
 */
package com.galvevio.master.module.main.screen.summerstudentdetail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SummerStudentDetailScreenContentView$DataItemViewHolder$1$HandleClickClosure extends AroundClosure {

    public SummerStudentDetailScreenContentView$DataItemViewHolder$1$HandleClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SummerStudentDetailScreenContentView$DataItemViewHolder$1.handleClick((SummerStudentDetailScreenContentView$DataItemViewHolder$1)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
