/*
 * Closure that the around advice calls to run onItemRangeMovedBody. The from position, the to
 * position and the item count are stored boxed at indexes 1 to 3 and are unboxed with
 * Conversions.intValue. The join point is at index 4. The body only forwards to onChanged.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure7 extends AroundClosure {
    public ClassEditStudentsScreen$ClassEditStudentsContentView$1$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassEditStudentsScreen$ClassEditStudentsContentView$1.onItemRangeMovedBody((ClassEditStudentsScreen$ClassEditStudentsContentView$1) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
