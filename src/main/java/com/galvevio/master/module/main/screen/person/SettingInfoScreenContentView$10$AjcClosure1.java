/*
 * Unpacks the constructor array as listener, View and JoinPoint, in the order onClick packs them,
 * calls openAboutUs and returns null; the array passed to run is ignored.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingInfoScreenContentView$10$AjcClosure1 extends AroundClosure {
    public SettingInfoScreenContentView$10$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SettingInfoScreenContentView$10.openAboutUs((SettingInfoScreenContentView$10) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
