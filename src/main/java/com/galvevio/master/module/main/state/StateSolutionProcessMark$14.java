/*
 * Handles the reply to a score submission as an SszSubscriber of ResultBean, and runs each
 * callback's body inside the SafeAspectJ around advice. Each public callback does the same four
 * steps: it builds a JoinPoint from a static part made once at class load, packs itself, any
 * argument and the point into an array, wraps that array in a closure, and passes the closure to
 * SafeAspectJ.aroundJoinPoint. The static advice methods hold the real work. On an ok result the
 * score is shown. If the owning mark is also valid, it is sent one of two commands, chosen by
 * comparing the score with the target, and then a third command carrying id, time and score.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.model.Cargo;
import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessMark$14 extends SszSubscriber<ResultBean> {
    /**
     * These static parts stay null until initJoinPoints fills them, and every callback passes one
     * of them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final StateSolutionProcessMark mark;
    /**
     * Set once by the constructor. It is read in onNextAdvice for the shown message, for the
     * comparison with targetScore and for the Cargo payload.
     */
    final Integer score;
    final int targetScore;
    final String id;
    final long time;

    static {
        // Runs once when the class loads, so the static parts exist before any instance can
        // receive a callback.
        initJoinPoints();
    }

    StateSolutionProcessMark$14(StateSolutionProcessMark mark, Integer score, int targetScore, String id, long time) {
        super();
        this.mark = mark;
        this.score = score;
        this.targetScore = targetScore;
        this.id = id;
        this.time = time;
    }

    private static void initJoinPoints() {
        // Ties each static part to the source name and this class. Each makeMethodSig call
        // describes one public callback by its modifiers, name, declaring type, parameter type,
        // parameter name and return type, and the trailing number is passed on as given.
        Factory factory = new Factory("StateSolutionProcessMark.java", StateSolutionProcessMark$14.class);
        onCompletedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted",
                "com.galvevio.master.module.main.state.StateSolutionProcessMark$14", "", "", "", "void"), 911);
        onErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSolutionProcessMark$14",
                "java.lang.Throwable", "e", "", "void"), 915);
        onNextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSolutionProcessMark$14",
                "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 921);
    }

    @Override
    public void onCompleted() {
        try {
            // onCompleted has no argument, so the join point gets only this, used as both the
            // executing object and the target.
            JoinPoint point = Factory.makeJP(onCompletedPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // The array order, this then point, is the order the closure reads its state by index.
            // The int given to linkClosureAndJoinPoint is passed unchanged.
            aspect.aroundJoinPoint(new StateSolutionProcessMark$14$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the advice throws, including checked Throwables, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint point = Factory.makeJP(onErrorPart, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, e, point};
            aspect.aroundJoinPoint(new StateSolutionProcessMark$14$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of onError, run inside the SafeAspectJ around advice
    static final void onErrorAdvice(StateSolutionProcessMark$14 self, Throwable e, JoinPoint point) {
        // The superclass onError runs before the message is shown, so SszSubscriber's own error
        // handling is not skipped.
        self.callSuperOnError(e);
        self.mark.showMessage("评分失败，请检查网络后重试");
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint point = Factory.makeJP(onNextPart, this, this, resultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, resultBean, point};
            aspect.aroundJoinPoint(new StateSolutionProcessMark$14$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of onNext, run inside the SafeAspectJ around advice
    static final void onNextAdvice(StateSolutionProcessMark$14 self, ResultBean resultBean, JoinPoint point) {
        if(resultBean.isOk()) {
            // The %d placeholder takes the boxed score. For example, a score of 8 puts 8 into the
            // success text.
            self.mark.showMessage(String.format("评分成功，%d分", new Object[]{self.score}));
            // The message above is shown whether or not the mark is valid. Only the commands
            // depend on isValid.
            if(self.mark.isValid()) {
                // Compares the unboxed score with the target. For example, targetScore 10 and
                // score 10 sends command 547, while score 8 sends command 589.
                if(self.targetScore == self.score.intValue()) {
                    self.mark.proxy.receiveCommand(547, null, null);
                }
                else {
                    self.mark.proxy.receiveCommand(589, null, null);
                }
                // The Cargo is taken from Cargo.obtain and released right after the one
                // receiveCommand call that reads it. Keys 217, 53 and 264 carry id, time and
                // score.
                Cargo cargo = Cargo.obtain();
                cargo.put(217, self.id);
                cargo.put(53, self.time);
                cargo.put(264, self.score);
                self.mark.proxy.receiveCommand(590, cargo, null);
                cargo.release();
            }
        }
        else {
            // A result that is not ok shows the text of getMsg, passed through TextUtil.getText
            // with a fixed fallback string.
            self.mark.showMessage(TextUtil.getText(resultBean.getMsg(), "评分失败"));
        }
    }

    // Body of onCompleted, run inside the SafeAspectJ around advice
    static final void onCompletedAdvice(StateSolutionProcessMark$14 self, JoinPoint point) {
    }

    /**
     * Casting to the type variable T is unchecked, so the compiler does not require checked
     * exceptions to be declared. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(...)", and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static onErrorAdvice reach SszSubscriber.onError, because a static method cannot
     * call super.
     */
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }
}
