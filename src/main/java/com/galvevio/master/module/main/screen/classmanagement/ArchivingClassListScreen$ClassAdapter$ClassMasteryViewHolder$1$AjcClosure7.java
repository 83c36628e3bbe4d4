/*
 * Carries {listener, class bean, join point} from onNewStudentClick into SafeAspectJ's around
 * advice. When the advice proceeds, run calls handleNewStudent, which opens the student condition
 * page.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure7 extends AroundClosure {
    public ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // run declares Throwable because handleNewStudent passes on what the screen's jump method
        // throws.
        Object[] state = this.state;
        ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1.handleNewStudent((ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1) state[0],
                (ClassBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
