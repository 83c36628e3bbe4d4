/*
 * Lets the around advice on the adapter's onCreateViewHolder run createViewHolder. Run reads the
 * adapter, the parent group, the boxed view type and the join point from slots 0 to 3, unboxes the
 * type, and returns the new holder.
 */
package com.galvevio.master.module.main.screen.mockexam;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MockExamPaperInfoScreen$ContentView$MyAdapter$CreateViewHolderClosure extends AroundClosure {
    public MockExamPaperInfoScreen$ContentView$MyAdapter$CreateViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        return MockExamPaperInfoScreen.ContentView.MyAdapter.createViewHolder((MockExamPaperInfoScreen.ContentView.MyAdapter) state[0],
                (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
