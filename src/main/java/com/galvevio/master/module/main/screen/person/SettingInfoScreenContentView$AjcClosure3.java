/*
 * Closure given to the around advice for SettingInfoScreenContentView.handleSwitchChanged; when
 * the advice proceeds, it takes the view, the switch, the status and the join point from its
 * captured state and calls the static body.
 */
package com.galvevio.master.module.main.screen.person;

import com.sybelio.library.teacher_base_library.view.MiddleSwitchView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the woven handleSwitchChanged body.
public class SettingInfoScreenContentView$AjcClosure3 extends AroundClosure {
    public SettingInfoScreenContentView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The status is stored boxed in the Object array, so Conversions.intValue unboxes slot 2
        // back to an int before the call.
        SettingInfoScreenContentView.handleSwitchChanged((SettingInfoScreenContentView) state[0], (MiddleSwitchView) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
