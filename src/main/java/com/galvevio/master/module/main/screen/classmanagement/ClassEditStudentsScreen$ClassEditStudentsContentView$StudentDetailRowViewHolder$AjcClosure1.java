/*
 * Closure that the around advice calls to run the row holder's onClickBody, which toggles the
 * row's student in the selection. State index 0 is the holder, index 1 is the clicked view and
 * index 2 is the join point.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassEditStudentsScreen$ClassEditStudentsContentView$StudentDetailRowViewHolder$AjcClosure1 extends AroundClosure {
    public ClassEditStudentsScreen$ClassEditStudentsContentView$StudentDetailRowViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassEditStudentsScreen.ClassEditStudentsContentView.StudentDetailRowViewHolder.onClickBody((ClassEditStudentsScreen.ClassEditStudentsContentView.StudentDetailRowViewHolder) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
