/*
 * Around closure for onSelected: run unpacks the item and JoinPoint in the order onSelected packed
 * them, then calls reportSelected to send the statistics. Returns null.
 */
package com.galvevio.master.module.main.screen.main.resource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemResource$ReportSelectedClosure extends AroundClosure {

  public MultiPagerItemResource$ReportSelectedClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MultiPagerItemResource.reportSelected((MultiPagerItemResource) state[0],(JoinPoint) state[1]);
    return null;
  }
}
