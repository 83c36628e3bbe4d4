/*
 * Receives camera preview frames for the top view and passes each one, with the scan frame's size
 * ratios, to the screen's observer as message 210. onPreviewFrame boxes its ints and routes the
 * call through SafeAspectJ's around advice, whose closure runs onPreviewFrameBody. TopView hands
 * this listener to the preview in startDetect and takes it away in stopDetect.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.scan.screen.CameraPreview;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class TestBookCorrectPhoneScanScreen$ContentView$TopView$1
  implements CameraPreview.PreviewListener
{
  private static JoinPoint.StaticPart onPreviewFramePart = null;
  final TestBookCorrectPhoneScanScreen.ContentView.TopView topView;

  static
  {
    initJoinPointParts();
  }

  TestBookCorrectPhoneScanScreen$ContentView$TopView$1(TestBookCorrectPhoneScanScreen.ContentView.TopView topView)
  {
    this.topView = topView;
  }

  private static void initJoinPointParts()
  {
    Factory factory = new Factory("TestBookCorrectPhoneScanScreen.java",
        TestBookCorrectPhoneScanScreen$ContentView$TopView$1.class);
    onPreviewFramePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onPreviewFrame",
        "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen$ContentView$TopView$1",
        "[B:int:int:int", "data:w:h:format", "", "void"), 330);
  }

  /**
   * Does nothing when no camera is found.
   */
  @Override
  public void cameraNotFound() {}

  @Override
  public void onPreviewFrame(byte[] data, int w, int h, int format)
  {
    try
    {
      // Every frame allocates a new join point, new boxed ints and a new closure.
      JoinPoint point = Factory.makeJP(onPreviewFramePart, this, this,
          new Object[]{data, Conversions.intObject(w), Conversions.intObject(h), Conversions.intObject(format)});
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, data, Conversions.intObject(w), Conversions.intObject(h), Conversions.intObject(format),
          point};
      aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreen$ContentView$TopView$1$AjcClosure1(args)
          .linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  static final void onPreviewFrameBody(TestBookCorrectPhoneScanScreen$ContentView$TopView$1 listener, byte[] data,
      int w, int h, int format, JoinPoint point)
  {
    // The ratio is recomputed for each frame from the mask's current frame size and view size.
    TestBookCorrectPhoneScanScreen.ContentView.TopView.TestBookCameraMaskView.RatioBean ratioBean = listener.topView.maskView.getRatio();
    // The cargo carries the frame bytes, w, h, both ratios and format, under keys 74 to 78 and
    // 117. release runs as soon as handleMessage returns, so a receiver that keeps the cargo past
    // that call holds it after release.
    Cargo cargo = Cargo.obtain();
    cargo.put(74, data);
    cargo.put(75, w);
    cargo.put(76, h);
    cargo.put(77, ratioBean.getwRadio());
    cargo.put(78, ratioBean.gethRadio());
    cargo.put(117, format);
    listener.topView.getContentView().getScreen().observer.handleMessage(210, cargo, null);
    cargo.release();
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
