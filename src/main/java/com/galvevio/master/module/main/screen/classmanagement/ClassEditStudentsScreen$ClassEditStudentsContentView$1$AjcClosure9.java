/*
 * Closure that the around advice calls to run onItemRangeChangedPayloadBody. The boxed start and
 * count at indexes 1 and 2 are unboxed. The payload at index 3 is passed through as an Object and
 * may be null. The join point is at index 4.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure9 extends AroundClosure {
    public ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassEditStudentsScreen$ClassEditStudentsContentView$1.onItemRangeChangedPayloadBody((ClassEditStudentsScreen$ClassEditStudentsContentView$1) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), state[3], (JoinPoint) state[4]);
        return null;
    }
}
