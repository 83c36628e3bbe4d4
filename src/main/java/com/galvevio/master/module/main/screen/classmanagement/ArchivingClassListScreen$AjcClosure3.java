/*
 * Lets SafeAspectJ's around advice run the body of createContent: the closure holds {screen, join
 * point}, and run, when the advice proceeds, returns the content view that buildContentView
 * creates and stores.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArchivingClassListScreen$AjcClosure3 extends AroundClosure {
    public ArchivingClassListScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ArchivingClassListScreen.buildContentView((ArchivingClassListScreen) state[0], (JoinPoint) state[1]);
    }
}
