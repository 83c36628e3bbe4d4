/*
 * Closure handed to SafeAspectJ.aroundJoinPoint for the restore-detection listener. Run ignores
 * its argument, takes the listener and join point from slots 0 and 1 of the stored state, calls
 * the internal body and returns null.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScanManager$8$1$AjcClosure1 extends AroundClosure {
    public TestBookScanManager$8$1$AjcClosure1(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] argarray = this.state;
        TestBookScanManager$8$1.onDetectToTransformSucceedInternal(
            ((TestBookScanManager$8$1)argarray[0]),
            ((JoinPoint)argarray[1])
        );
        return null;
    }
}
