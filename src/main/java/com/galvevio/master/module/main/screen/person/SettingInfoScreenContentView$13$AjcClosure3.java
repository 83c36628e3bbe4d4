/*
 * Unpacks the constructor array as listener, push-switch dialog and JoinPoint, in the order
 * onCancel packs them, calls turnOnPushSwitch and returns null; run's own argument is ignored.
 */
package com.galvevio.master.module.main.screen.person;

import com.sybelio.library.teacher_base_library.dialog.MiddlePushMessageSwitchDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingInfoScreenContentView$13$AjcClosure3 extends AroundClosure {
    public SettingInfoScreenContentView$13$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SettingInfoScreenContentView$13.turnOnPushSwitch((SettingInfoScreenContentView$13) state[0], (MiddlePushMessageSwitchDialog) state[1], (JoinPoint) state[2]);
        return null;
    }
}
