/*
 * Lets SafeAspectJ's around advice build an ItemView's layout. run reads the item view and join
 * point from the captured state and calls initLayout, which creates the row's three text cells.
 */
package com.galvevio.master.module.main.screen.summerstudentdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SummerStudentDetailScreenContentView$ItemView$InitLayoutClosure extends AroundClosure {

    public SummerStudentDetailScreenContentView$ItemView$InitLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SummerStudentDetailScreenContentView.ItemView.initLayout((SummerStudentDetailScreenContentView.ItemView)state[0],(JoinPoint)state[1]);
        return null;
    }
}
