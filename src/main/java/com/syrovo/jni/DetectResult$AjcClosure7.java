/*
 * Around-closure behind getDetectFillingRegionY: run ignores its args, takes the captured
 * DetectResult and join point from state, and boxes the field read as an Integer.
 */
package com.syrovo.jni;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DetectResult$AjcClosure7 extends AroundClosure {
	  public DetectResult$AjcClosure7(Object[] args)
	  {
	    super(args);
	  }

	  @Override
	  public Object run(Object[] args)
	  {
	    Object[] state = this.state;
	    return Conversions.intObject(DetectResult.readDetectFillingRegionY((DetectResult)state[0], (JoinPoint)state[1]));
	  }
	}
