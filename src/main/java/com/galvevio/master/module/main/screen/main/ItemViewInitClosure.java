/*
 * Around closure for ItemView.initComponent. run ignores its args, passes the card and join point
 * from state indices 0 and 1 to buildLayout, and returns null.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewInitClosure extends AroundClosure {
    public ItemViewInitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassAddAndHistoryItemView.ItemView.buildLayout((ClassAddAndHistoryItemView.ItemView) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
