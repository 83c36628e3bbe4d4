/*
 * Carries the arguments of NewPersonGuideBean.parseGuideJson into the around advice. When run, it
 * calls parseGuideJsonBody and boxes its boolean.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class ParseGuideJsonClosure extends AroundClosure
{
    public ParseGuideJsonClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // Reads the array fixed at construction (bean, JSON object, join point); run's own
        // argument is ignored.
        Object[] state = this.state;
        return Conversions.booleanObject(NewPersonGuideBean.parseGuideJsonBody((NewPersonGuideBean) state[0], (JSONObject) state[1], (JoinPoint) state[2]));
    }
}
