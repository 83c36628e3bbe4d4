/*
 * Receives single taps on the result photo and routes each one through the SafeAspectJ around
 * advice instead of acting directly. The static block prepares one static part, and every tap
 * builds a join point from it with the two float ratios boxed. The listener, both boxed ratios and
 * the join point go into an OnSingleTapClosure, whose run calls onSingleTapBody. That body passes
 * the ratios to the outer check view's OnOperaListener, if one is set.
 */
package com.galvevio.master.module.main.screen.testbook;

import com.galvevio.base.component.PhotoView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ScanResultCheckView$ResultImageView$SingleTapListener
  implements PhotoView.OnSingleTapListener
{
  /**
   * Built once by the static initializer and shared by all taps; onSingleTap reads it for each
   * join point.
   */
  private static JoinPoint.StaticPart onSingleTapPart = null;
  final ScanResultCheckView.ResultImageView resultImageView;
  
  static
  {
    initJoinPointParts();
  }
  
  ScanResultCheckView$ResultImageView$SingleTapListener(ScanResultCheckView.ResultImageView resultImageView)
  {
    this.resultImageView = resultImageView;
  }
  
  private static void initJoinPointParts()
  {
    Factory factory = new Factory("ScanResultCheckView.java", ScanResultCheckView$ResultImageView$SingleTapListener.class);
    // Describes a public onSingleTap execution taking two floats named imageRatioX and imageRatioY
    // and returning void.
    onSingleTapPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSingleTap", "com.galvevio.master.module.main.screen.testbook.ScanResultCheckView$ResultImageView$1", "float:float", "imageRatioX:imageRatioY", "", "void"), 134);
  }
  
  @Override
  public void onSingleTap(float imageRatioX, float imageRatioY)
  {
    try
    {
      // The ratios are boxed with Conversions.floatObject because join point arguments are
      // Objects.
      JoinPoint joinPoint = Factory.makeJP(onSingleTapPart, this, this, Conversions.floatObject(imageRatioX), Conversions.floatObject(imageRatioY));
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      // Order here (listener, x, y, join point) is what OnSingleTapClosure.run expects by index.
      Object[] args = { this, Conversions.floatObject(imageRatioX), Conversions.floatObject(imageRatioY), joinPoint };
      aspect.aroundJoinPoint(new ScanResultCheckView$ResultImageView$SingleTapListener$OnSingleTapClosure(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable thrown)
    {
      // Whatever the advice throws, checked or not, leaves onSingleTap unchanged through rethrow,
      // which never returns normally.
      throw rethrow(thrown);
    }
  }
  
  static final void onSingleTapBody(ScanResultCheckView$ResultImageView$SingleTapListener tapListener, float imageRatioX, float imageRatioY, JoinPoint point)
  {
    // The ratios reach the listener exactly as PhotoView reported them; with no listener, the tap
    // is dropped.
    if (tapListener.resultImageView.getCheckView().listener != null) {
      tapListener.resultImageView.getCheckView().listener.onImageSingleTap(imageRatioX, imageRatioY);
    }
  }
  
  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
