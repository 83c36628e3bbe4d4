/*
 * Lets the SafeAspectJ around advice run the setter behind ClassManager.setHasGraduationClass,
 * reading the instance, the boxed flag and the join point from state slots 0 to 2.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassManager$AjcClosure5 extends AroundClosure {
    public ClassManager$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        boolean value = Conversions.booleanValue(state[1]);
        ClassManager.setHasGraduationClassValue((ClassManager) state[0], value, (JoinPoint) state[2]);
        return null;
    }
}
