/*
 * Around-closure behind getDetectVersionCode: run ignores its args, takes the DetectResult and
 * join point stored in state, and boxes the field read as an Integer.
 */
package com.syrovo.jni;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DetectResult$AjcClosure1 extends AroundClosure {
	  public DetectResult$AjcClosure1(Object[] args)
	  {
	    super(args);
	  }

	  @Override
	  public Object run(Object[] args)
	  {
	    Object[] state = this.state;
	    return Conversions.intObject(DetectResult.readDetectVersionCode((DetectResult)state[0], (JoinPoint)state[1]));
	  }
	}
