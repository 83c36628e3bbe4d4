/*
 * Lets around advice run buildMainActionBar: state holds the screen and then its join point, and
 * run returns whatever that method gives back, which is null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessDetailScreen$MainActionBarClosure extends AroundClosure {
    public SolutionProcessDetailScreen$MainActionBarClosure(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;

        return SolutionProcessDetailScreen.buildMainActionBar((SolutionProcessDetailScreen)state[0],((JoinPoint) state[1]));
    }
}
