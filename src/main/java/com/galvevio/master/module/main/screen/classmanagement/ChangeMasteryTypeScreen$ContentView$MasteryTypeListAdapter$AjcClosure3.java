/*
 * Around closure for the adapter's onBindViewHolder. The state carries the adapter, the holder,
 * the boxed position and the join point; run unboxes the position and calls bindHolder, which
 * fills the row and may record it as the selected index.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChangeMasteryTypeScreen$ContentView$MasteryTypeListAdapter$AjcClosure3 extends AroundClosure {
    public ChangeMasteryTypeScreen$ContentView$MasteryTypeListAdapter$AjcClosure3(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        ChangeMasteryTypeScreen.ContentView.MasteryTypeListAdapter adapter = (ChangeMasteryTypeScreen.ContentView.MasteryTypeListAdapter)state[0];
        ChangeMasteryTypeScreen.ContentView.MasteryTypeListAdapter.bindHolder(adapter, (RecyclerView.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
