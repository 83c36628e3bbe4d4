/*
 * Carries the arguments of GetStudentPaperBean.parseStudentPaperJson into the around advice. When
 * run, it calls parseStudentPaperJsonBody with them and boxes the boolean result.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class ParseStudentPaperJsonClosure extends AroundClosure
{
    public ParseStudentPaperJsonClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // Reads the array captured at construction, not run's argument, so that array must hold
        // the bean, the JSON object and the join point in that order.
        Object[] state = this.state;
        return Conversions.booleanObject(GetStudentPaperBean.parseStudentPaperJsonBody((GetStudentPaperBean) state[0], (JSONObject) state[1], (JoinPoint) state[2]));
    }
}
