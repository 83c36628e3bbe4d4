/*
 * Around closure for GetPaperArchiveBean.parsePaperArchiveJson. run ignores its argument array and
 * reads the constructor's state: bean in slot 0, JSON object in slot 1 and join point in slot 2.
 * It boxes the boolean that parsePaperArchiveJsonAroundBody returns.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class ParsePaperArchiveClosure extends AroundClosure {
    public ParsePaperArchiveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(GetPaperArchiveBean.parsePaperArchiveJsonAroundBody((GetPaperArchiveBean) state[0], (JSONObject) state[1], (JoinPoint) state[2]));
    }
}
