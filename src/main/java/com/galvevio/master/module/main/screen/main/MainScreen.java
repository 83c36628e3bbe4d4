/*
 * A screen that builds no action bar or bottom bar and hands its content, lifecycle and commands
 * to a MainScreenContentView. The methods createContent, createMainActionBar, onStart, onStop,
 * onAfterPop, onMainActionButtonClick and onRNBackPressed each build a join point from a
 * descriptor set in the static initializer. Each then passes a closure to SafeAspectJ's around
 * advice, and the closure's run calls the matching static body method. Those bodies and
 * receiveCommand dereference contentView, so createContent must run before them. The lifecycle
 * bodies call the base Screen first and the content view second.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MainScreen extends Screen {
   /**
    * Set once by initStaticParts at class load; each wrapped method reads one of these to build
    * its join point.
    */
   private static JoinPoint.StaticPart createMainActionBarPart = null;
   private static JoinPoint.StaticPart createContentPart = null;
   private static JoinPoint.StaticPart onMainActionButtonClickPart = null;
   private static JoinPoint.StaticPart onRNBackPressedPart = null;
   private static JoinPoint.StaticPart onStopPart = null;
   private static JoinPoint.StaticPart onStartPart = null;
   private static JoinPoint.StaticPart onAfterPopPart = null;
   /**
    * Assigned only by createContentBody. Until createContent has run it is null, and the
    * lifecycle, back-press and command methods would then throw NullPointerException.
    */
   private MainScreenContentView contentView;

   static {
      initStaticParts();
   }

   public MainScreen(Context context, IObserver observer) {
      super(context, observer);
      this.setSwipeBackEnable(false);
   }

   static final ViewGroup createContentBody(MainScreen screen, JoinPoint point) throws Throwable {
      // The view is stored before it is returned, so later calls on contentView reach the same
      // instance that createContent hands back.
      screen.contentView = new MainScreenContentView(screen.getContext(), screen);
      return screen.contentView;
   }

   static final void onAfterPopBody(MainScreen screen, JoinPoint point) throws Throwable {
      // Base behaviour runs before the content view is told of the pop.
      screen.superOnAfterPop();
      screen.contentView.onAfterPop();
   }

   static final boolean onRNBackPressedBody(MainScreen screen, JoinPoint point) throws Throwable {
      // The back-press answer comes only from the content view. MainScreen$AjcClosure7 boxes it
      // and onRNBackPressed unboxes it.
      return screen.contentView.onRNBackPressed();
   }

   // Join point descriptors for the methods wrapped by the SafeAspectJ around advice
   private static void initStaticParts() {
      Factory factory = new Factory("MainScreen.java", MainScreen.class);
      createMainActionBarPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("4", "createMainActionBar",
            "com.galvevio.master.module.main.screen.main.MainScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"),
            31);
      createContentPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("4", "createContent", "com.galvevio.master.module.main.screen.main.MainScreen", "",
            "", "", "android.view.ViewGroup"), 41);
      onMainActionButtonClickPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onMainActionButtonClick",
            "com.galvevio.master.module.main.screen.main.MainScreen", "int:android.view.View",
            "actionButtonId:actionView", "", "void"), 52);
      onRNBackPressedPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onRNBackPressed", "com.galvevio.master.module.main.screen.main.MainScreen",
            "", "", "", "boolean"), 83);
      onStopPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("4", "onStop", "com.galvevio.master.module.main.screen.main.MainScreen", "", "", "",
            "void"), 88);
      onStartPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("4", "onStart", "com.galvevio.master.module.main.screen.main.MainScreen", "", "",
            "", "void"), 99);
      onAfterPopPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("4", "onAfterPop", "com.galvevio.master.module.main.screen.main.MainScreen", "", "",
            "", "void"), 105);
   }

   /**
    * Body of createMainActionBar. It always returns null, as createBottomBar does, so this class
    * builds neither bar.
    */
   static final MainActionBar createMainActionBarBody(MainScreen screen, JoinPoint point) {
      return null;
   }

   @Override
   protected BottomBar createBottomBar() {
      return null;
   }

   @Override
   protected void onStart() {
      try {
         // Same pattern as every wrapped method here: a join point, the aspect instance, and a
         // state array {this, join point} in the order the closure reads, after which the advice
         // runs the body.
         JoinPoint point = Factory.makeJP(onStartPart, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = {this, point};
         aspect.aroundJoinPoint(new MainScreen$AjcClosure11(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Any throwable from the advice or the body propagates unchanged through rethrow.
         throw rethrow(throwable);
      }
   }

   @Override
   protected void onStop() {
      try {
         JoinPoint point = Factory.makeJP(onStopPart, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = {this, point};
         aspect.aroundJoinPoint(new MainScreen$AjcClosure9(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   protected ScreenStatisticBean getScreenStatisticBean() {
      // Returns a new bean on every call, tagged with this screen's name.
      return new ScreenStatisticBean("MainScreen");
   }

   @Override
   protected ViewGroup createContent() {
      try {
         JoinPoint point = Factory.makeJP(createContentPart, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = {this, point};
         return (ViewGroup) aspect.aroundJoinPoint(new MainScreen$AjcClosure3(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public boolean handleMessage(int id, IContainer params, IContainer result) {
      boolean handled;
      // Only message 476 is answered here. The attached activity is written under key 245 when a
      // result container is given, and true is returned even if result is null. For example, id
      // 476 with a null result returns true and writes nothing, while any other id goes to the
      // base Screen.
      if(id == 476) {
         if(result != null) {
            result.put(245, this.getAttachedActivity());
         }

         handled = true;
      } else {
         handled = false;
      }

      return handled?true:super.handleMessage(id, params, result);
   }

   @Override
   protected MainActionBar createMainActionBar() {
      try {
         JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = {this, point};
         return (MainActionBar) aspect.aroundJoinPoint(new MainScreen$AjcClosure1(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public void onMainActionButtonClick(int actionButtonId, View actionView) {
      try {
         // The int id is boxed with Conversions.intObject both for the join point's arguments and
         // for the state. The state order {this, id, view, join point} matches the indexes
         // MainScreen$AjcClosure5 unboxes.
         JoinPoint point = Factory.makeJP(onMainActionButtonClickPart, this, this, Conversions.intObject(actionButtonId), actionView);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = {this, Conversions.intObject(actionButtonId), actionView, point};
         aspect.aroundJoinPoint(new MainScreen$AjcClosure5(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public boolean onRNBackPressed() {
      try {
         JoinPoint point = Factory.makeJP(onRNBackPressedPart, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = {this, point};
         // The advice returns an Object, so the Boolean boxed by MainScreen$AjcClosure7 is unboxed
         // here.
         return Conversions.booleanValue(aspect.aroundJoinPoint(new MainScreen$AjcClosure7(state)
               .linkClosureAndJoinPoint(69648)));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public boolean receiveCommand(int id, IContainer params, IContainer result) {
      // Not wrapped by the advice: commands go straight to the content view, and its answer is
      // returned.
      return this.contentView.receiveCommand(id, params, result);
   }

   static final void onMainActionButtonClickBody(MainScreen screen, int actionButtonId, View actionView, JoinPoint point) {
      // Only button id 0 acts; every other id is ignored. For id 0 the clicked view goes into an
      // obtained Cargo under key 18, and message 34 is sent to the observer with no result
      // container.
      if(actionButtonId == 0) {
         Cargo cargo = Cargo.obtain();
         cargo.put(18, actionView);
         screen.observer.handleMessage(34, cargo, null);
         // The cargo is released as soon as handleMessage returns, so the observer must not keep
         // it beyond that call.
         cargo.release();
      }

   }

   static final void onStartBody(MainScreen screen, JoinPoint point) {
      // The base onStart runs before the content view starts, and onStopBody keeps the same
      // base-first order.
      screen.superOnStart();
      screen.contentView.start();
   }

   static final void onStopBody(MainScreen screen, JoinPoint point) {
      screen.superOnStop();
      screen.contentView.stop();
   }

   @Override
   protected void onAfterPop() {
      try {
         JoinPoint point = Factory.makeJP(onAfterPopPart, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = {this, point};
         aspect.aroundJoinPoint(new MainScreen$AjcClosure13(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the throwable leaves as it is. At call sites T is
      // inferred as RuntimeException, which is why callers can write throw rethrow(...) without a
      // throws clause.
      throw (T) thrown;
   }

   /**
    * The static body methods cannot call super on another object, so these instance helpers give
    * them the base Screen's onAfterPop, onStart and onStop.
    */
   private void superOnAfterPop() {
      super.onAfterPop();
   }

   private void superOnStart() {
      super.onStart();
   }

   private void superOnStop() {
      super.onStop();
   }
}
