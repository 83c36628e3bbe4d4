/*
 * Carries the graduation dialog body into SafeAspectJ advice. Run expects state as
 * {StateLearningInfo, IContainer, JoinPoint}, casts each by position, calls
 * showGraduationDialogImpl and returns null.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import com.galvevio.base.model.IContainer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateLearningInfo$AjcClosure1 extends AroundClosure {
    public StateLearningInfo$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateLearningInfo.showGraduationDialogImpl((StateLearningInfo)state[0], (IContainer)state[1], (JoinPoint)state[2]);
        return null;
    }
}
