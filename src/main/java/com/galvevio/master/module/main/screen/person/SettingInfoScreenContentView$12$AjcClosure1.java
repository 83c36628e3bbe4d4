/*
 * Unpacks the constructor array as listener, freeze-tip dialog and JoinPoint, in the order confirm
 * packs them, calls dismissAndLoadService and returns null; the argument given to run is ignored.
 */
package com.galvevio.master.module.main.screen.person;

import com.sybelio.library.teacher_base_library.view.ParentAccountFreezeTipDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingInfoScreenContentView$12$AjcClosure1 extends AroundClosure {
    public SettingInfoScreenContentView$12$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SettingInfoScreenContentView$12.dismissAndLoadService((SettingInfoScreenContentView$12) state[0], (ParentAccountFreezeTipDialog) state[1], (JoinPoint) state[2]);
        return null;
    }
}
