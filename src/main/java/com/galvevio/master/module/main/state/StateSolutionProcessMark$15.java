/*
 * Turns the end of MediaPlayer playback into command 558 on the owning mark's proxy, with the body
 * run inside SafeAspectJ around advice. The onCompletion static part is made once when the class
 * loads. Each callback builds a JoinPoint with the player as argument and hands SafeAspectJ a
 * closure over {this, mp, point}, and that closure calls onCompletionAdvice.
 */
package com.galvevio.master.module.main.state;

import android.media.MediaPlayer;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//播放结束后回调
class StateSolutionProcessMark$15 implements MediaPlayer.OnCompletionListener {
    private static JoinPoint.StaticPart onCompletionPart = null;
    /**
     * The mark whose proxy receives the command. It is set once by the constructor.
     */
    final StateSolutionProcessMark mark;

    static {
        initJoinPoints();
    }

    StateSolutionProcessMark$15(StateSolutionProcessMark mark) {
        this.mark = mark;
    }

    private static void initJoinPoints() {
        Factory factory;
        // The assignment inside the parentheses creates the Factory before its makeMethodSig call
        // in the same expression is evaluated.
        onCompletionPart = (factory = new Factory("StateSolutionProcessMark.java", StateSolutionProcessMark$15.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompletion",
                "com.galvevio.master.module.main.state.StateSolutionProcessMark$15", "android.media.MediaPlayer", "mp",
                "", "void"), 947);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            JoinPoint point = Factory.makeJP(onCompletionPart, this, this, mp);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, mp, point};
            // The array order must match the indices StateSolutionProcessMark$15$AjcClosure1
            // reads: 0 is the listener, 1 the player and 2 the point.
            aspect.aroundJoinPoint(new StateSolutionProcessMark$15$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of onCompletion, run inside the SafeAspectJ around advice
    static final void onCompletionAdvice(StateSolutionProcessMark$15 self, MediaPlayer mp, JoinPoint point) {
        // Sends with no Cargo, and the player argument is not used.
        self.mark.proxy.receiveCommand(558, null, null);
    }

    /**
     * Throws the given Throwable unchanged, checked or not, and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
