/*
 * Unpacks the constructor array as listener, recommendation dialog and JoinPoint, in the order
 * onCancel packs them, calls enablePersonalizedRecommendation and returns null; run's argument is
 * ignored.
 */
package com.galvevio.master.module.main.screen.person;

import com.sybelio.library.teacher_base_library.dialog.MiddlePrSwitchDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingInfoScreenContentView$14$AjcClosure3 extends AroundClosure {
    public SettingInfoScreenContentView$14$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SettingInfoScreenContentView$14.enablePersonalizedRecommendation((SettingInfoScreenContentView$14) state[0], (MiddlePrSwitchDialog) state[1], (JoinPoint) state[2]);
        return null;
    }
}
