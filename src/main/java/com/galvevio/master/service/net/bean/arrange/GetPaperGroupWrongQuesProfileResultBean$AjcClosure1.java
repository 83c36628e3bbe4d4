/*
 * Adapts the getter body of GetPaperGroupWrongQuesProfileResultBean to an AroundClosure, so the
 * SafeAspectJ around advice can perform the real read when it proceeds.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPaperGroupWrongQuesProfileResultBean$AjcClosure1 extends AroundClosure {
    public GetPaperGroupWrongQuesProfileResultBean$AjcClosure1(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        Object thisObject = state[0];
        JoinPoint thisJoinPoint = (JoinPoint) state[1];
        // state[0] is the bean and state[1] its join point, in the order the getter packs them.
        return GetPaperGroupWrongQuesProfileResultBean.getPaperGroupWrongQuesProfileBean_aroundBody0
                ((GetPaperGroupWrongQuesProfileResultBean) thisObject, thisJoinPoint);
    }
}
