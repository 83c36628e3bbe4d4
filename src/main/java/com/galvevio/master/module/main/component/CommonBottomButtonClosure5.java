/*
 * Stores the state array built by setPressedButtonColor. When the advice proceeds, it unboxes the
 * color and runs applyPressedColor.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommonBottomButtonClosure5 extends AroundClosure
{
  public CommonBottomButtonClosure5(Object[] paramArrayOfObject)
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

      // Returns the bar from applyPressedColor so that setPressedButtonColor can cast it and
      // return it for chaining.
      CommonBottomButton localObject =CommonBottomButton.applyPressedColor(localCommonBottomButton,i,localJoinPoint);
        return localObject;
    }
}
