/*
 * Runs addProcessSolutionMarkBody when the around advice proceeds. The file and duration stay as
 * objects and may be null, the answer id is unboxed from slot 3, and the two strings come last.
 */
package com.galvevio.master.module.main.state;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateSolutionProcessTeacherMark$AjcClosure9 extends AroundClosure { 
    public StateSolutionProcessTeacherMark$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessTeacherMark.addProcessSolutionMarkBody((StateSolutionProcessTeacherMark) state[0], (File) state[1], (Integer) state[2], Conversions.intValue(state[3]), (String) state[4], (String) state[5], (JoinPoint) state[6]);
        return null;
    }
}
