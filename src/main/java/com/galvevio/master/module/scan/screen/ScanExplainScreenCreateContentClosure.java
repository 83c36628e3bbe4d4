/*
 * Carries the state for ScanExplainScreen's content creation. Its run passes state[0] and state[1]
 * to adviceCreateContent and returns the built view, letting any Throwable propagate.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanExplainScreenCreateContentClosure extends AroundClosure {
    public ScanExplainScreenCreateContentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return ScanExplainScreen.adviceCreateContent((ScanExplainScreen) state[0], (JoinPoint) state[1]);
    }
}
