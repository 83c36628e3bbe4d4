/*
 * Around-advice closure whose run ignores its args, calls applyAllGroupScanCondResultDisplay with
 * the state, response and JoinPoint stored at indexes 0, 1 and 2, and always returns null.
 */
package com.galvevio.master.module.scan.state;

import com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplyDisplayClosure extends AroundClosure {

    public ApplyDisplayClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        StateAnswerSheetRecordCondition.applyAllGroupScanCondResultDisplay(
                (StateAnswerSheetRecordCondition)state[0],
                (GetPaperAllGroupScanCondResultBean)state[1],
                (JoinPoint) state[2]
        );
        return null;
    }
}
