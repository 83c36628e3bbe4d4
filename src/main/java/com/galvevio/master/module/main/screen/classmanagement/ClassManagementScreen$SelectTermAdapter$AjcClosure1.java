/*
 * Closure behind SelectTermAdapter.onCreateViewHolder. run unpacks the adapter, the parent, the
 * boxed view type and the join point, then returns the holder built by createViewHolderImpl.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassManagementScreen$SelectTermAdapter$AjcClosure1 extends AroundClosure {
    public ClassManagementScreen$SelectTermAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Declares throws Throwable because createViewHolderImpl does. onCreateViewHolder catches
     * whatever escapes the advice and rethrows it unchanged.
     */
    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ClassManagementScreen.SelectTermAdapter adapter =
                (ClassManagementScreen.SelectTermAdapter) state[0];
        ViewGroup parent = (ViewGroup) state[1];
        int viewType = Conversions.intValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];
        return ClassManagementScreen.SelectTermAdapter.createViewHolderImpl(adapter, parent, viewType, joinPoint);
    }
}
