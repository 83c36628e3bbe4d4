/*
 * An around closure that performs setShowedAddStudentNewPersonGuide's write by calling
 * writeAddStudentNewPersonGuide with the instance and join point from its state.
 */
package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonSharedPreferences$SetShowedAddStudentNewPersonGuideClosure extends AroundClosure {

  public PersonSharedPreferences$SetShowedAddStudentNewPersonGuideClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonSharedPreferences.writeAddStudentNewPersonGuide((PersonSharedPreferences) state[0], (JoinPoint) state[1]);
    // Returns null because the wrapped method is void and there is no result to hand back.
    return null;
  }
}
