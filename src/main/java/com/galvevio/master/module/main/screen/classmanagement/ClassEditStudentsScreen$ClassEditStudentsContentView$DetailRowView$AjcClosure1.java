/*
 * Closure that the around advice calls to run initComponentBody for a DetailRowView. It unpacks
 * the row view and its join point from the state. It returns null because building the children
 * produces no value.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassEditStudentsScreen$ClassEditStudentsContentView$DetailRowView$AjcClosure1 extends AroundClosure {
    public ClassEditStudentsScreen$ClassEditStudentsContentView$DetailRowView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassEditStudentsScreen.ClassEditStudentsContentView.DetailRowView.initComponentBody((ClassEditStudentsScreen.ClassEditStudentsContentView.DetailRowView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
