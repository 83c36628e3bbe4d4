/*
 * Around closure for onCreateViewHolder: run unpacks the adapter, parent, view type and join point
 * and returns the holder built by createHolderBody.
 */
package com.galvevio.master.module.main.screen.teachbook;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MyTeachBookScreen$ContentView$TeachBooksAdapter$AjcClosure1 extends AroundClosure {
    public MyTeachBookScreen$ContentView$TeachBooksAdapter$AjcClosure1(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) throws Throwable {
        Object[] state = this.state;
        MyTeachBookScreen.ContentView.TeachBooksAdapter adapter = (MyTeachBookScreen.ContentView.TeachBooksAdapter)state[0];
        ViewGroup parent = (ViewGroup)state[1];
        // The caller boxed viewType with intObject and intValue unboxes it here; the body does not
        // use it.
        int viewType = Conversions.intValue(state[2]);
        JoinPoint point = (JoinPoint)state[3];
        return MyTeachBookScreen.ContentView.TeachBooksAdapter.createHolderBody(adapter, parent, viewType, point);
    }
}
