/*
 * Around-closure for item-view clicks: its state holds the item view, the clicked view and the
 * join point, in that order, and run passes them to the click body, returning null.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassNoStudentItemView$ItemView$AjcClosure3 extends AroundClosure {
    public ClassNoStudentItemView$ItemView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ClassNoStudentItemView.ItemView.onClickBody((ClassNoStudentItemView.ItemView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
