/*
 * Runs the body of the invite button's click handler once the SafeAspectJ aspect proceeds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassEmptyStudentView$1$AjcClosure1 extends AroundClosure {
    public ClassEmptyStudentView$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // The slots follow the order onClick packs them in: listener, view, join point. The body
        // is void, so null is the result.
        ClassEmptyStudentView$1.onClickAroundBody((ClassEmptyStudentView$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
