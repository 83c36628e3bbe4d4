/*
 * Wraps the name-row click for AspectJ around advice. run ignores its argument and unpacks the
 * state array given at construction: the SettingInfoScreenContentView$1 listener, the clicked View
 * and the JoinPoint. It passes them to SettingInfoScreenContentView$1.editName and returns null.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingInfoScreenContentView$1$AjcClosure1 extends AroundClosure {
    public SettingInfoScreenContentView$1$AjcClosure1(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SettingInfoScreenContentView$1.editName((SettingInfoScreenContentView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
