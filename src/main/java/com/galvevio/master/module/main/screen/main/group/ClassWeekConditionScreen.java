/*
 * Screen that hosts a lazily built ContentView which can show a reload tip. Its createContent and
 * createMainActionBar hooks, and ContentView.initComponent, each build a join point and run a
 * static body through SafeAspectJ's around advice. receiveCommand shows the tip for 582, removes
 * it through sszReset for 5202 and consumes 5201; other ids go to the base screen. A click hides
 * the tip without removing it, so 582 can show the same tip again until a reset discards it.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.SszSampleLoadingView;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.module.main.screen.main.resource.RNReloadTipView;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClassWeekConditionScreen extends DefaultScreen {

  /**
   * Join-point descriptions, set once by initJoinPoints from the static initializer.
   */
  private static JoinPoint.StaticPart createMainActionBarPoint = null;
  private static JoinPoint.StaticPart createContentPoint = null;
  private static final String TAG = ClassWeekConditionScreen.class.getSimpleName();
  /**
   * Created on the first createContent call and reused after that. The 582 and 5202 command
   * branches use it directly, so the content must be created before those commands arrive.
   */
  private ContentView contentView;

  static {
    initJoinPoints();
  }

  public ClassWeekConditionScreen(Context context, IObserver observer) {
    super(context, observer);
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("ClassWeekConditionScreen.java", ClassWeekConditionScreen.class);
    createMainActionBarPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "createMainActionBar",
        "com.galvevio.master.module.main.screen.main.group.ClassWeekConditionScreen", "", "", "",
        "com.galvevio.base.ui.MainActionBar"), 37);
    createContentPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "createContent",
        "com.galvevio.master.module.main.screen.main.group.ClassWeekConditionScreen", "", "", "",
        "android.view.ViewGroup"), 42);
  }

  // Runs the body through SafeAspectJ's around advice.
  @Override protected ViewGroup createContent() {
    try {
      JoinPoint point = Factory.makeJP(createContentPoint, this, this);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, point};
      // aroundJoinPoint returns the body's result as an Object, which is cast back to ViewGroup
      // for the caller.
      return (ViewGroup) aspect.aroundJoinPoint(new ClassWeekConditionScreen$AjcClosure3(args)
          .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static final ViewGroup createContentBody(ClassWeekConditionScreen screen, JoinPoint point) {
    // Later calls return the same instance, so tip changes made by commands persist across
    // repeated createContent calls.
    if (screen.contentView == null) {
      screen.contentView = screen.new ContentView(screen.getContext());
    }
    return screen.contentView;
  }

  @Override protected MainActionBar createMainActionBar() {
    try {
      JoinPoint point = Factory.makeJP(createMainActionBarPoint, this, this);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, point};
      return (MainActionBar) aspect.aroundJoinPoint(new ClassWeekConditionScreen$AjcClosure1(args)
          .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static final MainActionBar createMainActionBarBody(ClassWeekConditionScreen screen, JoinPoint point) {
    // No action bar is built; null travels back through the advice to createMainActionBar.
    return null;
  }

  @Override protected ScreenStatisticBean getScreenStatisticBean() {
    return new ScreenStatisticBean("ClassWeekConditionScreen");
  }

  @Override public boolean receiveCommand(int commandId, IContainer args, IContainer result) {
    boolean ret = false;
    switch (commandId) {
      case 582:
        contentView.showReload();
        ret = true;
        break;
      case 5201:
        // Consumed without further action.
        ret = true;
        break;
      case 5202:
        contentView.sszReset();
        ret = true;
        break;
    }
    // Handled ids return true without consulting the base class; any other id returns whatever
    // super.receiveCommand reports.
    if (ret || super.receiveCommand(commandId, args, result)) {
      return true;
    }
    return false;
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  class ContentView extends LinearLayout implements SszViewContract, SszResetContract {

    /**
     * Set once from ContentView's static initializer and used by every initComponent call.
     */
    private static JoinPoint.StaticPart initComponentPoint = null;
    RNReloadTipView reloadTipView;
    private SszSampleLoadingView loadingView;

    static {
      initJoinPoints();
    }

    /**
     * The constructor runs the four init hooks in this fixed order. Only initComponent goes
     * through the around advice; the other three have empty bodies.
     */
    public ContentView(Context context) {
      super(context);
      initComponent();
      initTheme();
      initListener();
      initLanguage();
    }

    private static void initJoinPoints() {
      Factory factory = new Factory("ClassWeekConditionScreen.java", ContentView.class);
      initComponentPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "initComponent",
          "com.galvevio.master.module.main.screen.main.group.ClassWeekConditionScreen$ContentView", "", "", "",
          "void"), 93);
    }

    /**
     * Creates the loading view on first use and makes it visible each time it is fetched.
     */
    private SszSampleLoadingView getLoadingView() {
      if (loadingView == null) {
        loadingView = new SszSampleLoadingView(getContext());
      }
      loadingView.setVisibility(VISIBLE);
      return loadingView;
    }

    /**
     * Does nothing when no loading view has been created yet.
     */
    public void dismissLoadingView() {
      if (loadingView != null) {
        loadingView.setVisibility(GONE);
      }
    }

    @Override public void initComponent() {
      try {
        JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        aspect.aroundJoinPoint(new ClassWeekConditionScreen$ContentView$AjcClosure1(args)
            .linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    static final void initComponentBody(ContentView view, JoinPoint point) {

    }

    @Override public void initTheme() {

    }

    @Override public void initListener() {

    }

    @Override public void initLanguage() {

    }

    public void showReload() {
      // The tip and its click listener are built and added only once; later calls just make the
      // existing tip visible again after a click has hidden it.
      if (reloadTipView == null) {
        reloadTipView = new RNReloadTipView(getContext());
        reloadTipView.setOnClickListener(new ClassWeekConditionScreen$ContentView$1(this));
        addView(reloadTipView);
      }
      reloadTipView.setVisibility(VISIBLE);
    }

    @Override public void sszReset() {
      // Removing the tip and setting the field to null means the next showReload builds and adds a
      // fresh one. With no tip present, the reset does nothing.
      if (reloadTipView != null) {
        removeView(reloadTipView);
        reloadTipView = null;
      }
    }

    /**
     * The same unchecked rethrow as in the outer class, used by initComponent.
     */
    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
