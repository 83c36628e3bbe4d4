/*
 * Lets SafeAspectJ's advice resume BackGiveUpNoHandleScanResultsDialog.performYesAction using the
 * dialog and join point held in state.
 */
package com.galvevio.master.module.scan.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class YesClosure extends AroundClosure {

    public YesClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BackGiveUpNoHandleScanResultsDialog.performYesAction((BackGiveUpNoHandleScanResultsDialog) state[0], (JoinPoint) state[1]);
        // Returns null since the resumed method is void.
        return null;
    }
}
