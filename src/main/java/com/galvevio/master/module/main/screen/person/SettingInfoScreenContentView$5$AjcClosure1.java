/*
 * Unpacks the array built in SettingInfoScreenContentView$5.onClick and calls onPermissionClicked
 * when the around advice runs the closure.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingInfoScreenContentView$5$AjcClosure1
  extends AroundClosure
{
  public SettingInfoScreenContentView$5$AjcClosure1(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // The captured state replaces the argument, and its slots are cast back as receiver, view,
    // join point.
    paramArrayOfObject = this.state;
    SettingInfoScreenContentView$5.onPermissionClicked((SettingInfoScreenContentView$5)paramArrayOfObject[0], (View)paramArrayOfObject[1], (JoinPoint)paramArrayOfObject[2]);
    return null;
  }
}
