/*
 * An AspectJ around closure that performs setShowedNewPersonGuide's write by calling
 * writeNewPersonGuide with the instance and join point from its state.
 */
package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonSharedPreferences$SetShowedNewPersonGuideClosure extends AroundClosure {

  public PersonSharedPreferences$SetShowedNewPersonGuideClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Uses the state saved at construction: index 0 is the instance, index 1 the join point.
    Object[] state = this.state;
    PersonSharedPreferences.writeNewPersonGuide((PersonSharedPreferences) state[0], (JoinPoint) state[1]);
    return null;
  }
}
