/*
 * Around-closure for the adapter's mastery-detail action. run casts state[0] to the adapter,
 * state[1] to the ClassBean and state[2] to the join point. It calls openMasteryDetail, then
 * returns null.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LearningInfoContentView$ClassAdapter$AjcClosure7 extends AroundClosure {

    public LearningInfoContentView$ClassAdapter$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LearningInfoContentView.ClassAdapter.openMasteryDetail((LearningInfoContentView.ClassAdapter) state[0], (ClassBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
