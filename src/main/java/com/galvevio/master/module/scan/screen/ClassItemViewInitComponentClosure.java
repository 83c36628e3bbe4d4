/*
 * Lets the advice run ClassItemView.doInitComponent on the view in state[0]; a Throwable from
 * building its children passes out of run unchanged.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.runtime.internal.AroundClosure;

public class ClassItemViewInitComponentClosure extends AroundClosure {
    public ClassItemViewInitComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] inArgs) throws Throwable {
        Object[] args = this.state;
        ((ScanResultScreenContentView.ClassItemView) args[0]).doInitComponent();
        return null;
    }
}
