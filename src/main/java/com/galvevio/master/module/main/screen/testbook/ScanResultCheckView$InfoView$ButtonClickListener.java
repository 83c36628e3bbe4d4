/*
 * Handles clicks on the info panel's action button, but onClick does not act directly. It builds a
 * join point from a static part prepared once at class load, packs itself, the view and the join
 * point into an OnClickClosure, and hands that to the SafeAspectJ around advice, which is what
 * runs onClickBody. After the advice returns, the click is reported to the Sensors analytics
 * helper. onClickBody passes the event to the enclosing check view's OnOperaListener, if one is
 * set.
 */
package com.galvevio.master.module.main.screen.testbook;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScanResultCheckView$InfoView$ButtonClickListener
  implements View.OnClickListener
{
  /**
   * Set by the static initializer before any instance exists, then shared by every join point this
   * class builds.
   */
  private static JoinPoint.StaticPart onClickPart = null;
  final ScanResultCheckView.InfoView infoView;
  
  static
  {
    initJoinPointParts();
  }
  
  ScanResultCheckView$InfoView$ButtonClickListener(ScanResultCheckView.InfoView infoView)
  {
    this.infoView = infoView;
  }
  
  private static void initJoinPointParts()
  {
    Factory factory = new Factory("ScanResultCheckView.java", ScanResultCheckView$InfoView$ButtonClickListener.class);
    // The signature describes a public onClick execution (modifier string 1 matches public) taking
    // one View named v and returning void.
    onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.testbook.ScanResultCheckView$InfoView$1", "android.view.View", "v", "", "void"), 213);
  }
  
  @Override
  @SensorsDataInstrumented
  public void onClick(View view)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, view);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      // Element order must stay in step with the casts in OnClickClosure.run.
      Object[] args = { this, view, joinPoint };
      aspect.aroundJoinPoint(new ScanResultCheckView$InfoView$ButtonClickListener$OnClickClosure(args).linkClosureAndJoinPoint(69648));
      // Reached only after the around advice returns normally, so a throwing click body is never
      // tracked.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    catch (Throwable thrown)
    {
      // Any throwable from the advice, checked or not, leaves onClick unchanged, because rethrow
      // always throws and never returns.
      throw rethrow(thrown);
    }
  }
  
  static final void onClickBody(ScanResultCheckView$InfoView$ButtonClickListener clickListener, View view, JoinPoint point)
  {
    // With no listener set, the click does nothing.
    if (clickListener.infoView.getCheckView().listener != null) {
      clickListener.infoView.getCheckView().listener.onButtonClick();
    }
  }
  
  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
