/*
 * Carries the arguments of ClassManager.loadPapersBySubmitDurationAndSave through the SafeAspectJ
 * around advice and, when the advice proceeds, unboxes them and runs the real body,
 * doLoadPapersBySubmitDuration.
 */
package com.galvevio.master.manager;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassManager$AjcClosure1 extends AroundClosure {
    public ClassManager$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order must match the array built in loadPapersBySubmitDurationAndSave.
        Object[] state = this.state;
        long maxTime = Conversions.longValue(state[1]);
        long minTime = Conversions.longValue(state[2]);
        String studentId = (String) state[3];
        SszAction1 succeedAction = (SszAction1) state[4];
        SszAction0 failAction = (SszAction0) state[5];
        ClassManager.doLoadPapersBySubmitDuration((ClassManager) state[0], maxTime, minTime, studentId, succeedAction, failAction, (JoinPoint) state[6]);
        return null;
    }
}
