/*
 * Closure that runs the search results adapter's createViewHolder body. State holds the adapter,
 * the parent ViewGroup, a boxed int that Conversions.intValue unboxes, and the join point in slots
 * 0 to 3. The holder comes back as is, and failures may propagate.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SelectSchoolScreen$ContentView$SearchResultsListView$SearchResultsAdapter$AjcClosure1 extends AroundClosure {
    public SelectSchoolScreen$ContentView$SearchResultsListView$SearchResultsAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return SelectSchoolScreen.ContentView.SearchResultsListView.SearchResultsAdapter.createViewHolder((SelectSchoolScreen.ContentView.SearchResultsListView.SearchResultsAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
