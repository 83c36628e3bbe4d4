/*
 * Stores the state array built by setButtonAlpha. When the advice proceeds, it unboxes the alpha
 * and the container flag and runs applyButtonAlpha, returning null because the routed method is
 * void.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommonBottomButtonClosure3 extends AroundClosure
{
  public CommonBottomButtonClosure3(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

  @Override
  public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        CommonBottomButton localCommonBottomButton;
        float f;
        boolean b;
        JoinPoint localJoinPoint;

      localCommonBottomButton = (CommonBottomButton)arrayOfObject[0];
        // Unboxing mirrors the boxing in setButtonAlpha: index 1 holds the alpha and index 2 holds
        // isContainerAlpha. Reordering either side would make the Conversions calls fail on the
        // wrong type.
        f = Conversions.floatValue(arrayOfObject[1]);
        b = Conversions.booleanValue(arrayOfObject[2]);
        localJoinPoint = (JoinPoint)arrayOfObject[3];


        CommonBottomButton.applyButtonAlpha(localCommonBottomButton, f,
                b,
                localJoinPoint);
        return null;
    }
}
