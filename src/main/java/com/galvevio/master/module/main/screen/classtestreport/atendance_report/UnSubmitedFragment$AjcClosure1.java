/*
 * Holds the fragment, view, saved state and join point in slots 0 to 3. When the around advice
 * proceeds, run passes them to UnSubmitedFragment.performOnViewCreated and returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport.atendance_report;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UnSubmitedFragment$AjcClosure1 extends AroundClosure {
    public UnSubmitedFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UnSubmitedFragment.performOnViewCreated((UnSubmitedFragment) state[0], (View) state[1], (Bundle) state[2], (JoinPoint) state[3]);
        return null;
    }
}
