/*
 * Closure that runs the search results adapter's bindViewHolder body for the around advice. State
 * slots 0 to 3 hold the adapter, the holder, a boxed position and the join point. The position is
 * unboxed with Conversions.intValue, and null is returned because binding yields no value.
 */
package com.galvevio.master.module.main.screen.register;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SelectSchoolScreen$ContentView$SearchResultsListView$SearchResultsAdapter$AjcClosure3 extends AroundClosure {
    public SelectSchoolScreen$ContentView$SearchResultsListView$SearchResultsAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectSchoolScreen.ContentView.SearchResultsListView.SearchResultsAdapter.bindViewHolder((SelectSchoolScreen.ContentView.SearchResultsListView.SearchResultsAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
