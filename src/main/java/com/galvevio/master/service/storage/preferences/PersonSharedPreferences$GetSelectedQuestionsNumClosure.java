/*
 * An around closure that runs getSelectedQuestionsNum's read through readSelectedQuestionsNum and
 * returns the int boxed, so the aspect can pass it back as an Object.
 */
package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PersonSharedPreferences$GetSelectedQuestionsNumClosure extends AroundClosure {

  public PersonSharedPreferences$GetSelectedQuestionsNumClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The instance is at index 0 and the join point at index 1. intObject boxes the result for the
    // caller's intValue to unbox.
    return Conversions.intObject(PersonSharedPreferences.readSelectedQuestionsNum((PersonSharedPreferences) state[0], (JoinPoint) state[1]));
  }
}
