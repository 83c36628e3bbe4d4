/*
 * Carries {listener, class bean, join point} from onClassConditionListener into SafeAspectJ's
 * around advice. When the advice proceeds, run calls handleClassCondition, which opens the class
 * condition page.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure1 extends AroundClosure {
    public ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Returns null because the wrapped callback is void.
        ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$2.handleClassCondition((ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$2) state[0],
                (ClassBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
