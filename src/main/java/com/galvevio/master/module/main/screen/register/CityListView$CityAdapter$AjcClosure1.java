/*
 * Closure for the adapter's onCreateViewHolder join point: when the around advice proceeds, run
 * takes the adapter, parent, boxed view type and join point from state and returns the created
 * holder.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CityListView$CityAdapter$AjcClosure1 extends AroundClosure {
    public CityListView$CityAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // state[2] holds the view type boxed by Conversions.intObject, and intValue unboxes it
        // back to an int.
        return CityListView.CityAdapter.createItemViewHolder((CityListView.CityAdapter) state[0], (ViewGroup) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
