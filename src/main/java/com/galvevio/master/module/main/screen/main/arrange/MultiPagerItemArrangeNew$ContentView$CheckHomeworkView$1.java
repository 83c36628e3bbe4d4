/*
 * Tag click listener for a homework-checking list that sends each tag click through AspectJ around
 * advice and then hands the homework and team to the outer page. The static join-point description
 * is built once, when the class loads. onTagClick packs its arguments into a join point and a
 * closure and passes the closure to the aspect's aroundJoinPoint, so handleTagClick runs only if
 * that advice invokes the closure. Exceptions from the advice come back out unwrapped.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.galvevio.master.module.main.screen.main.arrange.adapter.CheckHomeworkAdapter;
import com.galvevio.master.module.main.screen.main.arrange.bean.CheckHomework;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$1 implements CheckHomeworkAdapter.OnTagClickListener {
  /**
   * Describes the execution of onTagClick; the static block assigns it once, and every instance
   * shares it.
   */
  private static JoinPoint.StaticPart tagClickJoinPoint = null;
  /**
   * The owning check-homework view, used only to reach the outer page through this$1.this$0.
   */
  final MultiPagerItemArrangeNew.ContentView.CheckHomeworkView checkHomeworkView;
  
  static {
    initJoinPoints();
  }
  
  MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$1(MultiPagerItemArrangeNew.ContentView.CheckHomeworkView checkHomeworkView) {
    this.checkHomeworkView = checkHomeworkView;
  }
  
  private static void initJoinPoints() {
    Factory factory;
    tagClickJoinPoint = (factory = new Factory("MultiPagerItemArrangeNew.java",
        MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$1.class))
        .makeSJP("method-execution",
        factory.makeMethodSig("1", "onTagClick",
        "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$1",
        "android.view.View:com.galvevio.master.module.main.screen.main.arrange.bean.CheckHomework:com.galvevio.master.module.main.screen.main.arrange.bean.CheckHomework$TeamInfo",
        "view:homework:teamInfo", "", "void"), 988);
  }
  
  @Override
  public void onTagClick(View view, CheckHomework homework, CheckHomework.TeamInfo teamInfo) {
    try {
      // The runtime join point uses this as both executing object and target, and carries the
      // three click arguments.
      JoinPoint joinPoint = Factory.makeJP(tagClickJoinPoint, this, this, new Object[]{view, homework, teamInfo});
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      // The slot order must match the casts in CheckHomeworkView$1$AjcClosure1.run.
      Object[] args = {this, view, homework, teamInfo, joinPoint};
      aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$1$AjcClosure1(args)
          .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  static final void handleTagClick(MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$1 listener, View view,
      CheckHomework homework, CheckHomework.TeamInfo teamInfo, JoinPoint joinPoint) {
    // The clicked view is not used; homework and teamInfo go unchanged to access$7700 on the outer
    // MultiPagerItemArrangeNew reached through this$1.this$0.
    MultiPagerItemArrangeNew.access$7700(listener.checkHomeworkView.this$1.this$0, homework, teamInfo);
  }
  
  /**
   * Throws the caught Throwable as-is through generic erasure; the declared return type only lets
   * callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
