/*
 * Shows a screen with a fixed title bar, one content view and no bottom bar, and reports
 * statistics under fixed tags. Content creation, action-bar creation and the back button all
 * follow the same path. The override builds a join point from a static part prepared once in the
 * static initializer, wraps this and the join point in a closure, and lets SafeAspectJ run it. The
 * closure then calls the matching static method: buildContentView, buildMainActionBar or goBack.
 * Child messages reach the observer only for code 71, and every command is declined.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OfflineTestExplainScreen
  extends Screen
{
  /**
   * Each of these three describes one intercepted method; initStaticParts fills all of them once
   * from the static block, and every instance reads them.
   */
  private static JoinPoint.StaticPart createMainActionBarStaticPart = null;
  private static JoinPoint.StaticPart createContentStaticPart = null;
  private static JoinPoint.StaticPart backButtonClickStaticPart = null;
  /**
   * Set only by buildContentView, so it stays null until createContentContainer has run.
   */
  private OfflineTestExplainScreenContentView contentView;
  
  static
  {
    initStaticParts();
  }
  
  public OfflineTestExplainScreen(Context context, IObserver observer)
  {
    super(context, observer);
  }
  
  static final ViewGroup buildContentView(OfflineTestExplainScreen screen, JoinPoint joinPoint)
    throws Throwable
  {
    // The view is stored on the screen before it is returned, so the field and the container the
    // caller receives are the same instance.
    screen.contentView = new OfflineTestExplainScreenContentView(screen.getContext(), screen);
    return screen.contentView;
  }
  
  static final MainActionBar buildMainActionBar(OfflineTestExplainScreen screen, JoinPoint joinPoint)
  {
    MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
    mainActionBar.setTitle("说明");
    return mainActionBar;
  }
  
  private static void initStaticParts()
  {
    Factory factory = new Factory("OfflineTestExplainScreen.java", OfflineTestExplainScreen.class);
    createMainActionBarStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.main.arrange.OfflineTestExplainScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 33);
    createContentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContentContainer", "com.galvevio.master.module.main.screen.main.arrange.OfflineTestExplainScreen", "", "", "", "android.view.ViewGroup"), 45);
    backButtonClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMainActionBackButtonClick", "com.galvevio.master.module.main.screen.main.arrange.OfflineTestExplainScreen", "", "", "", "void"), 68);
  }
  
  static final void goBack(OfflineTestExplainScreen screen, JoinPoint joinPoint)
  {
    // Back handling only passes code -2 with no containers to the observer; the screen does
    // nothing else itself.
    screen.observer.handleMessage(-2, null, null);
  }
  
  @Override
  protected ViewGroup createContentContainer()
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(createContentStaticPart, this, this);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] state = { this, joinPoint };
      // The cast relies on the aspect returning what the closure's run produced, which for
      // AjcClosure3 is buildContentView's ViewGroup.
      return (ViewGroup)aspect.aroundJoinPoint(new OfflineTestExplainScreen$AjcClosure3(state).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  @Override
  public boolean handleMessage(int what, IContainer paramIContainer1, IContainer paramIContainer2)
  {
    // Only what == 71 is forwarded, with both containers unchanged, and the observer's answer
    // becomes this method's result; for example, 71 returns whatever the observer says, while any
    // other code such as 5 returns false at once.
    switch (what)
    {
    case 71: 
      break;
    default: 
      return false;
    }
    return this.observer.handleMessage(what, paramIContainer1, paramIContainer2);
  }
  
  @Override
  protected MainActionBar createMainActionBar()
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(createMainActionBarStaticPart, this, this);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] state = { this, joinPoint };
      // As with the content container, the cast relies on the aspect passing back
      // buildMainActionBar's bar unchanged.
      return (MainActionBar)aspect.aroundJoinPoint(new OfflineTestExplainScreen$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  @Override
  protected BottomBar createBottomBar()
  {
    return null;
  }
  
  @Override
  protected ScreenStatisticBean getScreenStatisticBean()
  {
    // Every instance reports under the same fixed pair of tags.
    return new ScreenStatisticBean("paper-screen", "arrange-paper-description");
  }
  
  @Override
  public void onMainActionBackButtonClick()
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(backButtonClickStaticPart, this, this);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] state = { this, joinPoint };
      aspect.aroundJoinPoint(new OfflineTestExplainScreen$AjcClosure5(state).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  @Override
  public boolean receiveCommand(int what, IContainer paramIContainer1, IContainer paramIContainer2)
  {
    // Commands are declined unconditionally, whatever the code or containers.
    return false;
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
    throws T
  {
    throw (T)throwable;
  }
}
