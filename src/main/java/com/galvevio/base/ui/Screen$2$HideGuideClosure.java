/*
 * State is the listener, view and join point; run casts them back, calls Screen$2.hideGuideBody
 * and returns null.
 */
package com.galvevio.base.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Screen$2$HideGuideClosure extends AroundClosure {
    public Screen$2$HideGuideClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Screen$2.hideGuideBody((Screen$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
