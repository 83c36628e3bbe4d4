/*
 * Adapts ScanThenScanExplainScreen's action-bar building to an AspectJ AroundClosure: run unpacks
 * screen and join point from state and returns buildMainActionBar's result.
 */
package com.galvevio.master.module.main.screen.scan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanThenScanExplainScreen$AjcClosure1 extends AroundClosure { public ScanThenScanExplainScreen$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; ScanThenScanExplainScreen screen = (ScanThenScanExplainScreen) state[0]; 
return ScanThenScanExplainScreen.buildMainActionBar(screen, (JoinPoint) state[1]);
 } }
