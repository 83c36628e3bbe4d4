/*
 * Lets around advice run ContentView's multi-term selection handling, forwarding the view and the
 * selected list to handleMultitermSelectBody when it proceeds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestLogScreen$ContentView$HandleMultitermSelectClosure extends AroundClosure {
    public ClassTestLogScreen$ContentView$HandleMultitermSelectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        ClassTestLogScreen.ContentView state = (ClassTestLogScreen.ContentView) this.state[0];
        // Index 1 holds the selection list and index 2 the join point; the order must match
        // whoever builds this closure's array.
        List list = (List) this.state[1];
        ClassTestLogScreen.ContentView.handleMultitermSelectBody(state, list, (JoinPoint) this.state[2]);
        return null;
    }
}
