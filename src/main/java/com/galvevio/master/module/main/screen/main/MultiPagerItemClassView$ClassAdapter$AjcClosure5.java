package com.galvevio.master.module.main.screen.main;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$ClassAdapter$AjcClosure5 extends AroundClosure {
    public MultiPagerItemClassView$ClassAdapter$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The selected ClassBean sits at index 1. A null there passes the cast and reaches
        // openClassPage as null.
        MultiPagerItemClassView.ClassAdapter.openClassPage((MultiPagerItemClassView.ClassAdapter) state[0], (ClassBean) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
