/*
 * Wraps onCreateViewHolder for SafeAspectJ's around advice. The state holds {adapter, parent,
 * boxed view type, join point}, and run returns the holder that createViewHolder builds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArchivingClassListScreen$ClassAdapter$AjcClosure1 extends AroundClosure {
    public ArchivingClassListScreen$ClassAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Conversions.intValue unboxes the view type that onCreateViewHolder boxed with
        // Conversions.intObject.
        return ArchivingClassListScreen.ClassAdapter.createViewHolder((ArchivingClassListScreen.ClassAdapter) state[0],
                (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
