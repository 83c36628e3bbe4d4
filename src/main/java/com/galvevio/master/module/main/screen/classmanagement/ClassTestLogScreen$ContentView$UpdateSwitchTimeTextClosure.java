/*
 * Lets around advice run ContentView's switch-time text update, passing the view and a list to
 * updateSwitchTimeTextBody when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestLogScreen$ContentView$UpdateSwitchTimeTextClosure extends AroundClosure {
    public ClassTestLogScreen$ContentView$UpdateSwitchTimeTextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        ClassTestLogScreen.ContentView state = (ClassTestLogScreen.ContentView) this.state[0];
        // The list must sit at index 1 and the join point at index 2; the creator of this closure
        // has to pack them in that order.
        List list = (List) this.state[1];
        ClassTestLogScreen.ContentView.updateSwitchTimeTextBody(state, list, (JoinPoint) this.state[2]);
        return null;
    }
}
