/*
 * Holds the array packed by SettingInfoScreenContentView$2.onClick. When the around advice calls
 * run, it unpacks that array to invoke onChangePhoneClicked.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingInfoScreenContentView$2$AjcClosure1
  extends AroundClosure
{
  public SettingInfoScreenContentView$2$AjcClosure1(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // The argument is ignored in favour of the state captured at construction, so slots 0 to 2
    // must stay receiver, view, join point.
    paramArrayOfObject = this.state;
    SettingInfoScreenContentView$2.onChangePhoneClicked((SettingInfoScreenContentView$2)paramArrayOfObject[0], (View)paramArrayOfObject[1], (JoinPoint)paramArrayOfObject[2]);
    return null;
  }
}
