/*
 * Closure whose run calls SszSampleLoadingView.doInitComponent with the view in state[0] and the
 * join point in state[1], then returns null because initComponent is void.
 */
package com.galvevio.base.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSampleLoadingViewDoInitComponentClosure extends AroundClosure {
    public SszSampleLoadingViewDoInitComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SszSampleLoadingView.doInitComponent((SszSampleLoadingView) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
