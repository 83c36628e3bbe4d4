/*
 * Lets SafeAspectJ's around advice run the body of createMainActionBar: the closure holds {screen,
 * join point}, and run, when the advice proceeds, returns the action bar that buildMainActionBar
 * creates.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArchivingClassListScreen$AjcClosure1 extends AroundClosure {
    public ArchivingClassListScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ArchivingClassListScreen.buildMainActionBar((ArchivingClassListScreen) state[0], (JoinPoint) state[1]);
    }
}
