/*
 * Handles a choice from the screen's menu popup. onSelect routes the call through SafeAspectJ's
 * around advice, whose closure runs onSelectBody, and the body acts on the item's id. Id 1 sends
 * message 233 and then a statistic named a_scan_scanner; id 2 sends message 472. Both go to the
 * screen's observer with no cargo.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import com.galvevio.master.module.main.popupwindow.MenuPopupWindow;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookCorrectPhoneScanScreen$2
  implements MenuPopupWindow.OnSelectListener<MenuSelectBean>
{
  private static JoinPoint.StaticPart onSelectPart = null;
  final TestBookCorrectPhoneScanScreen screen;

  static
  {
    initJoinPointParts();
  }

  TestBookCorrectPhoneScanScreen$2(TestBookCorrectPhoneScanScreen screen)
  {
    this.screen = screen;
  }

  private static void initJoinPointParts()
  {
    Factory factory = new Factory("TestBookCorrectPhoneScanScreen.java", TestBookCorrectPhoneScanScreen$2.class);
    onSelectPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onSelect",
        "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen$2",
        "com.galvevio.master.module.main.screen.testbook.phonescan.MenuSelectBean", "menuSelectBean", "", "void"),
        97);
  }

  static final void onSelectBody(TestBookCorrectPhoneScanScreen$2 listener, MenuSelectBean menuSelectBean, JoinPoint point)
  {
    // These ids are the screen's MENU_SCANNER_ID and MENU_REPORT_ID, so the two sides must change
    // together. Any other id falls through and does nothing.
    switch (menuSelectBean.getId())
    {
    case 1:
      listener.screen.observer.handleMessage(233, null, null);
      Click.statisticMessage(listener.screen.observer, "a_scan_scanner");
      break;
    case 2:
      listener.screen.observer.handleMessage(472, null, null);
      break;
    }
  }

  /**
   * Unlike the click listeners, no auto-track call follows the advice. Any Throwable from the
   * advice or body is passed on by rethrow.
   */
  @Override
  public void onSelect(MenuSelectBean menuSelectBean)
  {
    try
    {
      JoinPoint point = Factory.makeJP(onSelectPart, this, this, menuSelectBean);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, menuSelectBean, point};
      aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreen$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
