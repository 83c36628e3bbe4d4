/*
 * Stores the state array built by setNormalButtonColor. When the advice proceeds, it unboxes the
 * color and runs applyNormalColor.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommonBottomButtonClosure7 extends AroundClosure
{
  public CommonBottomButtonClosure7(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

  @Override
  public Object run(Object[] paramArrayOfObject)
    {
      Object[] arrayOfObject = this.state;
      CommonBottomButton localCommonBottomButton = (CommonBottomButton)arrayOfObject[0];
      int i = Conversions.intValue(arrayOfObject[1]);

      JoinPoint localJoinPoint = (JoinPoint)arrayOfObject[2];

      // Returns the bar that setNormalButtonColor casts and hands back to its caller for chaining.
      CommonBottomButton localObject =CommonBottomButton.applyNormalColor(localCommonBottomButton,i,localJoinPoint);
      return localObject;
    }
}
