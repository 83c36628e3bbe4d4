/*
 * Around closure for onBindViewHolder: run unpacks the adapter, holder, position and join point
 * and calls bindHolderBody, which binds the book at that position and the current selection to the
 * row. run returns null.
 */
package com.galvevio.master.module.main.screen.teachbook;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MyTeachBookScreen$ContentView$TeachBooksAdapter$AjcClosure3 extends AroundClosure {
    public MyTeachBookScreen$ContentView$TeachBooksAdapter$AjcClosure3(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        MyTeachBookScreen.ContentView.TeachBooksAdapter adapter = (MyTeachBookScreen.ContentView.TeachBooksAdapter)state[0];
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)state[1];
        // Unboxes the position that onBindViewHolder boxed with intObject.
        int position = Conversions.intValue(state[2]);
        JoinPoint point = (JoinPoint)state[3];
        MyTeachBookScreen.ContentView.TeachBooksAdapter.bindHolderBody(adapter, holder, position, point);
        return null;
    }
}
