/*
 * Listens for editor actions on the new-password field and sends each callback through
 * SafeAspectJ's around-advice before the actual handling runs. The static block builds one
 * join-point descriptor. Each onEditorAction call pairs that descriptor with its arguments, packs
 * them into a state array and gives aroundJoinPoint a closure holding them. When the advice
 * proceeds, the closure calls handleEditorAction, which submits the reset request on the done
 * action.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import android.view.KeyEvent;
import android.widget.TextView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class RetrievePasswordScreenContentView$1 implements TextView.OnEditorActionListener {
  /**
   * Built once in the static block and shared by every instance; each call only adds its own
   * runtime arguments to it.
   */
  private static JoinPoint.StaticPart onEditorActionJoinPoint = null;
  final RetrievePasswordScreenContentView contentView;

  static {
    initJoinPoints();
  }

  RetrievePasswordScreenContentView$1(RetrievePasswordScreenContentView view) {
    contentView = view;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("RetrievePasswordScreenContentView.java", RetrievePasswordScreenContentView$1.class);
    onEditorActionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onEditorAction", "com.galvevio.master.module.main.screen.retrievepassword.RetrievePasswordScreenContentView$1", "android.widget.TextView:int:android.view.KeyEvent", "v:actionId:event", "", "boolean"), 139);
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    try {
      // The action id is boxed because the join point and the state array hold only objects.
      JoinPoint point = Factory.makeJP(onEditorActionJoinPoint, this, this, new Object[]{view, Conversions.intObject(actionId), event});
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] state = {this, view, Conversions.intObject(actionId), event, point};
      // The advice returns an Object, which is unboxed here into the listener's own boolean
      // result.
      return Conversions.booleanValue(aspect.aroundJoinPoint(new RetrievePasswordScreenContentView$1$AjcClosure1(state).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      // Anything the advice throws, checked exceptions included, passes on unchanged rather than
      // wrapped.
      throw rethrow(throwable);
    }
  }

  static final boolean handleEditorAction(RetrievePasswordScreenContentView$1 listener, TextView view, int actionId, KeyEvent event, JoinPoint point) {
    // 6: the keyboard's "done" action
    if (actionId == 6) {
      // The done action sends the same request as the confirm button.
      listener.contentView.submitResetRequest();
    }
    // Returning false leaves the action unconsumed, so the platform's default handling for it
    // still runs.
    return false;
  }

  /**
   * The generic cast lets any Throwable, checked ones included, escape without being declared or
   * wrapped. The RuntimeException return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
