/*
 * Adapter for realm$injectObjectContext. run ignores its argument, calls injectObjectContextBody
 * with the stored proxy and join point, and returns null because the wrapped method is void.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupWrongQuesProfileRealmBeanRealmProxyInjectObjectContextClosure
  extends AroundClosure
{
  public PaperGroupWrongQuesProfileRealmBeanRealmProxyInjectObjectContextClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = state;
    PaperGroupWrongQuesProfileRealmBeanRealmProxy.injectObjectContextBody((PaperGroupWrongQuesProfileRealmBeanRealmProxy)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    return null;
  }
}
