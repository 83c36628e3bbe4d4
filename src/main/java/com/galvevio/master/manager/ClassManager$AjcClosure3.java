/*
 * Lets the SafeAspectJ around advice run the getter behind ClassManager.isHasGraduationClass; the
 * boolean is boxed because run must return an Object.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassManager$AjcClosure3 extends AroundClosure {
    public ClassManager$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(ClassManager.getHasGraduationClassValue((ClassManager) state[0], (JoinPoint) state[1]));
    }
}
