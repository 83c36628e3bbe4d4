/*
 * Around-closure that, when run, calls the banner click listener's handleBannerClick from the
 * six-slot array it was built with.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sybelio.library.teacher_base_library.view.xbanner.XBanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiPagerItemArrangeNew$ContentView$BannerView$1$AjcClosure1 extends AroundClosure {
  public MultiPagerItemArrangeNew$ContentView$BannerView$1$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slots follow onItemClick's array: listener, XBanner, model passed uncast, view, boxed
    // position unboxed by Conversions.intValue, then JoinPoint.
    MultiPagerItemArrangeNew$ContentView$BannerView$1.handleBannerClick((MultiPagerItemArrangeNew$ContentView$BannerView$1)state[0], (XBanner)state[1], state[2], (View)state[3], Conversions.intValue(state[4]), (JoinPoint)state[5]);
    return null;
  }
}
