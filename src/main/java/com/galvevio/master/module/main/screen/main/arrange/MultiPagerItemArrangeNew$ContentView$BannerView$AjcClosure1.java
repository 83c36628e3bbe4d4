package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemArrangeNew$ContentView$BannerView$AjcClosure1 extends AroundClosure {
  public MultiPagerItemArrangeNew$ContentView$BannerView$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The state is {banner view, join point}; its order must match the caller's array.
    MultiPagerItemArrangeNew.ContentView.BannerView.initViews((MultiPagerItemArrangeNew.ContentView.BannerView)state[0], (JoinPoint)state[1]);
    return null;
  }
}
