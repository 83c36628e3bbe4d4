/*
 * Keeps a StateHeroes$2 instance, a like-result bean and a join point in its state array; run
 * ignores its own arguments, casts those three in that order, passes them to StateHeroes$2.a, and
 * returns null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetLikeResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateHeroes$2$AjcClosure3 extends AroundClosure {
    public StateHeroes$2$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateHeroes$2.a((StateHeroes$2) state[0], (GetLikeResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
