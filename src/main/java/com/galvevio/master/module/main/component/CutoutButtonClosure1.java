/*
 * Stores the state array built by CutoutButton's initComponent. When SafeAspectJ's advice
 * proceeds, it unpacks the button and join point and runs applyStyle, returning null.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CutoutButtonClosure1 extends AroundClosure
{
  public CutoutButtonClosure1(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

  @Override
  public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
       CutoutButton localCutoutButton = (CutoutButton)arrayOfObject[0];
        JoinPoint localJoinPoint = (JoinPoint)arrayOfObject[1];
        CutoutButton.applyStyle(localCutoutButton,localJoinPoint);
        return null;
    }
}
