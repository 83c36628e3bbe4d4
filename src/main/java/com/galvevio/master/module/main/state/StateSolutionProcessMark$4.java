/*
 * Handles MediaPlayer completion by sending command 558, with two null arguments, to the outer
 * state's proxy, but routes that through SafeAspectJ. onCompletion builds a join point from the
 * static part set once in the static initializer. It packs itself, the player and the join point
 * into a closure and passes it to aroundJoinPoint. The closure's run is what reaches
 * onCompletionBody. Any throwable from that chain comes back out unchanged through rethrow.
 */
package com.galvevio.master.module.main.state;

import android.media.MediaPlayer;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessMark$4 implements MediaPlayer.OnCompletionListener {
    private static JoinPoint.StaticPart onCompletionJoinPoint = null;
    final StateSolutionProcessMark stateSolutionProcessMark;

    static {
        initJoinPoints();
    }

    StateSolutionProcessMark$4(StateSolutionProcessMark stateSolutionProcessMark) {
        this.stateSolutionProcessMark = stateSolutionProcessMark;
    }

    /**
     * Called once from the static initializer, so onCompletionJoinPoint exists before onCompletion first runs.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StateSolutionProcessMark.java", StateSolutionProcessMark$4.class);
        onCompletionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompletion", "com.galvevio.master.module.main.state.StateSolutionProcessMark$4", "android.media.MediaPlayer", "mp", "", "void"), 326);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletionJoinPoint, this, this, mp);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The array order of listener, player and join point is the order
            // StateSolutionProcessMark$4$AjcClosure1 casts by index, so both must change together.
            aspect.aroundJoinPoint(new StateSolutionProcessMark$4$AjcClosure1(new Object[]{this, mp, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCompletionBody(StateSolutionProcessMark$4 listener, MediaPlayer mp, JoinPoint joinPoint) {
        listener.stateSolutionProcessMark.proxy.receiveCommand(558, null, null);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
