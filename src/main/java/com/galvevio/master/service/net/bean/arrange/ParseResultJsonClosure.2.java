package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Holds the state array built in parseResultJson and runs the parse body with it.
 */
public class ParseResultJsonClosure extends AroundClosure {
    public ParseResultJsonClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // Reads the state captured at construction, not run's argument; indices 0, 1 and 2 must
        // stay this, resultJson and point.
        Object[] state = this.state;
        return Conversions.booleanObject(GetHistoryPapersResultBean.parseResultJsonAroundBody((GetHistoryPapersResultBean) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
