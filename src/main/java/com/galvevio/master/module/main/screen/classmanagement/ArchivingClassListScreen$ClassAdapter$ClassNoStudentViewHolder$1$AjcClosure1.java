/*
 * Carries {listener, class bean, join point} from the no-student row's header click into
 * SafeAspectJ's around advice. When the advice proceeds, run calls handleHeadClick and returns
 * null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArchivingClassListScreen$ClassAdapter$ClassNoStudentViewHolder$1$AjcClosure1 extends AroundClosure {
    public ArchivingClassListScreen$ClassAdapter$ClassNoStudentViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArchivingClassListScreen$ClassAdapter$ClassNoStudentViewHolder$1.handleHeadClick((ArchivingClassListScreen$ClassAdapter$ClassNoStudentViewHolder$1) state[0],
                (ClassBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
