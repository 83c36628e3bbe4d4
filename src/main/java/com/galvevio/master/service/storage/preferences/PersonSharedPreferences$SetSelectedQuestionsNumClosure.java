/*
 * An around closure that performs setSelectedQuestionsNum's write by calling
 * writeSelectedQuestionsNum with the instance, count and join point held in its state.
 */
package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PersonSharedPreferences$SetSelectedQuestionsNumClosure extends AroundClosure {

  public PersonSharedPreferences$SetSelectedQuestionsNumClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.intValue unboxes the Integer stored at index 1. Index 2 is the join point, and
    // the closure returns null because the setter is void.
    PersonSharedPreferences.writeSelectedQuestionsNum((PersonSharedPreferences) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
