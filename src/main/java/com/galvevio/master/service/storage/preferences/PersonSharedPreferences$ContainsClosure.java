/*
 * An around closure that carries out contains by calling containsKey with the instance, key and
 * join point held in its state. It rethrows anything containsKey throws.
 */
package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PersonSharedPreferences$ContainsClosure extends AroundClosure {

  public PersonSharedPreferences$ContainsClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    // The order instance, key, join point matches the array that contains builds, and the boolean
    // is boxed for the aspect.
    return Conversions.booleanObject(PersonSharedPreferences.containsKey((PersonSharedPreferences) state[0], (String) state[1], (JoinPoint) state[2]));
  }
}
