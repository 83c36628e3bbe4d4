/*
 * Wraps onBindViewHolder for SafeAspectJ's around advice. The state holds {adapter, holder, boxed
 * position, join point}, and run calls bindViewHolder and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArchivingClassListScreen$ClassAdapter$AjcClosure3 extends AroundClosure {
    public ArchivingClassListScreen$ClassAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 2 is the position boxed by onBindViewHolder; the casts fail if the array order
        // changes.
        ArchivingClassListScreen.ClassAdapter.bindViewHolder((ArchivingClassListScreen.ClassAdapter) state[0],
                (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
