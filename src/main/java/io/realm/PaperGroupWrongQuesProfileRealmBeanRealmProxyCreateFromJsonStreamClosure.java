/*
 * Adapter the SafeAspectJ around advice runs for createUsingJsonStream. run ignores its argument
 * and calls createUsingJsonStreamBody with the realm, JsonReader and join point stored at
 * construction, in that order.
 */
package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupWrongQuesProfileRealmBeanRealmProxyCreateFromJsonStreamClosure
  extends AroundClosure
{
  public PaperGroupWrongQuesProfileRealmBeanRealmProxyCreateFromJsonStreamClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = state;
    return PaperGroupWrongQuesProfileRealmBeanRealmProxy.createUsingJsonStreamBody((Realm)paramArrayOfObject[0], (JsonReader)paramArrayOfObject[1], (JoinPoint)paramArrayOfObject[2]);
  }
}
