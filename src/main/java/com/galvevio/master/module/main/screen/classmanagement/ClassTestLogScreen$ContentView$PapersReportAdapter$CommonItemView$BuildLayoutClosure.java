/*
 * Lets around advice run a common item view's layout build by calling buildLayoutBody with the
 * view and join point from the stored array.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestLogScreen$ContentView$PapersReportAdapter$CommonItemView$BuildLayoutClosure extends AroundClosure {
    public ClassTestLogScreen$ContentView$PapersReportAdapter$CommonItemView$BuildLayoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) throws Throwable {
        // The stored array, not the _state argument, supplies the arguments: the item view at
        // index 0 and the join point at index 1.
        ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView state = (ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView) this.state[0];
        ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.buildLayoutBody(state, (JoinPoint) this.state[1]);
        return null;
    }
}
