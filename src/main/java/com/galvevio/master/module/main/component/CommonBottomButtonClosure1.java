/*
 * Stores the state array built by initComponent. When SafeAspectJ's advice proceeds, it unpacks
 * the bar and join point and runs createLayout, returning null because the routed method is void.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonBottomButtonClosure1 extends AroundClosure
{
  public CommonBottomButtonClosure1(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

  @Override
  public Object run(Object[] paramArrayOfObject)
    {
        // Reads the state saved at construction, not the run argument, so the index order must
        // match initComponent's array.
        Object[] arrayOfObject = this.state;
        CommonBottomButton localCommonBottomButton = (CommonBottomButton)arrayOfObject[0];

        JoinPoint localJoinPoint = (JoinPoint)arrayOfObject[1];
        CommonBottomButton.createLayout(localCommonBottomButton,
                localJoinPoint);
        return null;
    }
}
