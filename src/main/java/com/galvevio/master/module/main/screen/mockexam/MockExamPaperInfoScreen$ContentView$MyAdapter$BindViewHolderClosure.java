/*
 * Lets the around advice on the adapter's onBindViewHolder run bindViewHolder. Run reads the
 * adapter, the view holder, the boxed position and the join point from slots 0 to 3 of its stored
 * state. It unboxes the position with Conversions.intValue and returns null.
 */
package com.galvevio.master.module.main.screen.mockexam;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MockExamPaperInfoScreen$ContentView$MyAdapter$BindViewHolderClosure extends AroundClosure {
    public MockExamPaperInfoScreen$ContentView$MyAdapter$BindViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) throws Throwable {
        Object[] state = this.state;
        // Slot order must match the array built in MyAdapter.onBindViewHolder, where the position
        // is boxed with Conversions.intObject.
        MockExamPaperInfoScreen.ContentView.MyAdapter.bindViewHolder((MockExamPaperInfoScreen.ContentView.MyAdapter) state[0],
                (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
