/*
 * Closure for getPhoneScanDetectObservable: passes the frame bytes from slot 1 unchanged and
 * unboxes width and height as ints and the two frame ratios as doubles from slots 2 to 5. It
 * returns the Observable, which is not yet subscribed.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestBookScanManager$AjcClosure7 extends AroundClosure {
    public TestBookScanManager$AjcClosure7(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] objects = this.state;
        return TestBookScanManager.getPhoneScanDetectObservableBody(
            ((TestBookScanManager)objects[0]),
            ((byte[])objects[1]),
            Conversions.intValue(objects[2]),
            Conversions.intValue(objects[3]),
            Conversions.doubleValue(objects[4]),
            Conversions.doubleValue(objects[5]),
            ((JoinPoint)objects[6])
        );
    }
}
