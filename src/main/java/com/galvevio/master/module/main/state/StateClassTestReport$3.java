/*
 * Subscriber for the request that reminds students to hand in a paper, created by
 * notifyStudentsDoPaper with the receiver and a send type from the event cargo. onCompleted,
 * onError and onNext each wrap their arguments and a join point in an AspectJ closure for
 * SafeAspectJ's around advice, whose proceed reaches the matching advice method. Success opens the
 * hint dialog state with a heading, a message chosen by send type and a dismiss label; a failed
 * response or a network error sends text to the receiver instead.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateClassTestReport$3 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final StateClassTestReport outer;
    final ICommandReceiver receiver;
    /**
     * Only the value 31 is singled out: it selects the message about students photographing and
     * uploading the paper; any other value gets the message about answering online.
     */
    final int sendType;

    @Override
    public void onCompleted() {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassTestReport$3$AjcClosure1(new Object[]{this, Factory.makeJP(onCompletedJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassTestReport$3$AjcClosure3(new Object[]{this, e, Factory.makeJP(onErrorJoinPoint, this, this, e)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void onErrorAdvice(Throwable e, JoinPoint joinPoint) {
        super.onError(e);
        // The error text goes to the receiver that issued the command rather than into a toast,
        // just as failed responses do in onNextAdvice.
        this.outer.sendTextToReceiver(this.receiver, "提醒学生交卷失败，请检查网络后重试！");
    }

    static final void onCompletedAdvice(StateClassTestReport$3 subscriber, JoinPoint ajc$thisJoinPoint) {
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassTestReport$3$AjcClosure5(new Object[]{this, resultBean, Factory.makeJP(onNextJoinPoint, this, this, resultBean)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateClassTestReport.java", StateClassTestReport$3.class);
        onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateClassTestReport$3", "", "", "", "void"), 516);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassTestReport$3", "java.lang.Throwable", "e", "", "void"), 520);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassTestReport$3", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 526);
    }

    StateClassTestReport$3(StateClassTestReport outer, ICommandReceiver receiver, int sendType) {
        this.outer = outer;
        this.receiver = receiver;
        this.sendType = sendType;
    }

    static final void onNextAdvice(StateClassTestReport$3 subscriber, ResultBean resultBean, JoinPoint ajc$thisJoinPoint) {
        if (resultBean.isOk()) {
            String text = subscriber.sendType == 31 ? "所有未交卷的学生将收到提醒,口头再次通知学生，练习完成成功率大大提升喔~（学生登录手机端拍照上传试卷）" : "口头再次通知学生，练习完成率大大提升喔~ （学生访问手机版或网页 版https://www.homework.example即可答题）";
            // The cargo is released right after goForward returns, so the dialog state has to take
            // what it needs inside goForward; keys 253, 129 and 216 carry the heading, the chosen
            // message and the dismiss label.
            Cargo cargo = Cargo.obtain();
            cargo.put(253, "提醒成功");
            cargo.put(129, text);
            cargo.put(216, "我知道了");
            subscriber.outer.stateManager.goForward(StateDialogHintState.getInstance(), cargo, null);
            cargo.release();
        } else {
            // The server message is forwarded unchanged, with no fallback text.
            subscriber.outer.sendTextToReceiver(subscriber.receiver, resultBean.getMsg());
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the caught throwable leaves as it is; the
        // RuntimeException return type only lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
