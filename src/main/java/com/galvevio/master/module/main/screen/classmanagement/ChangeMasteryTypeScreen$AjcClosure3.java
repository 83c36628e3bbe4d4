/*
 * Around closure that lets the advice on createContentContainer reach its body: run unpacks the
 * screen and join point and returns the content view from ensureContentView.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeMasteryTypeScreen$AjcClosure3 extends AroundClosure {
    public ChangeMasteryTypeScreen$AjcClosure3(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return ChangeMasteryTypeScreen.ensureContentView((ChangeMasteryTypeScreen)state[0], (JoinPoint)state[1]);
    }
}
