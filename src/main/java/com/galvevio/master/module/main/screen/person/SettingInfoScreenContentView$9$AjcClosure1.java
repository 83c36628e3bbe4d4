/*
 * Unpacks the arguments that SettingInfoScreenContentView$9.onClick captured and, when the around
 * advice proceeds, calls that listener's static click body with them.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven click body of SettingInfoScreenContentView$9.
public class SettingInfoScreenContentView$9$AjcClosure1 extends AroundClosure {
    public SettingInfoScreenContentView$9$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order must match the array built in onClick (listener, view, join point); a
        // different order fails these casts with ClassCastException.
        SettingInfoScreenContentView$9.reportClickAndOpenWebView((SettingInfoScreenContentView$9) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
