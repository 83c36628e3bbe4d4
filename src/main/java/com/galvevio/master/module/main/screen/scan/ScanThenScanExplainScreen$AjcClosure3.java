/*
 * Adapts ScanThenScanExplainScreen's content building to an AspectJ AroundClosure: run unpacks
 * screen and join point from state and returns buildContentView's view, declaring Throwable as
 * that body does.
 */
package com.galvevio.master.module.main.screen.scan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanThenScanExplainScreen$AjcClosure3 extends AroundClosure { public ScanThenScanExplainScreen$AjcClosure3(Object[] args) { super(args); } public Object run(Object[] args) throws Throwable { Object[] state = this.state; ScanThenScanExplainScreen screen = (ScanThenScanExplainScreen) state[0];

return ScanThenScanExplainScreen.buildContentView(screen, (JoinPoint) state[1]);
 } }
