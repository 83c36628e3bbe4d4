/*
 * Carries {listener, class bean, join point} from onLabelClick into SafeAspectJ's around advice.
 * When the advice proceeds, run reaches handleLabelClick, whose body is empty on this screen.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure5 extends AroundClosure {
    public ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null because the wrapped callback is void.
        ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1.handleLabelClick((ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1) state[0],
                (ClassBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
