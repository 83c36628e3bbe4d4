/*
 * When the around advice proceeds, run creates the screen's content container through
 * buildContentView from the screen and join point in state slots 0 and 1, and returns it.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareClassScreen$AjcClosure3 extends AroundClosure {
    public ShareClassScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ShareClassScreen.buildContentView((ShareClassScreen) state[0], (JoinPoint) state[1]);
    }
}
