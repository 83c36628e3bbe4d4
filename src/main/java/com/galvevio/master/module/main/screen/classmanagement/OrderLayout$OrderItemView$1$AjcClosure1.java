/*
 * Lets an around aspect run the click handler: run casts the stored listener, view and join point
 * from its state array and calls handleClick.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderLayout$OrderItemView$1$AjcClosure1 extends AroundClosure { public OrderLayout$OrderItemView$1$AjcClosure1(Object[] args) { super(args); }

public Object run(Object[] args) { Object[] state = this.state;OrderLayout$OrderItemView$1.handleClick((OrderLayout$OrderItemView$1) state[0],  (View) state[1],  (JoinPoint) state[2]);return null; }
}
