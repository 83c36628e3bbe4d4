/*
 * Closure that the around advice calls to run onItemRangeRemovedBody. The start position and the
 * item count are stored boxed at indexes 1 and 2 and are unboxed with Conversions.intValue before
 * the call. The body only recomputes state through onChanged.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure5 extends AroundClosure {
    public ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassEditStudentsScreen$ClassEditStudentsContentView$1.onItemRangeRemovedBody((ClassEditStudentsScreen$ClassEditStudentsContentView$1) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
