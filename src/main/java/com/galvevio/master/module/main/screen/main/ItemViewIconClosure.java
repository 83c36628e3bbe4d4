/*
 * Around closure for ItemView.setIcon. run ignores its args and calls applyIcon with the card,
 * drawable and join point from state indices 0, 1 and 2, which matches the array setIcon builds.
 */
package com.galvevio.master.module.main.screen.main;

import android.graphics.drawable.Drawable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewIconClosure extends AroundClosure {
    public ItemViewIconClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassAddAndHistoryItemView.ItemView.applyIcon((ClassAddAndHistoryItemView.ItemView) state[0],
                (Drawable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
