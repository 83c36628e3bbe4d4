/*
 * Adapts the setter body of GetPaperGroupWrongQuesProfileResultBean to an AroundClosure; run
 * unpacks the bean, the new value and the join point in the order the setter packs them, then
 * stores the value.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPaperGroupWrongQuesProfileResultBean$AjcClosure3 extends AroundClosure {
    public GetPaperGroupWrongQuesProfileResultBean$AjcClosure3(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        Object thisObject = state[0];
        Object newPaperGroupWrongQuesProfileBean = (PaperGroupWrongQuesProfileBean) state[1];
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        GetPaperGroupWrongQuesProfileResultBean.setPaperGroupWrongQuesProfileBean_aroundBody2
                ((GetPaperGroupWrongQuesProfileResultBean) thisObject, (PaperGroupWrongQuesProfileBean) newPaperGroupWrongQuesProfileBean, thisJoinPoint);
        // The setter is void, so the closure hands null back to the advice.
        return null;
    }
}
