/*
 * Reads a bean's detectFillingRegionWidth for the aspect around getDetectFillingRegionWidth, using
 * the bean and join point captured at construction.
 */
package com.galvevio.master.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReadDetectFillingRegionWidthClosure extends AroundClosure {

    public ReadDetectFillingRegionWidthClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int is boxed because run returns Object; the getter unboxes it with
        // Conversions.intValue.
        return Conversions.intObject(ScanResultBean.readDetectFillingRegionWidth((ScanResultBean) state[0],
                (JoinPoint) state[1]));
    }
}
