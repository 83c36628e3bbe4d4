/*
 * Routes seven item-click callbacks of the content view's class list through the SafeAspectJ
 * around advice. Each public callback turns its static part into a JoinPoint, packs the listener
 * and that join point into a state array, wraps the array in its own closure class, and hands the
 * linked closure to the aspect's aroundJoinPoint. The static bodies reach the adapter's content
 * view and do one of three things: call openTimeSelect with 1, 2 or 3, send a fixed code to its
 * observer with two null arguments, or nothing. The static parts are shared by all instances, and
 * the static initializer sets them before the first click.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PublishScreenContentView$ClassesAdapter$1 implements PublishScreenContentView.ItemClickListener {
   /**
    * These static parts are shared by all instances and are filled once in initJoinPoints. Each one
    * describes a public, no-argument void callback of this class.
    */
   private static JoinPoint.StaticPart offlineTestTipClickPoint;
   private static JoinPoint.StaticPart createClassClickPoint;
   private static JoinPoint.StaticPart startTimeClickPoint;
   private static JoinPoint.StaticPart endTimeClickPoint;
   private static JoinPoint.StaticPart publishAnswerTimeClickPoint;
   private static JoinPoint.StaticPart startNowClickPoint;
   private static JoinPoint.StaticPart showPaperClickPoint;
   /**
    * Both fields are fixed at construction. The handler bodies reach the content view through
    * classesAdapter.publishScreenContentView, not through view.
    */
   final PublishScreenContentView.ClassesAdapter classesAdapter;
   final PublishScreenContentView view;

   static {
      // Runs once at class initialization, so every static part is set before any callback can
      // pass it to Factory.makeJP.
      initJoinPoints();
   }

   PublishScreenContentView$ClassesAdapter$1(PublishScreenContentView.ClassesAdapter adapter, PublishScreenContentView contentView) {
      this.classesAdapter = adapter;
      this.view = contentView;
   }

   private static void initJoinPoints() {
      // One factory, tagged with the source file name and this class, builds all seven static
      // parts. Each part pairs the method-execution kind with a signature that names its callback
      // and this class.
      Factory factory = new Factory("PublishScreenContentView.java", PublishScreenContentView$ClassesAdapter$1.class);
      offlineTestTipClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onOfflineTestTipClick", "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$ClassesAdapter$1", "", "", "", "void"), 835);
      createClassClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateClassClick", "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$ClassesAdapter$1", "", "", "", "void"), 840);
      startTimeClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStartTimeClick", "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$ClassesAdapter$1", "", "", "", "void"), 845);
      endTimeClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onEndTimeClick", "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$ClassesAdapter$1", "", "", "", "void"), 851);
      publishAnswerTimeClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPublishAnswerTimeClick", "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$ClassesAdapter$1", "", "", "", "void"), 856);
      startNowClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStartNowClick", "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$ClassesAdapter$1", "", "", "", "void"), 862);
      showPaperClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onShowPaperClick", "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$ClassesAdapter$1", "", "", "", "void"), 866);
   }

   // Click handler bodies, run by the closures through the SafeAspectJ around advice.
   static final void switchMode2(PublishScreenContentView$ClassesAdapter$1 listener, JoinPoint point) {
      // Passes 2 to the content view's static openTimeSelect. switchMode3 and resetState do the
      // same with 3 and 1, so only the argument tells these three bodies apart.
      PublishScreenContentView.openTimeSelect(listener.classesAdapter.publishScreenContentView, 2);
   }

   static final void sendMessage71(PublishScreenContentView$ClassesAdapter$1 listener, JoinPoint point) {
      // Sends code 71 to the content view's observer with both remaining arguments null.
      // sendMessage475 and sendMessage44 differ only in the code.
      listener.classesAdapter.publishScreenContentView.observer.handleMessage(71, null, null);
   }

   static final void switchMode3(PublishScreenContentView$ClassesAdapter$1 listener, JoinPoint point) {
      PublishScreenContentView.openTimeSelect(listener.classesAdapter.publishScreenContentView, 3);
   }

   static final void sendMessage475(PublishScreenContentView$ClassesAdapter$1 listener, JoinPoint point) {
      listener.classesAdapter.publishScreenContentView.observer.handleMessage(475, null, null);
   }

   /**
    * Declares throws Throwable although its body only calls openTimeSelect with 1. Whatever
    * escapes the advice is caught by the calling callback and rethrown.
    */
   static final void resetState(PublishScreenContentView$ClassesAdapter$1 listener, JoinPoint point) throws Throwable {
      PublishScreenContentView.openTimeSelect(listener.classesAdapter.publishScreenContentView, 1);
   }

   static final void sendMessage44(PublishScreenContentView$ClassesAdapter$1 listener, JoinPoint point) {
      listener.classesAdapter.publishScreenContentView.observer.handleMessage(44, null, null);
   }

   /**
    * The body is empty, so the callback routed here has no effect beyond what the advice itself
    * does.
    */
   static final void doNothing(PublishScreenContentView$ClassesAdapter$1 listener, JoinPoint point) {
   }

   @Override
   public void onCreateClassClick() {
      try {
         // Builds the runtime join point from the static part, with this as both the executing
         // object and the target. It passes no arguments, matching the no-argument signature.
         JoinPoint point = Factory.makeJP(createClassClickPoint, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // Holds the listener first and the join point second, the same order as the (listener,
         // point) parameters of the static bodies.
         Object[] state = new Object[]{this, point};
         // The closure is linked to its join point before the aspect receives it. Every callback
         // passes the same flag value, so a new callback copies this line and changes only the
         // closure class.
         aspect.aroundJoinPoint((new PublishScreenContentView$ClassesAdapter$1$AjcClosure3(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // sneakyThrow never returns. Writing throw only lets the compiler see that the path ends,
         // while the original throwable, checked or not, reaches the caller unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onEndTimeClick() {
      try {
         // Same steps as onCreateClassClick, but with the end-time static part and its own closure
         // class. The static part and the closure must stay paired with this callback.
         JoinPoint point = Factory.makeJP(endTimeClickPoint, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = new Object[]{this, point};
         aspect.aroundJoinPoint((new PublishScreenContentView$ClassesAdapter$1$AjcClosure7(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onOfflineTestTipClick() {
      try {
         JoinPoint point = Factory.makeJP(offlineTestTipClickPoint, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = new Object[]{this, point};
         aspect.aroundJoinPoint((new PublishScreenContentView$ClassesAdapter$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onPublishAnswerTimeClick() {
      try {
         JoinPoint point = Factory.makeJP(publishAnswerTimeClickPoint, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = new Object[]{this, point};
         aspect.aroundJoinPoint((new PublishScreenContentView$ClassesAdapter$1$AjcClosure9(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onShowPaperClick() {
      try {
         JoinPoint point = Factory.makeJP(showPaperClickPoint, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = new Object[]{this, point};
         aspect.aroundJoinPoint((new PublishScreenContentView$ClassesAdapter$1$AjcClosure13(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onStartNowClick() {
      try {
         JoinPoint point = Factory.makeJP(startNowClickPoint, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = new Object[]{this, point};
         // Each callback uses a different closure class, and that class decides which static body
         // the advice ends in.
         aspect.aroundJoinPoint((new PublishScreenContentView$ClassesAdapter$1$AjcClosure11(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onStartTimeClick() {
      try {
         JoinPoint point = Factory.makeJP(startTimeClickPoint, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = new Object[]{this, point};
         aspect.aroundJoinPoint((new PublishScreenContentView$ClassesAdapter$1$AjcClosure5(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so it never fails at run time. T is inferred as
      // RuntimeException at the call sites, which therefore need no throws clause.
      throw (T) thrown;
   }
}
