/*
 * Adapts the explain screen's button click to an AspectJ AroundClosure: run unpacks listener,
 * clicked View and join point, in the order onClick packed them, calls handleClick, and returns
 * null.
 */
package com.galvevio.master.module.main.screen.scan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanThenScanExplainScreen$ContentView$1$AjcClosure1 extends AroundClosure { public ScanThenScanExplainScreen$ContentView$1$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; 
ScanThenScanExplainScreen$ContentView$1.handleClick((ScanThenScanExplainScreen$ContentView$1) state[0], (View) state[1], (JoinPoint) state[2]);
return null; } }
