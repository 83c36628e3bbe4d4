/*
 * Closure that the around advice calls to run the delete button's onClickBody. State index 0 is
 * the listener, index 1 is the clicked view and index 2 is the join point. It returns null because
 * the body is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassEditStudentsScreen$ClassEditStudentsContentView$BottomView$1$AjcClosure1 extends AroundClosure {
    public ClassEditStudentsScreen$ClassEditStudentsContentView$BottomView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassEditStudentsScreen$ClassEditStudentsContentView$BottomView$1.onClickBody((ClassEditStudentsScreen$ClassEditStudentsContentView$BottomView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
