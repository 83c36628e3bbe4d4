/*
 * Click listener for a banner carousel that sends each item click through AspectJ around advice
 * and then reports the click and forwards the chosen banner. The join-point description is built
 * once, when the class loads. onItemClick wraps its arguments in a join point and a closure for
 * the aspect's aroundJoinPoint, and handleBannerClick runs only if that advice invokes the
 * closure. The handler logs the click twice, then passes the banner at the clicked position to the
 * banner view's observer in a pooled Cargo that is released after handleMessage returns.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.Banner;
import com.galvevio.master.service.statistics.Click;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.view.xbanner.XBanner;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemArrangeNew$ContentView$BannerView$1 implements XBanner.OnItemClickListener {
  /**
   * Describes the execution of onItemClick; it is assigned once, in the static block, and every
   * listener instance shares it.
   */
  private static JoinPoint.StaticPart clickJoinPoint = null;
  final MultiPagerItemArrangeNew.ContentView.BannerView bannerView;
  /**
   * The banner list that positions index into; the listener reads it and never changes it.
   */
  final List banners;
  
  static {
    initJoinPoints();
  }
  
  MultiPagerItemArrangeNew$ContentView$BannerView$1(MultiPagerItemArrangeNew.ContentView.BannerView bannerView, List banners) {
    this.bannerView = bannerView;
    this.banners = banners;
  }
  
  private static void initJoinPoints() {
    Factory factory;
    clickJoinPoint = (factory = new Factory("MultiPagerItemArrangeNew.java",
        MultiPagerItemArrangeNew$ContentView$BannerView$1.class))
        .makeSJP("method-execution",
        factory.makeMethodSig("1", "onItemClick",
        "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$ContentView$BannerView$1",
        "com.sybelio.library.teacher_base_library.view.xbanner.XBanner:java.lang.Object:android.view.View:int",
        "banner:model:view:position", "", "void"), 680);
  }
  
  @Override
  public void onItemClick(XBanner banner, Object model, View view, int position) {
    try {
      // The runtime join point records this as both executing object and target, and the boxed
      // position among its arguments.
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, new Object[]{banner, model, view, Conversions.intObject(position)});
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      // The order here must match the casts in BannerView$1$AjcClosure1.run.
      Object[] args = {this, banner, model, view, Conversions.intObject(position), joinPoint};
      aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$ContentView$BannerView$1$AjcClosure1(args)
          .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // Rethrows whatever the advice threw without wrapping it, checked exceptions included.
      throw rethrow(thrown);
    }
  }
  
  /**
   * The model and view arguments are not read; the banner is taken from banners by position
   * instead.
   */
  static final void handleBannerClick(MultiPagerItemArrangeNew$ContentView$BannerView$1 listener, XBanner banner, Object model,
      View view, int position, JoinPoint joinPoint) {
    SensorsDataAPIManager.onlineMath_homePage_Click("banner");
    // position must be a valid index into banners and each element must be a Banner, or get or
    // the cast throws.
    Click.statisticMessage(listener.bannerView.observer(), "o_banner", String.valueOf(position),
        String.valueOf(((Banner) listener.banners.get(position)).getId()));
    // The Cargo is taken from a pool rather than constructed, and it is handed back by release
    // once the observer has handled the message.
    Cargo cargo = Cargo.obtain();
    // Stores the whole banner object, not only its id, under key 307; for position 2 this is
    // banners.get(2), whose id was also sent above as a string.
    cargo.put(307, listener.banners.get(position));
    listener.bannerView.observer().handleMessage(507, cargo, null);
    // Release comes after handleMessage returns, so the observer must not keep the cargo past that
    // call.
    cargo.release();
  }
  
  /**
   * Generic erasure lets this throw any Throwable without declaring it; the return type only
   * exists so callers can write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
