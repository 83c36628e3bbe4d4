/*
 * Closure given to the around advice for
 * SettingInfoScreenContentView$SelectItemView$1.onSwitchChanged; when the advice proceeds, it
 * takes the listener, the switch, the status and the join point from its captured state and calls
 * forwardSwitchChanged.
 */
package com.galvevio.master.module.main.screen.person;

import com.sybelio.library.teacher_base_library.view.MiddleSwitchView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the woven switch-changed body of SettingInfoScreenContentView$SelectItemView$1.
public class SettingInfoScreenContentView$SelectItemView$1$AjcClosure1 extends AroundClosure {
    public SettingInfoScreenContentView$SelectItemView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order matches the array built in onSwitchChanged; the status is stored boxed, so
        // Conversions.intValue unboxes slot 2 back to an int.
        SettingInfoScreenContentView$SelectItemView$1.forwardSwitchChanged((SettingInfoScreenContentView$SelectItemView$1) state[0], (MiddleSwitchView) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
