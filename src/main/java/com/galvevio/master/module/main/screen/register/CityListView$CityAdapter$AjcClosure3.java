/*
 * Closure for the adapter's onBindViewHolder join point: run takes the adapter, holder, boxed
 * position and join point from state, in the order onBindViewHolder packed them, and binds the
 * row.
 */
package com.galvevio.master.module.main.screen.register;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CityListView$CityAdapter$AjcClosure3 extends AroundClosure {
    public CityListView$CityAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CityListView.CityAdapter.bindItemViewHolder((CityListView.CityAdapter) state[0], (RecyclerView.ViewHolder) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
        // Binding produces no value, so null goes back to the advice.
        return null;
    }
}
