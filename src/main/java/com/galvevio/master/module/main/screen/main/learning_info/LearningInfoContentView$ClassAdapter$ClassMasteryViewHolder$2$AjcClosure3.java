package com.galvevio.master.module.main.screen.main.learning_info;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure3 extends AroundClosure {

    public LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is {listener, bean, join point} in the caller's packing order. run always returns
        // null, since handleTransfer returns nothing.
        LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2.handleTransfer((LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$2) state[0],
                        (ClassBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
