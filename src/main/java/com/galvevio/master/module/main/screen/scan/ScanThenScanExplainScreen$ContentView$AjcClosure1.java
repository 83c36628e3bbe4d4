package com.galvevio.master.module.main.screen.scan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs buildComponent for the ContentView in state[0]. It declares Throwable because
 * buildComponent does.
 */
public class ScanThenScanExplainScreen$ContentView$AjcClosure1 extends AroundClosure { public ScanThenScanExplainScreen$ContentView$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) throws Throwable { Object[] state = this.state; 
ScanThenScanExplainScreen.ContentView.buildComponent((ScanThenScanExplainScreen.ContentView) state[0], (JoinPoint) state[1]);
return null; } }
