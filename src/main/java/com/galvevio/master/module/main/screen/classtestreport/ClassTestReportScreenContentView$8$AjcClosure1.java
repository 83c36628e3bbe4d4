package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for the click advice. state is {listener, view, join point}, and run casts each slot by
 * position.
 */
public class ClassTestReportScreenContentView$8$AjcClosure1 extends AroundClosure
{
    public ClassTestReportScreenContentView$8$AjcClosure1(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Returns null because the advised onClick is void.
     */
    public Object run(Object[] paramArrayOfObject) {
        Object[] arrayOfObject = this.state;
        ClassTestReportScreenContentView$8.dismissDialog((ClassTestReportScreenContentView$8)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
        return null;
    }
}
