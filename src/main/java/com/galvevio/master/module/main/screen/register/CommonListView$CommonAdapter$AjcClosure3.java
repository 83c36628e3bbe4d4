/*
 * AspectJ around closure used by CommonAdapter.onBindViewHolder. When the advice proceeds, it
 * unpacks the adapter, holder, boxed position and join point from its state and binds the row
 * through bindItemViewHolder.
 */
package com.galvevio.master.module.main.screen.register;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommonListView$CommonAdapter$AjcClosure3 extends AroundClosure {

    public CommonListView$CommonAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonListView.CommonAdapter.bindItemViewHolder((CommonListView.CommonAdapter)state[0], (RecyclerView.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        // The bound method is void, so the closure gives the advice null as its result.
        return null;
    }
}
