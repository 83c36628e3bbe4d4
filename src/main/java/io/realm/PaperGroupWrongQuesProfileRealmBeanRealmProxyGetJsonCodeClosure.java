/*
 * Adapter for realmGet$jsonCode. run ignores its argument and returns the string getJsonCodeBody
 * gives for the proxy and join point stored at construction, in that order.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupWrongQuesProfileRealmBeanRealmProxyGetJsonCodeClosure
  extends AroundClosure
{
  public PaperGroupWrongQuesProfileRealmBeanRealmProxyGetJsonCodeClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = state;
    return PaperGroupWrongQuesProfileRealmBeanRealmProxy.getJsonCodeBody((PaperGroupWrongQuesProfileRealmBeanRealmProxy)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
  }
}
