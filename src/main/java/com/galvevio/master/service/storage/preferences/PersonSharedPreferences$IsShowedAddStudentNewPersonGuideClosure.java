/*
 * An around closure that performs isShowedAddStudentNewPersonGuide's read through
 * readAddStudentNewPersonGuide and returns the boolean boxed, so the aspect's Object result can be
 * unboxed.
 */
package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PersonSharedPreferences$IsShowedAddStudentNewPersonGuideClosure extends AroundClosure {

  public PersonSharedPreferences$IsShowedAddStudentNewPersonGuideClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The instance is at index 0 and the join point at index 1, in the order
    // isShowedAddStudentNewPersonGuide builds them.
    return Conversions.booleanObject(PersonSharedPreferences.readAddStudentNewPersonGuide((PersonSharedPreferences) state[0], (JoinPoint) state[1]));
  }
}
