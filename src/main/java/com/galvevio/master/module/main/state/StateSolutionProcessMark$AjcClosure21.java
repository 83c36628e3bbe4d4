/*
 * Runs handleFile when the around advice proceeds, passing the mark, an ICommandReceiver, a File
 * and two ints unboxed with Conversions; the join point is the last state entry and null is
 * returned.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateSolutionProcessMark$AjcClosure21 extends AroundClosure {
  public StateSolutionProcessMark$AjcClosure21(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateSolutionProcessMark.handleFile((StateSolutionProcessMark)state[0],(ICommandReceiver)state[1],(File)state[2],Conversions.intValue(state[3]),Conversions.intValue(state[4]),(JoinPoint)state[5]);
    return null;
  }
}
