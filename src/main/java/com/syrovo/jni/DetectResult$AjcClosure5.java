/*
 * Around-closure behind getDetectFillingRegionX: run ignores its args, unpacks the DetectResult
 * and join point captured in state, and returns the boxed field value.
 */
package com.syrovo.jni;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DetectResult$AjcClosure5 extends AroundClosure {
	  public DetectResult$AjcClosure5(Object[] args)
	  {
	    super(args);
	  }

	  @Override
	  public Object run(Object[] args)
	  {
	    Object[] state = this.state;
	    return Conversions.intObject(DetectResult.readDetectFillingRegionX((DetectResult)state[0], (JoinPoint)state[1]));
	  }
	}
