/*
 * AspectJ around closure used by CommonAdapter.onCreateViewHolder. When the advice proceeds, it
 * unpacks the adapter, parent, boxed view type and join point from its state and returns the
 * holder that createItemViewHolder builds.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommonListView$CommonAdapter$AjcClosure1 extends AroundClosure {

    public CommonListView$CommonAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // state[2] holds the view type boxed as an Integer, so Conversions.intValue unwraps it
        // before the call.
        return CommonListView.CommonAdapter.createItemViewHolder((CommonListView.CommonAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    }
}
