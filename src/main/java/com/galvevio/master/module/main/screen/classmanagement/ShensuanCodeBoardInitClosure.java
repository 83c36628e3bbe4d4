/*
 * Carries the board and its join point into the around advice. When run, it ignores its own args
 * and calls ShensuanCodeBoard's static initComponent with the stored pair.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShensuanCodeBoardInitClosure extends AroundClosure
{
    public ShensuanCodeBoardInitClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = getState();
        ShensuanCodeBoard.initComponent((ShensuanCodeBoard) state[0], (JoinPoint) state[1]);
        return null;
    }
}
