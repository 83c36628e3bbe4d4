/*
 * Holds {content view, join point} for the around advice on onRefresh. When the advice proceeds,
 * run calls handleRefresh, which asks the observer to reload, and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArchivingClassListScreen$ContentView$AjcClosure1 extends AroundClosure {
    public ArchivingClassListScreen$ContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArchivingClassListScreen.ContentView.handleRefresh((ArchivingClassListScreen.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
