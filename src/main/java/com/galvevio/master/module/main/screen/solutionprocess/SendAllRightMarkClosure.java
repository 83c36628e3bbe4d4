/*
 * Stores a ContentView and its join point; when around advice proceeds, run calls
 * ContentView.sendAllRightMark with them in slot order and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendAllRightMarkClosure extends AroundClosure {

    public SendAllRightMarkClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SolutionProcessMarkScreen.ContentView.sendAllRightMark((SolutionProcessMarkScreen.ContentView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
