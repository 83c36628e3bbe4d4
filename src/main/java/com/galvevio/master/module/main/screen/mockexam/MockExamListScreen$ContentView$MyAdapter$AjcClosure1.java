package com.galvevio.master.module.main.screen.mockexam;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Holds the adapter, the parent view group, the boxed view type and the join point for the around
 * advice on onCreateViewHolder; run unboxes the type and returns the holder from createViewHolder.
 */
public class MockExamListScreen$ContentView$MyAdapter$AjcClosure1 extends AroundClosure {
    public MockExamListScreen$ContentView$MyAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MockExamListScreen.ContentView.MyAdapter.createViewHolder((MockExamListScreen.ContentView.MyAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
