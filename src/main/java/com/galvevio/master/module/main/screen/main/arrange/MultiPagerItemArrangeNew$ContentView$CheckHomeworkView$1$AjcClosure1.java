/*
 * Around-closure that, when run, calls the tag click listener's handleTagClick with values
 * unpacked from its constructor array.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.galvevio.master.module.main.screen.main.arrange.bean.CheckHomework;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$1$AjcClosure1 extends AroundClosure {
  public MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$1$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The order must be listener, View, CheckHomework, TeamInfo, JoinPoint, as built in
    // onTagClick, or the casts fail.
    MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$1.handleTagClick((MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$1)state[0], (View)state[1], (CheckHomework)state[2], (CheckHomework.TeamInfo)state[3], (JoinPoint)state[4]);
    return null;
  }
}
