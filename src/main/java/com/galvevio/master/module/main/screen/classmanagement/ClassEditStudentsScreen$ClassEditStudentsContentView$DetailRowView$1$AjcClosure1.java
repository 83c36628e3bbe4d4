/*
 * Closure that the around advice calls to run the edit-area onClickBody. State index 0 is the
 * listener, index 1 is the clicked view and index 2 is the join point. run declares Throwable
 * because the body declares it.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassEditStudentsScreen$ClassEditStudentsContentView$DetailRowView$1$AjcClosure1 extends AroundClosure {
    public ClassEditStudentsScreen$ClassEditStudentsContentView$DetailRowView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ClassEditStudentsScreen$ClassEditStudentsContentView$DetailRowView$1.onClickBody((ClassEditStudentsScreen$ClassEditStudentsContentView$DetailRowView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
