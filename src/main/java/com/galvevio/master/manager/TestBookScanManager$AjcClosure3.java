/*
 * Closure for getScanResultJson. It unpacks an eighteen-slot state array: the manager at 0, the
 * sixteen arguments at 1 to 16 and the join point at 17. It returns the JSON string built by
 * getScanResultJsonBody.
 */
package com.galvevio.master.manager;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestBookScanManager$AjcClosure3 extends AroundClosure {
    public TestBookScanManager$AjcClosure3(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable{
        Object[] objects = this.state;
        // Slots boxed with Conversions.intObject are unboxed with intValue, so these indices must
        // match the state array built in getScanResultJson. Run declares throws Throwable because
        // the body does.
        return TestBookScanManager.getScanResultJsonBody(
            ((TestBookScanManager)objects[0]),
            Conversions.intValue(objects[1]),
            Conversions.intValue(objects[2]),
            ((String)objects[3]),
            ((String)objects[4]),
            Conversions.intValue(objects[5]),
            ((String)objects[6]),
            ((List)objects[7]),
            ((List)objects[8]),
            ((List)objects[9]),
            Conversions.intValue(objects[10]),
            Conversions.intValue(objects[11]),
            Conversions.intValue(objects[12]),
            Conversions.intValue(objects[13]),
            Conversions.intValue(objects[14]),
            Conversions.intValue(objects[15]),
            Conversions.intValue(objects[16]),
            ((JoinPoint)objects[17])
        );
    }
}
