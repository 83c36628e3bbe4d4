/*
 * Keeps a StateHeroes$1 instance, a ranking response bean and a join point in its state array; run
 * ignores its own arguments, casts those three in that order, passes them to StateHeroes$1.a, and
 * returns null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetVacationJobRankingBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateHeroes$1$AjcClosure3 extends AroundClosure {
    public StateHeroes$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateHeroes$1.a((StateHeroes$1) state[0], (GetVacationJobRankingBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
