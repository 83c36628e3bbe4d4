/*
 * Closure behind SelectTermAdapter.onBindViewHolder. run unpacks the adapter, holder, position and
 * join point in the order onBindViewHolder packed them and calls bindViewHolderImpl.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassManagementScreen$SelectTermAdapter$AjcClosure3 extends AroundClosure {
    public ClassManagementScreen$SelectTermAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassManagementScreen.SelectTermAdapter adapter =
                (ClassManagementScreen.SelectTermAdapter) state[0];
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) state[1];
        // The position arrives boxed. bindViewHolderImpl uses it to index the adapter's list, so
        // it must be below getItemCount.
        int position = Conversions.intValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];
        ClassManagementScreen.SelectTermAdapter.bindViewHolderImpl(adapter, holder, position, joinPoint);
        return null;
    }
}
