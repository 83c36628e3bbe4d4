/*
 * Lets around advice resume PrevButton.setupButtonStyle. The PrevButton sits in slot 0 and the
 * join point in slot 1 of the state given at construction.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetupButtonStyleClosure extends AroundClosure {

    public SetupButtonStyleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SolutionProcessMarkScreen.ContentView.PrevButton.setupButtonStyle((SolutionProcessMarkScreen.ContentView.PrevButton)state[0], (JoinPoint)state[1]);
        return null;
    }

}
