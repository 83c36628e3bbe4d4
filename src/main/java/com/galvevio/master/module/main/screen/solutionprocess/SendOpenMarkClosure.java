/*
 * Keeps a ContentView in slot 0 and its join point in slot 1, and calls ContentView.sendOpenMark
 * with both when around advice proceeds.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendOpenMarkClosure extends AroundClosure {

    public SendOpenMarkClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SolutionProcessMarkScreen.ContentView.sendOpenMark((SolutionProcessMarkScreen.ContentView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
