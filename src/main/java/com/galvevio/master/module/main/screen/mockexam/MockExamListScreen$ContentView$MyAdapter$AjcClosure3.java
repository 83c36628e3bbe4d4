package com.galvevio.master.module.main.screen.mockexam;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Holds the adapter, the holder, the boxed position and the join point for the around advice on
 * onBindViewHolder; run unboxes the position with Conversions.intValue and calls bindViewHolder,
 * which fills the header or an exam row.
 */
public class MockExamListScreen$ContentView$MyAdapter$AjcClosure3 extends AroundClosure {
    public MockExamListScreen$ContentView$MyAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        MockExamListScreen.ContentView.MyAdapter.bindViewHolder((MockExamListScreen.ContentView.MyAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
