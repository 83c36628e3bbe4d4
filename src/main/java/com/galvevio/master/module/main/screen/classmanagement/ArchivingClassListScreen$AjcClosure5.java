/*
 * Holds {screen, class bean, join point} for the around advice on jumpToStudentConditionPage. When
 * the advice proceeds, run calls sendStudentConditionMessage and returns null because the wrapped
 * method is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArchivingClassListScreen$AjcClosure5 extends AroundClosure {
    public ArchivingClassListScreen$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArchivingClassListScreen.sendStudentConditionMessage((ArchivingClassListScreen) state[0], (ClassBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
