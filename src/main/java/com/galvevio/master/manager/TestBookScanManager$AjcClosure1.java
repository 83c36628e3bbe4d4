/*
 * Closure for getContext: unpacks the manager and join point from the state array and returns
 * getContextBody's result, the stored Context, to aroundJoinPoint.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScanManager$AjcClosure1 extends AroundClosure {
    public TestBookScanManager$AjcClosure1(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] objects = this.state;
        return TestBookScanManager.getContextBody(
            ((TestBookScanManager)objects[0]),
            ((JoinPoint)objects[1])
        );
    }
}
