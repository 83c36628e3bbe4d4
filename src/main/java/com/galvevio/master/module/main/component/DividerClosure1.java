/*
 * Stores the state array built by Divider's onDraw. When SafeAspectJ's advice proceeds, it unpacks
 * the divider, canvas and join point and runs drawBounds, returning null because onDraw is void.
 */
package com.galvevio.master.module.main.component;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DividerClosure1 extends AroundClosure
{
  public DividerClosure1(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

  @Override
  public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        Divider localDivider = (Divider)arrayOfObject[0];
       Canvas localCanvas = (Canvas)arrayOfObject[1];
        JoinPoint localJoinPoint = (JoinPoint)arrayOfObject[2];
       Divider.drawBounds(localDivider,localCanvas,localJoinPoint);

        return null;
    }
}
