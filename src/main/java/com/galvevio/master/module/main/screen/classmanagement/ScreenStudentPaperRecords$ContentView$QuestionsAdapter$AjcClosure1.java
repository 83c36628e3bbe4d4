/*
 * Closure for the adapter's view-holder creation. run casts slot 0 to the adapter and slot 1 to
 * the parent ViewGroup, unboxes the int in slot 2 with Conversions.intValue and passes the join
 * point from slot 3. It returns the created holder, so the advice's proceed yields it.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenStudentPaperRecords$ContentView$QuestionsAdapter$AjcClosure1 extends AroundClosure {
    public ScreenStudentPaperRecords$ContentView$QuestionsAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ScreenStudentPaperRecords.ContentView.QuestionsAdapter.createViewHolder((ScreenStudentPaperRecords.ContentView.QuestionsAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
