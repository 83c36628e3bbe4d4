/*
 * Closure that the around advice runs for the settings button of the airplane-mode dialog: it
 * unpacks listener, view and join point and calls onOpenSettingsClick.
 */
package com.galvevio.master.module.main.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultScreen$5$AjcClosure1 extends AroundClosure {
    public DefaultScreen$5$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        DefaultScreen$5.onOpenSettingsClick((DefaultScreen$5) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
