/*
 * Carries the state for ScanExplainScreen's action bar creation. Its run passes state[0] and
 * state[1] to adviceCreateMainActionBar and returns the new bar, ignoring its args parameter.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanExplainScreenCreateMainActionBarClosure extends AroundClosure {
    public ScanExplainScreenCreateMainActionBarClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ScanExplainScreen.adviceCreateMainActionBar((ScanExplainScreen) state[0], (JoinPoint) state[1]);
    }
}
