/*
 * Closure for the adapter's binding step. run passes the adapter, the RecyclerView holder, the int
 * unboxed from slot 2 and the join point to the static bindViewHolder, then returns null. Because
 * run declares Throwable, a failure during binding propagates out unchanged.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenStudentPaperRecords$ContentView$QuestionsAdapter$AjcClosure3 extends AroundClosure {
    public ScreenStudentPaperRecords$ContentView$QuestionsAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ScreenStudentPaperRecords.ContentView.QuestionsAdapter.bindViewHolder((ScreenStudentPaperRecords.ContentView.QuestionsAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
