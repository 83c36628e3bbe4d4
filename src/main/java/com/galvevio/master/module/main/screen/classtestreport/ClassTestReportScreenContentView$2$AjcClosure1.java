package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure passed to the around advice. state holds {listener, view, join point} in the order
 * onClick packs them, and run casts by that position.
 */
public class ClassTestReportScreenContentView$2$AjcClosure1 extends AroundClosure
{
    public ClassTestReportScreenContentView$2$AjcClosure1(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Returns null because the advised onClick is void.
     */
    public Object run(Object[] paramArrayOfObject) {
        Object[] localObject1 = this.state;
        ClassTestReportScreenContentView$2.dismissAndNotifyModule((ClassTestReportScreenContentView$2)localObject1[0], (View)localObject1[1], (JoinPoint)localObject1[2]);
        return null;
    }
}
