/*
 * Receives the response to a phone-number change request started by StateModifyPhone. Each
 * Subscriber callback builds a JoinPoint from a static part prepared once at class load. It packs
 * itself, its arguments and that join point into the matching closure and passes it to the
 * SafeAspectJ around advice, through which the static handle method with the real logic is
 * reached. A result marked ok sends the owning state back; a failed result or a stream error shows
 * a message through the owner.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscriber;

class StateModifyPhone$1 extends Subscriber<ResultBean> {
  /**
   * The state that sent the request; the handlers call back() and showMessage on it.
   */
  final StateModifyPhone owner;

  StateModifyPhone$1(StateModifyPhone owner) {
    this.owner = owner;
  }

  // Aspect info


  private static JoinPoint.StaticPart onCompletedPart = null;
  private static JoinPoint.StaticPart onErrorPart = null;
  private static JoinPoint.StaticPart onNextPart = null;

  static {
    initStaticParts();
  }

  /**
   * Called once from the static initializer; each signature string names the callback its static
   * part stands for.
   */
  private static void initStaticParts() {
    Factory factory = new Factory("StateModifyPhone.java", StateModifyPhone$1.class);
    onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateModifyPhone$1", "", "", "", "void"), 106);
    onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateModifyPhone$1", "java.lang.Throwable", "e", "", "void"), 110);
    onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateModifyPhone$1", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 115);
  }

  @Override
  public void onCompleted() {
    try {
      // The subscriber serves as both the this and the target object; onCompleted records no
      // arguments.
      JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);

      SafeAspectJ.aspectOf().aroundJoinPoint(new StateModifyPhone$1$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // Checked throwables from the advice pass through unchanged, without being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onError(Throwable e) {
    try {
      // The error is the join point's only argument and is captured in the closure as state[1].
      JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);

      SafeAspectJ.aspectOf().aroundJoinPoint(new StateModifyPhone$1$AjcClosure3(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onNext(ResultBean resultBean) {
    try {
      // The ResultBean is recorded on the join point and captured in the closure so handleResult
      // sees the same object.
      JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, resultBean);

      SafeAspectJ.aspectOf().aroundJoinPoint(new StateModifyPhone$1$AjcClosure5(new Object[]{this, resultBean, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Nothing happens on completion; the outcome is handled in handleResult or handleError.
   */
  static final void handleCompleted(StateModifyPhone$1 owner, JoinPoint joinPoint) {
  }

  /**
   * When isOk is true the owner goes back; otherwise TextUtil.getText chooses between the server
   * message and the fixed fallback, which is shown.
   */
  static final void handleResult(StateModifyPhone$1 owner, ResultBean resultBean, JoinPoint joinPoint) {
    if (resultBean.isOk()) {

      owner.owner.back();
    } else {
      owner.owner.showMessage(TextUtil.getText(resultBean.getMsg(), "修改手机号失败"));
    }
  }

  /**
   * A stream error always shows one fixed message and the state stays put.
   */
  static final void handleError(StateModifyPhone$1 owner, Throwable e, JoinPoint joinPoint) {
    owner.owner.showMessage("修改手机号失败");
  }

  // rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
