/*
 * Closure that the around advice calls to run onCreateViewHolderBody. It unpacks the adapter, the
 * parent ViewGroup, the boxed view type (unboxed with Conversions.intValue) and the join point. It
 * returns the holder, which is null for an unrecognised view type.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassEditStudentsScreen$ClassEditStudentsContentView$StudentDetailAdapter$AjcClosure1 extends AroundClosure {
    public ClassEditStudentsScreen$ClassEditStudentsContentView$StudentDetailAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return ClassEditStudentsScreen.ClassEditStudentsContentView.StudentDetailAdapter.onCreateViewHolderBody((ClassEditStudentsScreen.ClassEditStudentsContentView.StudentDetailAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
