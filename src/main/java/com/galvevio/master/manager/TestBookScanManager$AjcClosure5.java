/*
 * Closure for modifyPhoneNumber: calls modifyPhoneNumberBody with the manager, number string and
 * result from state. It boxes the boolean with Conversions.booleanObject because run must return
 * an Object; the wrapper unboxes it again.
 */
package com.galvevio.master.manager;

import com.syrovo.jni.TestBookParseResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestBookScanManager$AjcClosure5 extends AroundClosure {
    public TestBookScanManager$AjcClosure5(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] objects = this.state;
        return Conversions.booleanObject(TestBookScanManager.modifyPhoneNumberBody(
            ((TestBookScanManager)objects[0]),
            ((String)objects[1]),
            ((TestBookParseResult)objects[2]),
            ((JoinPoint)objects[3])
        ));
    }
}
