/*
 * Closure run when the around advice in WebViewGroupAnswerSituationBean.fromJson proceeds; it
 * unpacks the JSON string and join point from its captured state and calls parseJson.
 */
package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewGroupAnswerSituationBean$AjcClosure1 extends AroundClosure {
    public WebViewGroupAnswerSituationBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return WebViewGroupAnswerSituationBean.parseJson((String) state[0], (JoinPoint) state[1]);
    }
}
