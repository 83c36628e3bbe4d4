/*
 * Receives the response to a password-change request made by StateModifyPassword. Each Subscriber
 * callback builds a JoinPoint from a static part prepared once when the class loads. It wraps
 * itself, its arguments and that join point in the matching closure and hands it to the
 * SafeAspectJ around advice, from which the closure reaches the static handle method holding the
 * real logic. A result marked ok sends the owning state back; a failed result or a stream error
 * shows a message through the owner.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscriber;

class StateModifyPassword$1 extends Subscriber<ResultBean> {
  /**
   * The state that issued the request; the handlers call back() and showMessage on it.
   */
  final StateModifyPassword owner;

  StateModifyPassword$1(StateModifyPassword owner) {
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
   * Runs once from the static initializer, so every callback reuses the same static part; each
   * signature string names the callback that part stands for.
   */
  private static void initStaticParts() {
    Factory factory = new Factory("StateModifyPassword.java", StateModifyPassword$1.class);
    onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateModifyPassword$1", "", "", "", "void"), 97);
    onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateModifyPassword$1", "java.lang.Throwable", "e", "", "void"), 101);
    onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateModifyPassword$1", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 106);
  }

  @Override
  public void onCompleted() {
    try {
      // The subscriber is both the this and the target object of the join point; onCompleted has
      // no arguments to record.
      JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);

      SafeAspectJ.aspectOf().aroundJoinPoint(new StateModifyPassword$1$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // Any throwable from the advice or the handler, checked ones included, leaves onCompleted as
      // it is, without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onError(Throwable e) {
    try {
      // The error becomes the join point's only argument and is also captured in the closure as
      // state[1].
      JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);

      SafeAspectJ.aspectOf().aroundJoinPoint(new StateModifyPassword$1$AjcClosure3(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onNext(ResultBean resultBean) {
    try {
      // The ResultBean is recorded on the join point and captured in the closure so handleResult
      // receives the same object.
      JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, resultBean);

      SafeAspectJ.aspectOf().aroundJoinPoint(new StateModifyPassword$1$AjcClosure5(new Object[]{this, resultBean, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Completion needs no action, because the outcome is already handled in handleResult or
   * handleError.
   */
  static final void handleCompleted(StateModifyPassword$1 owner, JoinPoint joinPoint) {
  }

  /**
   * On isOk the owning state goes back; otherwise TextUtil.getText picks between the server
   * message and the fixed fallback text, which is then shown.
   */
  static final void handleResult(StateModifyPassword$1 owner, ResultBean resultBean, JoinPoint joinPoint) {
    if (resultBean.isOk()) {

      owner.owner.back();
    } else {
      owner.owner.showMessage(TextUtil.getText(resultBean.getMsg(), "设置密码失败"));
    }
  }

  /**
   * A stream error always shows one fixed message and leaves the state where it is.
   */
  static final void handleError(StateModifyPassword$1 owner, Throwable e, JoinPoint joinPoint) {
    owner.owner.showMessage("修改密码失败");
  }

  // rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
