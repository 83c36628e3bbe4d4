/*
 * An around closure that performs isShowedNewPersonGuide's read through readNewPersonGuide and
 * returns the boolean boxed as the aspect's Object result.
 */
package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PersonSharedPreferences$IsShowedNewPersonGuideClosure extends AroundClosure {

  public PersonSharedPreferences$IsShowedNewPersonGuideClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Index 0 is the instance and index 1 the join point, matching the state array that
    // isShowedNewPersonGuide builds.
    return Conversions.booleanObject(PersonSharedPreferences.readNewPersonGuide((PersonSharedPreferences) state[0], (JoinPoint) state[1]));
  }
}
