package com.galvevio.master.module.main.state;

import android.media.MediaPlayer;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Starts playback as soon as the MediaPlayer reports it is prepared. The outer state is held only
 * through stateSolutionProcessMark.
 */
class StateSolutionProcessMark$3 implements MediaPlayer.OnPreparedListener {
    private static JoinPoint.StaticPart onPreparedJoinPoint = null;
    final StateSolutionProcessMark stateSolutionProcessMark;

    static {
        initJoinPoints();
    }

    StateSolutionProcessMark$3(StateSolutionProcessMark stateSolutionProcessMark) {
        this.stateSolutionProcessMark = stateSolutionProcessMark;
    }

    /**
     * Runs once from the static initializer, so onPreparedJoinPoint is set before any callback builds a join
     * point from it.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StateSolutionProcessMark.java", StateSolutionProcessMark$3.class);
        onPreparedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPrepared", "com.galvevio.master.module.main.state.StateSolutionProcessMark$3", "android.media.MediaPlayer", "mp", "", "void"), 333);
    }

    /**
     * The body runs inside SafeAspectJ's around advice. Any throwable it raises is rethrown
     * unchanged, checked or not.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPreparedJoinPoint, this, this, mp);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new StateSolutionProcessMark$3$AjcClosure1(new Object[]{this, mp, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reached only from onPrepared, so start is called only on a player that has finished
     * preparing.
     */
    static final void onPreparedBody(StateSolutionProcessMark$3 listener, MediaPlayer mp, JoinPoint joinPoint) {
        mp.start();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
