/*
 * Around closure for the adapter's onCreateViewHolder. The state holds the adapter, the parent,
 * the boxed viewType and the join point; run unboxes the view type with Conversions.intValue and
 * returns createHolder's result, which is null for any view type other than 1.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChangeMasteryTypeScreen$ContentView$MasteryTypeListAdapter$AjcClosure1 extends AroundClosure {
    public ChangeMasteryTypeScreen$ContentView$MasteryTypeListAdapter$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) throws Throwable {
        Object[] state = this.state;
        ChangeMasteryTypeScreen.ContentView.MasteryTypeListAdapter adapter = (ChangeMasteryTypeScreen.ContentView.MasteryTypeListAdapter)state[0];
        return ChangeMasteryTypeScreen.ContentView.MasteryTypeListAdapter.createHolder(adapter, (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    }
}
