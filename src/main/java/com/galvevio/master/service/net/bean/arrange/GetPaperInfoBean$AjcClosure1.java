/*
 * Adapts the JSON parsing body of GetPaperInfoBean to an AroundClosure: run unpacks the bean, the
 * JSONObject and the join point, calls the static parse body, and boxes its boolean.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class GetPaperInfoBean$AjcClosure1 extends AroundClosure {
    public GetPaperInfoBean$AjcClosure1(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        Object thisObject = state[0];
        Object newJSONObject = (JSONObject) state[1];
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        boolean result = GetPaperInfoBean.parsePaperInfoJson_aroundBody0
                ((GetPaperInfoBean) thisObject, (JSONObject) newJSONObject, thisJoinPoint);
        // Boxed so the Object-returning advice can carry it; parsePaperInfoJson unboxes it again.
        return Conversions.booleanObject(result);
    }
}
