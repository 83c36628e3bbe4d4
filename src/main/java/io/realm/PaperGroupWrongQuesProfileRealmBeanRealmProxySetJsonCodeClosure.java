/*
 * Adapter for realmSet$jsonCode. run ignores its argument, calls setJsonCodeBody with the stored
 * proxy, string value and join point, and returns null since the setter returns nothing.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupWrongQuesProfileRealmBeanRealmProxySetJsonCodeClosure
  extends AroundClosure
{
  public PaperGroupWrongQuesProfileRealmBeanRealmProxySetJsonCodeClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = state;
    PaperGroupWrongQuesProfileRealmBeanRealmProxy.setJsonCodeBody((PaperGroupWrongQuesProfileRealmBeanRealmProxy)paramArrayOfObject[0], (String)paramArrayOfObject[1], (JoinPoint)paramArrayOfObject[2]);
    return null;
  }
}
