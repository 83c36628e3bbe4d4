/*
 * Adapter for createOrUpdateUsingJsonObject. run ignores its argument, takes the realm,
 * JSONObject, boxed boolean and join point stored at construction in that order, unboxes the
 * boolean with Conversions and calls createOrUpdateUsingJsonObjectBody.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class PaperGroupWrongQuesProfileRealmBeanRealmProxyCreateOrUpdateFromJsonClosure
  extends AroundClosure
{
  public PaperGroupWrongQuesProfileRealmBeanRealmProxyCreateOrUpdateFromJsonClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = state;
    return PaperGroupWrongQuesProfileRealmBeanRealmProxy.createOrUpdateUsingJsonObjectBody((Realm)paramArrayOfObject[0], (JSONObject)paramArrayOfObject[1], Conversions.booleanValue(paramArrayOfObject[2]), (JoinPoint)paramArrayOfObject[3]);
  }
}
