/*
 * Reads a bean's detectVersionCode for the aspect around getDetectVersionCode, using the captured
 * bean and join point.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReadDetectVersionCodeClosure extends AroundClosure {

    public ReadDetectVersionCodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Boxes the primitive result because run must return Object; getDetectVersionCode unboxes
        // it again.
        return Conversions.intObject(ScanResultBean.readDetectVersionCode((ScanResultBean) state[0],
                (JoinPoint) state[1]));
    }
}
