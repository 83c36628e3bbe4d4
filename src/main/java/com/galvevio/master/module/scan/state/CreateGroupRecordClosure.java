/*
 * Closure for getGroupRecordConditionBean whose run ignores its args and returns the bean built by
 * createGroupRecordCondition from the state, class, team and JoinPoint at indexes 0 to 3. That
 * order must match the wrapper's array.
 */
package com.galvevio.master.module.scan.state;

import com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean.ClassBean;
import com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean.ClassBean.TeamInfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateGroupRecordClosure extends AroundClosure {

    public CreateGroupRecordClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        return StateAnswerSheetRecordCondition.createGroupRecordCondition(
                (StateAnswerSheetRecordCondition)state[0],
                (ClassBean)state[1],
                (TeamInfoBean)state[2],
                (JoinPoint) state[3]
        );
    }
}
