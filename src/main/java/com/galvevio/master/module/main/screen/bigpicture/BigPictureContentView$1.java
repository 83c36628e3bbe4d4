/*
 * Listens to image loads on the content view's DraweeImageView and adjusts the image view and
 * spinner as loading goes on. Each of the three callbacks builds an AspectJ join point, packs it
 * with its arguments into a closure, and hands that to the SafeAspectJ around advice, whose
 * proceed runs the matching static Body method. An intermediate image sizes the image view to that
 * image's pixel size, a finished load stops the spinner and lets the view fill its parent, and a
 * failure stops the spinner and posts message 6402 to the observer. The static join-point parts
 * are filled by the static initializer, before any callback can run.
 */
package com.galvevio.master.module.main.screen.bigpicture;

import android.graphics.drawable.Animatable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.facebook.imagepipeline.image.ImageInfo;
import com.galvevio.base.ui.fresco.DraweeImageView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BigPictureContentView$1 implements DraweeImageView.ImageLoadListener {
  /**
   * Owning content view, passed in by initComponentBody; the Body methods read its imageView,
   * loadingView and observer fields.
   */
  final BigPictureContentView view;

  BigPictureContentView$1(BigPictureContentView contentView) { this.view = contentView; }

  @Override
  public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
    try {
      // The state array order (listener, id, imageInfo, join point) must match the casts in
      // AjcClosure1.run.
      org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onIntermediateImageSetPoint, this, this, id, imageInfo);BigPictureContentView$1$AjcClosure1 closure = new BigPictureContentView$1$AjcClosure1(new Object[]{
        this, id, imageInfo,joinPoint
      });SafeAspectJ aspect = hugo.weaving.internal.SafeAspectJ.aspectOf();
      org.aspectj.lang.ProceedingJoinPoint aroundClosure = closure.linkClosureAndJoinPoint(69648);
      // The body runs only if the advice proceeds; any value the advice returns is dropped because
      // the callback is void.
      aspect.aroundJoinPoint(aroundClosure);
    } catch (Throwable t) {
      // Throwables from the advice leave unwrapped, since rethrow's cast to its type parameter is
      // unchecked.
      throw rethrow(t);
    }
  }

  /**
   * A null imageInfo leaves the layout alone; otherwise a 200 by 150 preview makes the image view
   * 200 by 150 pixels, centred in its frame.
   */
  static final void onIntermediateImageSetBody(BigPictureContentView$1 listener, final String id, final ImageInfo imageInfo, final org.aspectj.lang.JoinPoint joinPoint) {
    if (imageInfo != null){
      ViewGroup.LayoutParams layoutParams = listener.view.imageView.getLayoutParams();
      if (layoutParams != null){
        // Assumes the image view sits in a FrameLayout; other layout params would fail this cast
        // with ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)layoutParams;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        params.width = imageInfo.getWidth();
        params.height = imageInfo.getHeight();
        // Setting the edited params back is what makes the view request a new layout.
        listener.view.imageView.setLayoutParams(layoutParams);
      }
    }
  }

  @Override
  public void onImageLoadSucceed(String id, ImageInfo imageInfo, Animatable animatable) {
    try {
      org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onImageLoadSucceedPoint, this, this, new Object[]{id, imageInfo, animatable});BigPictureContentView$1$AjcClosure3 closure = new BigPictureContentView$1$AjcClosure3(new Object[]{
        this, id, imageInfo, animatable,joinPoint
      });SafeAspectJ aspect = hugo.weaving.internal.SafeAspectJ.aspectOf();
      org.aspectj.lang.ProceedingJoinPoint aroundClosure = closure.linkClosureAndJoinPoint(69648);
      aspect.aroundJoinPoint(aroundClosure);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * The spinner stops even when imageInfo is null; with info and params present, the size set by
   * an intermediate image is replaced by MATCH_PARENT on both sides.
   */
  static final void onImageLoadSucceedBody(BigPictureContentView$1 listener, String id, ImageInfo imageInfo, Animatable animatable, org.aspectj.lang.JoinPoint joinPoint) {
    listener.view.loadingView.stop();
    if (imageInfo != null){
      ViewGroup.LayoutParams layoutParams = listener.view.imageView.getLayoutParams();
      if (layoutParams != null){
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)layoutParams;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        listener.view.imageView.setLayoutParams(layoutParams);
      }
    }
  }

  @Override
  public void onImageLoadFailed(String id, Throwable throwable) {
    try {
      org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onImageLoadFailedPoint, this, this, id, throwable);BigPictureContentView$1$AjcClosure5 closure = new BigPictureContentView$1$AjcClosure5(new Object[]{
        this, id, throwable,joinPoint
      });SafeAspectJ aspect = hugo.weaving.internal.SafeAspectJ.aspectOf();
      org.aspectj.lang.ProceedingJoinPoint aroundClosure = closure.linkClosureAndJoinPoint(69648);
      aspect.aroundJoinPoint(aroundClosure);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Stops the spinner and posts message 6402 with null arguments to the content view's observer,
   * which is the screen when BigPictureScreen created the view.
   */
  static final void onImageLoadFailedBody(BigPictureContentView$1 listener, String id, Throwable throwable, org.aspectj.lang.JoinPoint joinPoint) {
    listener.view.loadingView.stop();
    listener.view.observer.handleMessage(6402,null,null);
  }

  /**
   * Records one static join-point part per listener callback, naming its signature; makeJP in each
   * callback reuses these instead of rebuilding them.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("BigPictureContentView.java", BigPictureContentView$1.class);
    onIntermediateImageSetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onIntermediateImageSet", "com.galvevio.master.module.main.screen.bigpicture.BigPictureContentView$1", "java.lang.String:com.facebook.imagepipeline.image.ImageInfo", "id:imageInfo", "", "void"), 53);
    onImageLoadSucceedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onImageLoadSucceed", "com.galvevio.master.module.main.screen.bigpicture.BigPictureContentView$1", "java.lang.String:com.facebook.imagepipeline.image.ImageInfo:android.graphics.drawable.Animatable", "id:imageInfo:animatable", "", "void"), 67);
    onImageLoadFailedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onImageLoadFailed", "com.galvevio.master.module.main.screen.bigpicture.BigPictureContentView$1", "java.lang.String:java.lang.Throwable", "id:throwable", "", "void"), 82);
  }

  /**
   * Throws the given throwable as is, checked or not, while the declared RuntimeException return
   * lets callers write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  private static JoinPoint.StaticPart onIntermediateImageSetPoint;
  private static JoinPoint.StaticPart onImageLoadSucceedPoint;
  private static JoinPoint.StaticPart onImageLoadFailedPoint;
  static {
      initJoinPoints();
  }
}
